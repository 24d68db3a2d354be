/*
 * Carries one bank-type entry as public String fields with no logic; every field starts null.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class BankTypeBean implements Serializable {

    public String id;
    public String delFlag;
    public String bankName;
    public String bankName2;
    public String bankHh;
    public String bankType;
    public String izUse;

}
