/*
 * Carries one notice record as plain strings, including its read status, a linked shipping note
 * and that note's cancel state. Every field starts as null.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {

    public String createTime;
    public String noticeContent;
    public String noticeId;
    public String noticeTitle;
    public String noticeType;
    public String readStatus;
    public String remark;
    public String shippingNoteCancelState;
    public String shippingNoteId;
    public String status;
    public String updateBy;
    public String updateTime;
    public String userId;
}
