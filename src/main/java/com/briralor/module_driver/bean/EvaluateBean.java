/*
 * Holds one rating record between customer and driver as public fields.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class EvaluateBean implements Serializable {

    public String id;
    public String customerId;
    public String customerName;
    public String customerPhone;
    public String driverId;
    public String driverName;
    public String driverPhone;
    public String shippingNoteId;
    public String shippingNoteNumber;
    public String createTime;
    public String driverEvaluateTime;
    public String customerEvaluateTime;
    public String customerToDriverScore;
    public String addrSend;
    public String addrReceive;
    /**
     * A primitive float, unlike the String score above it, so an unset score reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    public float driverToCustomerScore;

}
