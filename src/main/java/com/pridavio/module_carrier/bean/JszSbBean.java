/*
 * Holds twelve public String fields with no methods, one of them camelCase (propertyClass) among
 * snake_case names. All start null, valid_from and valid_to are unchecked text, and the class is
 * Java-serializable.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class JszSbBean implements Serializable {

    public String address;
    public String number;
    public String valid_from;
    public String issuing_authority;
    public String name;
    public String valid_to;
    public String nationality;
    public String sex;
    public String issue_date;
    public String birth;
    public String propertyClass;
    public String type;
}
