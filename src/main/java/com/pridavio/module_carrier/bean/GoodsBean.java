/*
 * Holds one goods order record as public fields with no methods. It does not implement
 * Serializable, so writing an instance to an ObjectOutputStream throws NotSerializableException.
 */
package com.pridavio.module_carrier.bean;

public class GoodsBean {

    public String id;
    public String orderNum;
    public String cargoTypeClassificationCode;
    public String businessTypeCode;
    public String descriptionOfGoods;
    public String carType;
    public String carPtype;
    public String carNum;
    public String receiveAreaCode;
    public String receiveAddress;
    public String receiveContactName;
    public String receiveContactTel;
    /**
     * Date fields in this class are free text with no format check.
     */
    public String receiveDate;
    public String sendAreaCode;
    public String sendAddress;
    public String sendContactName;
    public String sendContactTel;
    public String sendDate;
    public String carrierId;
    public String customerId;
    public String agentId;
    public String introducer;
    public String dispatcher;
    public String orderType;
    public String carrierFeeType;
    /**
     * Fee and price fields hold text, so arithmetic needs parsing. For example, "12.5" parses to
     * 12.5, while "" throws NumberFormatException.
     */
    public String carrierUnitFee;
    public String informationFee;
    public String unloadingFee;
    public String shippingType;
    public String shippingUnitPrice;
    public String cube;
    public String goodsWeight;
    public String goodsType;
    public String payType;
    public String remark;
    public String bz;
    public String unloadingBz;
    public String delFlag;
    public String orderType2;
    public String serviceFee;//服务费
    public String orderStatus;
    public String dtPublish;
    public String dtFinish;
    public String examineDate;
    public String examinRemark;
    public String goodsUnitPrice;
    public String goodsUnit;
    public String preType;
    public String izUsedGas;
    public String accPeriodType;
    public String accountingPeriod;
    public String agentPrice;
    public String izDestReceive;
    public String addressReceiveId;
    public String receiveAddressName;
    public String sendAddressName;
    public String accPeriodAmt;
    public String preUnitFee;
    public String izDestSend;
    public String addressSendId;
    public String gasRechargeAmount;
    /**
     * Kept apart from goodsWeight and totalGoodsWeight; nothing here derives one from another, so
     * they can disagree.
     */
    public String goodsItemGrossWeight;//单件重量
    public String expireStartTime;
    public String expireEndTime;
    public String contractNumber;
    public String khdh;
    public String imgContract;
    public String examineStatus;
    public String orderSetting;//是否补录运单
    /**
     * Coordinates are primitive doubles, so they default to 0.0 and are never null. An unset
     * location cannot be told apart from a real reading of 0.0, unlike the String fields, which
     * start as null.
     */
    public double receiveLongitude;
    public double receiveLatitude;
    public double sendLongitude;
    public double sendLatitude;
    public String lossType;
    public String lossGoodsUnitPrice;//货损品公单价
    public String lossProportion;//保险比例
    public String lossProportion2;//公司比例（非保险）
    public String orderImportFlag;//进口订单标识
    public String orderMode;//订单模式
    public String totalGoodsWeight;//货物总重量
    public String totalNumberOfPackages;//货物总件数

}
