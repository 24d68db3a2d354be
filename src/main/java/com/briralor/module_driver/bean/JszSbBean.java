/*
 * Holds underscore-named string fields with no logic; valid_from and valid_to are plain text, not
 * checked against each other.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class JszSbBean  implements Serializable {

    public String address;
    public String birth;
    public String valid_to;
    public String valid_from;
    public String issue_date;
    public String number;
    public String sex;
    public String issuing_authority;
    public String name;
    public String type;
    public String propertyClass;

}
