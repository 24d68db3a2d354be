/*
 * Holds thirteen public String fields with snake_case names and no methods. Every value starts
 * null, and the serialized form depends on these exact field names.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class DaoLuYSBean implements Serializable {

    public String vehicle_number;
    public String vehicle_type;
    public String owner_name;
    public String license_number;
    public String card_number;
    public String maximum_capacity;
    public String bank_name;
    public String business_certificate;
    public String issuing_authority;
    public String issue_date;
    public String expiry_date;
    public String vehicle_size;
    public String type;
}
