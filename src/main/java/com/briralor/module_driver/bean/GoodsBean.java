/*
 * Holds one goods order as public fields: addresses, contacts, fees, weights, dates, review state
 * and flags, mostly as text. Unlike the other beans in this package it does not implement
 * Serializable, so Java object serialization of an instance fails with NotSerializableException.
 */
package com.briralor.module_driver.bean;

public class GoodsBean {

    public String id;
    public String khdh;
    public String customerId;
    public String addressSendId;
    public String addressReceiveId;
    public String sendAddress;
    public String sendAddressName;
    public String receiveAddress;
    public String receiveAddressName;
    public String sendAreaCode;
    public String receiveAreaCode;
    public String remark;
    public String receiveContactName;
    public String receiveContactTel;
    public String sendContactName;
    public String sendContactTel;
    /**
     * Prices, fees and weights in this class are strings, so a value like "12.5" must be parsed
     * before arithmetic and no unit or range is checked.
     */
    public String preUnitFee;
    public String preType;
    public String payType;
    public String dispatcher;
    public String sendDate;
    public String receiveDate;
    public String dtPublish;
    public String dtFinish;
    public String shippingType;
    public String shippingUnitPrice;
    public String accountingPeriod;
    public String accPeriodAmt;
    public String accPeriodType;
    public String carNum;
    public String orderType;
    public String orderStatus;
    public String goodsItemGrossWeight;
    public String totalGoodsWeight;
    public String goodsType;
    public String goodsWeight;
    public String goodsUnitPrice;
    public String orderSetting;
    public String bz;
    public String lossProportion;
    /**
     * Coordinates are primitive doubles, so a new instance reports 0.0 latitude and 0.0 longitude
     * for both ends until set, and an unset point cannot be told from one at 0.0, 0.0.
     */
    public double receiveLatitude;
    public double receiveLongitude;
    public double sendLongitude;
    public double sendLatitude;
    public String informationFee;
    public String imgContract;
    public String examineStatus;
    public String orderNum;
    public String introducer;
    public String examineDate;
    public String serviceFee;
    public String cube;
    /**
     * Kept alongside orderType as an independent string; the class does not relate the two.
     */
    public String orderType2;
    public String businessTypeCode;
    public String unloadingFee;
    public String totalNumberOfPackages;
    public String contractNumber;
    public String lossGoodsUnitPrice;
    public String lossProportion2;
    public String lossType;
    public String descriptionOfGoods;
    public String cargoTypeClassificationCode;
    public String goodsUnit;
    public String carPtype;
    public String agentPrice;
    public String agentId;
    public String carrierId;
    public String carrierFeeType;
    public String carrierUnitFee;
    public String izUsedGas;
    public String gasRechargeAmount;
    public String izDestSend;
    public String izDestReceive;
    public String orderMode;
    public String expireStartTime;
    public String expireEndTime;
    public String examinRemark;
    public String delFlag;
    public String unloadingBz;
    public String orderImportFlag;
    public String carType;

}
