/*
 * Holds one evaluation record as public fields with no methods; every field is a String except
 * driverToCustomerScore.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class EvaluateBean implements Serializable {

    public String id;
    /**
     * A float, so it defaults to 0.0 and cannot be null, while customerToDriverScore is text. An
     * absent score therefore reads as 0.0 here.
     */
    public float driverToCustomerScore;
    public String driverId;
    public String customerId;
    public String shippingNoteId;
    public String addrSend;
    public String addrReceive;
    public String createTime;
    public String driverEvaluateTime;
    public String customerEvaluateTime;
    public String shippingNoteNumber;
    public String driverName;
    public String driverPhone;
    public String customerToDriverScore;
    public String customerName;
    public String customerPhone;
}
