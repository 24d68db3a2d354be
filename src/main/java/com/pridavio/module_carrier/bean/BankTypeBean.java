/*
 * Holds one bank-type entry as seven public String fields, all null until assigned, and is
 * Java-serializable.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class BankTypeBean implements Serializable {

    public String id;
    public String bankName;
    public String bankHh;
    public String bankType;
    public String delFlag;
    public String izUse;
    public String bankName2;
}
