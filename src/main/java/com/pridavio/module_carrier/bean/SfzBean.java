/*
 * Holds document fields as strings with snake_case names, plus a boolean detect_copy_result that
 * defaults to false.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class SfzBean implements Serializable {
    public String address;
    public String birth;
    public boolean detect_copy_result;
    public String ethnicity;
    public String issue;
    public String name;
    public String number;
    public String sex;
    public String valid_from;
    public String valid_to;
}
