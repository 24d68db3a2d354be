/*
 * Holds underscore-named identity fields as strings plus one boolean.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class SfzBean  implements Serializable {

    public String address;
    public String birth;
    public String valid_to;
    public String valid_from;
    public String issue;
    /**
     * Primitive boolean, so it reads false until set and an absent value looks like false.
     */
    public boolean detect_copy_result;
    public String number;
    public String sex;
    public String ethnicity;
    public String name;

}
