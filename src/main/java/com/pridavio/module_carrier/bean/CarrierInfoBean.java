/*
 * A serializable carrier profile holding name, phone, bank, ID-card number, card images and
 * validity dates. FaceWebViewActivity reads it from an intent extra and submits it unchanged to
 * carrierRz once face verification has passed. Every value is a String, including the dates and
 * totals, and no format is checked here.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class CarrierInfoBean implements Serializable {
    /**
     * izUsed is kept exactly as named and stored as text, like every other field.
     */
    private String izUsed;
    private String carrierName;
    private String id;
    private String tel;
    private String bankNum;
    private String bankName;
    private String bankName2;
    private String bankType;
    private String crBankNo;
    private String idcard;
    private String idcardImg;
    private String idcardImgBack;
    /**
     * The expiry and valid-from dates are plain strings; nothing here parses them or compares the
     * two.
     */
    private String idcardExpiredDate;
    private String idcardValidFrom;
    /**
     * These three fields are public and have no accessors, unlike the private fields above, so
     * callers read and write them directly.
     */
    public String isOpenWallet;
    public String totalMoney;
    public String totalNum;

    public String getIzUsed() { return izUsed; }
    public void setIzUsed(String izUsed) { this.izUsed = izUsed; }
    public String getCarrierName() { return carrierName; }
    public void setCarrierName(String carrierName) { this.carrierName = carrierName; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getBankNum() { return bankNum; }
    public void setBankNum(String bankNum) { this.bankNum = bankNum; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBankName2() { return bankName2; }
    public void setBankName2(String bankName2) { this.bankName2 = bankName2; }
    public String getBankType() { return bankType; }
    public void setBankType(String bankType) { this.bankType = bankType; }
    public String getCrBankNo() { return crBankNo; }
    public void setCrBankNo(String crBankNo) { this.crBankNo = crBankNo; }
    public String getIdcard() { return idcard; }
    public void setIdcard(String idcard) { this.idcard = idcard; }
    public String getIdcardImg() { return idcardImg; }
    public void setIdcardImg(String idcardImg) { this.idcardImg = idcardImg; }
    public String getIdcardImgBack() { return idcardImgBack; }
    public void setIdcardImgBack(String idcardImgBack) { this.idcardImgBack = idcardImgBack; }
    public String getIdcardExpiredDate() { return idcardExpiredDate; }
    public void setIdcardExpiredDate(String idcardExpiredDate) { this.idcardExpiredDate = idcardExpiredDate; }
    public String getIdcardValidFrom() { return idcardValidFrom; }
    public void setIdcardValidFrom(String idcardValidFrom) { this.idcardValidFrom = idcardValidFrom; }
}
