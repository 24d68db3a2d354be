/*
 * Holds one complaint record as public String fields, covering both sides' descriptions, proof
 * images and times, handling and money outcomes and status; nothing here computes or checks a
 * value.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class ComplantBean implements Serializable {

    public String id;
    public String createTime;
    public String updateTime;
    public String complaintNumber;
    public String complaintType;
    public String shippingNoteId;
    public String orderId;
    public String responsibilityBelong;
    public String complainant;
    public String respondent;
    public String complainantType;
    public String complainantName;
    public String respondentName;
    public String complaintAt;
    public String complainantDesc;
    public String respondentDesc;
    public String complainantProofImg;
    public String respondentProofImg;
    public String complainantProofTime;
    public String respondentProofTime;
    public String underwriter;
    /**
     * Money amounts such as this and penalizeMoney are text, so sums need parsing and a failed
     * parse must be handled by the caller.
     */
    public String assumeMoney;
    public String checkTime;
    public String handleTime;
    public String isPenalize;
    public String penalizeMoney;
    public String complaintStatus;
    public String rejectReason;
    public String responsiblePerson;
    public String evaluationValue;
    public String evaluateTime;
    public String finishTime;
    public String not;



}
