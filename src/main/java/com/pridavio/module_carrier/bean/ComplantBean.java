/*
 * Holds one complaint record as public String fields with no methods, so every value starts as
 * null and any text is accepted.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class ComplantBean implements Serializable {

    public String id;
    public String not;
    public String complainantName;
    public String responsiblePerson;
    public String respondentName;
    public String responsibilityBelong;
    public String updateTime;
    public String isPenalize;
    public String assumeMoney;
    public String penalizeMoney;
    public String finishTime;
    public String evaluateTime;
    public String underwriter;
    public String evaluationValue;
    public String complaintAt;
    public String complaintStatus;
    public String createTime;
    public String checkTime;
    public String rejectReason;
    public String complaintNumber;
    public String orderId;
    public String shippingNoteId;
    /**
     * Proof image, description and time form one trio for each side: complainant here and
     * respondent below. Each field is set on its own, so one side can be filled while the other is
     * null.
     */
    public String complainantProofImg;
    public String complainantDesc;
    public String complainantProofTime;
    public String respondentProofImg;
    public String respondentDesc;
    public String respondentProofTime;
    public String handleTime;
    /**
     * Stored apart from complainantName; setting either one leaves the other unchanged.
     */
    public String complainant;
    public String respondent;
    public String complainantType;
    public String complaintType;
}
