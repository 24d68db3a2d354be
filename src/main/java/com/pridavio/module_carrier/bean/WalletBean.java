/*
 * Holds one wallet transaction as strings: the accounts, bank details, amount, balance and type,
 * plus the linked shipping note number.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class WalletBean implements Serializable {
    public String delFlag;
    public String state;
    public String userId;
    public String transactionTime;
    public String id;
    public String inBankName;
    public String outAcctNo;
    public String shippingId;
    public String thirdVoucherNo;
    public String outAcctName;
    public String transactionMoney;
    public String inBankNum;
    public String transactionType;
    public String balance;
    public String monthTime;
    public String userType;
    public String shippingNoteNumber;
    public String inBankUserName;
    /**
     * These two fields start as "" rather than null, unlike every other field here.
     */
    public String driverName = "";
    public String carNumber = "";
}
