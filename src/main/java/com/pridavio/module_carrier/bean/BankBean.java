/*
 * Holds one bank record as seventeen public String fields with no methods. Every value starts as
 * null and any text is accepted. Implementing Serializable lets Java serialization write and
 * restore an instance whole.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class BankBean implements Serializable {

    public String id;
    public String userId;
    public String driverId;
    public String type;
    public String bankName;
    public String bankHh;
    public String bankUserNum;
    public String bankUserImgFront;
    public String bankUserPhone;
    public String bankUserIdcard;
    public String bankUserName;
    public String delFlag;
    public String izDefault;
    public String izUsed;
    public String izPf;
    public String bankName2;
    public String bankType;
}
