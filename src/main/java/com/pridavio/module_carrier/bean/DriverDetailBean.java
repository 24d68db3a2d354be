/*
 * Holds seven public String fields for one driver entry, all null until assigned, and is
 * Java-serializable.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class DriverDetailBean implements Serializable {

    public String id;
    public String driverName;
    public String telephone;
    public String userId;
    public String phone;
    public String nickName;
    public String userName;
}
