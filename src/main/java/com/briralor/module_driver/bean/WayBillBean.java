/*
 * Serializable record of one waybill as a flat set of fields: ids of linked records, sending and
 * receiving places with contacts and coordinates, goods quantities, fees and payment values,
 * status and time values, image references and upload results. Nearly every field is a public
 * String with no logic, so numbers and timestamps arrive as text and must be parsed by whoever
 * uses them, and an unset field is null. Only the two cancel fields are private, with accessors
 * that map null to the empty string, and the four coordinates are doubles.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or renaming a field makes copies serialized before that change fail to deserialize with
 * InvalidClassException.
 */
public class WayBillBean implements Serializable {

    /**
     * id
     */
    public String id;
    /**
     * 删除标识
     */
    public String delFlag;
    /**
     * 导入标识
     */
    public String importFlag;
    public String waybillStatus;
    public String khdh;
    /**
     * 合同号
     */
    public String contractNum;
    public String contractNum2;
    public String carNumber;
    public String carId;
    public String companyId;
    /**
     * 发货地点
     */
    public String addressSendId;
    public String sendAddress;
    /**
     * 收货地点
     */
    public String addressReceiveId;
    public String receiveAddress;
    /**
     * 运输里程
     */
    public String transportationDistance;
    /**
     * 装货时间
     */
    public String sendDate;
    /**
     * 卸货时间
     */
    public String receiveDate;
    public String customerId;
    /**
     * Fees, like every other amount here, are strings, so any sum or comparison must parse them
     * first and handle null or non-numeric text: new BigDecimal("12.50") works, while passing a
     * null field throws.
     */
    public String customerFee;
    public String driverFee;
    /**
     * 燃油加注
     */
    public String gasRechargeAmount;
    /**
     * 计量单位
     */
    public String goodsUnit;
    public String informationFee;
    public String izInformationFeeOpenInvoicing;
    public String carrierFeeType;
    /**
     * 货物总量（装）
     */
    public String goodsWeightLoading;
    /**
     * 货物总量（卸）
     */
    public String goodsWeightUnloading;
    /**
     * 损耗数量
     */
    public String goodsWeightLoss;
    /**
     * 货物单价
     */
    public String lossGoodsUnitPrice;
    /**
     * 额定损耗比例
     */
    public String lossProportion;
    public String lossType;
    public String costLoss;
    public String costPay;
    public String costPayShipping;
    /**
     * The total is a plain field, not computed from costPay and costPayShipping, so setting one of
     * them leaves the others unchanged.
     */
    public String costPayTotal;
    /**
     * 劳务服务费
     */
    public String costService;
    /**
     * 方量
     */
    public String cube;
    public String izServiceOpenInvoicing;
    public String serviceFee;
    public String carrierId;
    public String driverId;
    /**
     * 司机
     */
    public String driverName;
    /**
     * 调度员
     */
    public String dispatcher;
    /**
     * 备注
     */
    public String bz;
    public String examineStatus;
    public String carrierFee;
    public String carrierUnitFee;
    public String examineRemark;
    /**
     * Dates and times such as this one are text with no format fixed by this class, so ordering or
     * comparing them needs parsing in whatever format the producer used.
     */
    public String examineDate;
    public String appealStatus;
    public String cancelReason;
    public String cancelReply;
    /**
     * Unlike the public fields, this one is private and read through an accessor that never yields
     * null: a new instance returns "" from getCancelState while public fields such as id are still
     * null.
     */
    private String  cancelState;
    private String  cancelPtConfirm;
    public String getCancelState() {
        return cancelState == null ? "" : cancelState;
    }

    /**
     * Null input is stored as "", so once set the field stays non-null; the getter repeats the
     * check for instances where the setter was never called.
     */
    public void setCancelState(String cancelState) {
        this.cancelState = cancelState == null ? "" : cancelState;
    }
    public String getCancelPtConfirm() {
        return cancelPtConfirm == null ? "" : cancelPtConfirm;
    }

