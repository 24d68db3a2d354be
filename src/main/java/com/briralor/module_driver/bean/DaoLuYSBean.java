/*
 * Holds one set of underscore-named string fields with no logic; renaming a field changes the name
 * that any name-based mapping or bean tool sees.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class DaoLuYSBean  implements Serializable {

    public String vehicle_number;
    public String vehicle_type;
    public String vehicle_size;
    public String owner_name;
    public String issue_date;
    public String maximum_capacity;
    public String type;
    public String bank_name;
    public String license_number;
    public String expiry_date;
    public String issuing_authority;
    public String card_number;
    public String business_certificate;

}
