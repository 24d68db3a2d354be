/*
 * Holds one bank-card record as plain public String fields with no accessors or logic. Every field
 * starts null, and being Serializable the whole object can go through Java object serialization.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class BankBean implements Serializable {

    public String id;
    public String delFlag;
    public String userId;
    public String bankName;
    public String bankName2;
    public String bankType;
    public String bankUserNum;
    public String bankHh;
    public String bankUserName;
    public String bankUserIdcard;
    public String bankUserPhone;
    public String bankUserImgFront;
    public String izUsed;
    public String driverId;
    public String izDefault;
    public String izPf;
    public String type;


}
