/*
 * Serializable data holder made only of public String fields, so amounts, times and flags all stay
 * as text. MyFragment uses it as the payload of the week and month total responses and reads only
 * totalMoney from it.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class WalletBean implements Serializable {
    /**
     * Only these two fields start as empty strings; every other field is null until something sets
     * it.
     */
    public String driverName="";
    public String carNumber="";

    /**
     * These capitalized fields are separate from the camelCase ones below, so Balance and balance,
     * or Remark and remark, hold independent values.
     */
    public String Balance;
    public String CcyCode;
    public String SubAccoutName;
    public String MainAccountName;
    public String OppAccountName;
    public String TranDate;
    public String Remark;
    public String JournalNo;
    public String TranAmount;
    public String MainAccount;
    public String SubAccount;
    public String AccountDate;
    public String TranTime;
    public String BizFlowNo;
    public String TxFlag;
    public String DCFlag;
    public String SeqNo;
    public String OppAccountNo;
    public String OppBankName;

    public String balance;
    public String cnsmrSeqNo;
    public String createBy;
    public String createTime;
    public String delFlag;
    public String frontFlowNo;
    public String id;
    public String outAcctNo;
    public String remark;
    public String shippingNoteNumber;
    public String state;
    public String thirdVoucherNo;
    public String transactionMoney;
    public String transactionTime;
    public String transactionType;
    public String updateBy;
    public String updateTime;
    public String userId;
    public String userType;
    public String inBankUserName;
    public String inBankNum;
    public String outAcctName;
    public String inBankName;
    /**
     * MyFragment writes this value unchanged into the week or month label, so its text is shown
     * exactly as received.
     */
    public String totalMoney;
    public String payInfo;
    public String startTime;
    public String endTime;
    public String shippingId;

    public String settlementId;
    public String abstractCode;
    public String monthTime;
    public String nickName;
    public String transactionReceipt;
    public String phone;

}