    public void setCancelPtConfirm(String cancelPtConfirm) {
        this.cancelPtConfirm = cancelPtConfirm == null ? "" : cancelPtConfirm;
    }
    public String preUnitFee;
    public String preType;
    public String preFee;
    /**
     * 状态时间(装货)
     */
    public String statusDtLoading;
    /**
     * 状态时间(卸货)
     */
    public String statusDtUnloading;
    /**
     * 状态时间(签收)
     */
    public String statusDtSign;
    public String statusDtReceive;
    /**
     * 装货现场图片
     */
    public String loadingSceneImg;
    /**
     * 卸货现场图片
     */
    public String unloadingSceneImg;
    /**
     * 单据图片
     */
    public String invoiceImg;
    /**
     * 轨迹文件
     */
    public String trajectoryFile;
    /**
     * 预付状态
     */
    public String prePayStatus;
    /**
     * 预付时间
     */
    public String prePayDt;
    public String prePayChannel;
    public String prePayRecordId;
    public String prePaySource;
    /**
     * 业务类型编码
     */
    public String businessTypeCode;
    public String cargoTypeClassificationCode;
    /**
     * 货物详细名称
     */
    public String descriptionOfGoods;
    /**
     * 发货地址发货地址名称
     */
    public String sendAddressName;
    public String sendAreaCode;
    public String sendContactName;
    /**
     * Coordinates are primitive doubles, so an unset value reads as 0.0 rather than null, and a
     * missing point cannot be told apart from latitude 0.0 and longitude 0.0 using these fields
     * alone.
     */
    public double sendLatitude;
    public double sendLongitude;
    /**
     * 发货地址发货联系电话
     */
    public String sendContactTel;
    /**
     * 卸货地址收货地址名称
     */
    public String receiveAddressName;
    /**
     * 卸货地址所在省市区编码
     */
    public String receiveAreaCode;
    /**
     * 卸货地址联系人
     */
    public String receiveContactName;
    /**
     * 卸货地址联系电话
     */
    public String receiveContactTel;
    /**
     * 卸货地址纬度
     */
    public double receiveLatitude;
    /**
     * 卸货地址经度
     */
    public double receiveLongitude;
    public String shrr;
    public String contractStatus;
    /**
     * 系统校验状态
     */
    public String validateStatus;
    public String shippingType;
    public String billStatus;
    public String billDtRequest;
    public String billDtComplate;
    public String billPayStatus;
    public String billPayRemark;
    public String billPrePayStatus;
    public String orderMode;
    public String orderId;
    public String payDt;
    public String payDtAut;
    public String payDtCheck;
    public String payDtSubmitAut;
    public String payDtSubmitCheck;
    public String payRecordId;
    public String payChannel;
    public String paySource;
    public String payType;
    public String qsr;
    public String fkr;
    public String dzr;

    public String reportFailureReason;
    public String uploadDate;
    public String reportPlatformType;
    public String contractOr;
    /**
     * Related values such as daodaUploadTime, daodaUploadStatus and daodaFailureReason are
     * separate fields with no coupling in this class, so keeping them consistent is up to the code
     * that sets them.
     */
    public String daodaUploadTime;
    public String daodaUploadStatus;
    public String daodaFailureReason;
    public String taxUploadFlag;
    public String taxUploadDate;
    public String taxUploadStatus;
    public String taxFailureReason;
    public String uploadStatus;
    public String uploadEtcDate;
    public String uploadNucarEtc;
    public String penalty;
    public String penaltyReason;
    public String alctIdentification;
    public String tosIdentification;
    public String driverBankId;
    public String etcType;
    public String contractType;
    public String paymentCertificateImg;
    public String tongdaUploadStatus;
    public String tongdaUploadDate;
    public String imgLoading;
    public String imgUnloading;
    public String shippingContract;
    public String shippingContract2;
    public String shippingNoteNumber;
    /**
     * The agent amounts are separate strings like the other cost fields; nothing here derives a
     * total from its parts, so each must be set explicitly.
     */
    public String agentId;
    public String agentPrice;
    public String agentCostPay;
    public String agentCostPayShipping;
    public String agentCostPayTotal;
    public String agentFee;


    public String shippingUnitPrice;
    public String sendOrReceiveAddress;
    public String shippingPayStatus;
    public String shippingStatus;
    public String accPeriodAmt;
    public String accPeriodType;
    public String modifyFreightStatus;
    public String evaluationId;
    public String invoiceId;
    public String izUsedGas;
    public String platformCostId;
    public String unloadingBz;
    public String unloadingFee;
}
