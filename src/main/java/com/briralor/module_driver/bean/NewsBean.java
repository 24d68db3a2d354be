/*
 * Holds one notice entry as public strings; readStatus and status are separate fields, and a
 * notice is linked to a shipping note only by id text.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {

    public String createTime;
    public String updateTime;
    public String updateBy;
    public String remark;
    public String noticeId;
    public String noticeTitle;
    public String noticeContent;
    public String noticeType;
    public String userId;
    public String readStatus;
    public String status;
    public String shippingNoteId;
    public String shippingNoteCancelState;  //  1.运单被货主取消  2.运单被客服作废

}
