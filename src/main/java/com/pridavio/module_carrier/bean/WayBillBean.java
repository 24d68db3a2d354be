/*
 * Holds one waybill: the parties and addresses with their coordinates, the transport steps and
 * images, the fees and payment states, cancellation, invoicing and reporting status. Apart from
 * the coordinates, every field is a String, money and dates included, so comparisons and sums need
 * parsing first. Only the two cancellation fields are private. They are reached through accessors
 * that turn null into "". The class is Serializable, so the whole record can go through Java
 * serialization.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class WayBillBean implements Serializable {
    public String id;
    public String waybillStatus;//状态
    public String appealStatus;
    public String contractStatus;
    public String contractType;
    public String carId;
    public String cargoTypeClassificationCode;//货品类型
    public String carNumber;
    public String companyId;
    public String driverId;
    public String driverName;
    public String driverBankId;
    public String evaluationId;


    public String examineStatus;
    public String examineDate;
    public String examineRemark;

    // 托运人
    public String sendContactName;
    public String sendContactTel;
    public String sendAddress;
    public String sendDate;
    /**
     * The coordinates are primitive doubles. A missing value reads as 0.0 rather than null, so it
     * cannot be told apart from a real zero.
     */
    public double sendLatitude;
    public double sendLongitude;

    // 收货人
    public String receiveContactName;
    public String receiveContactTel;
    public String receiveAddress;
    /**
     * These have the same 0.0 default as the sender coordinates.
     */
    public double receiveLatitude;
    public double receiveLongitude;
    public String bz;

    // 运输步骤
    public String importFlag;
    /**
     * The step fields are plain strings. Nothing here parses them, so any date handling falls to
     * the caller.
     */
    public String statusDtReceive;
    public String statusDtLoading;
    public String statusDtSign;
    public String statusDtUnloading;
    /**
     * This field starts as "" instead of null, and the setter keeps it non-null. As a result,
     * getCancelState() returns "" on a fresh object.
     */
    private String cancelState = "";
    public String modifyFreightStatus;
    public String descriptionOfGoods;//货品名
    public String gasRechargeAmount;
    public String izUsedGas;
    public String shippingStatus;

    // 运输数据
    public String imgLoading;// 装货凭证
    public String imgUnloading;
    public String uploadEtcDate;// ETC上传日期
    public String shippingContract;// 运输合同
    public String shippingUnitPrice;// 运输单价
    public String etcType;
    public String unloadingSceneImg;
    public String shippingContract2;
    public String loadingSceneImg;
    public String unloadingBz;
    /**
     * The fees and weights in this group are held as text, so arithmetic on them needs parsing
     * first.
     */
    public String unloadingFee;
    public String goodsUnit;
    public String goodsWeightLoading;
    public String goodsWeightLoss;

    public String cancelReply;
    /**
     * This field has no initializer, so it is null until set. Read it through
     * getCancelPtConfirm(), which returns "" for null.
     */
    private String cancelPtConfirm;


    public String billStatus;
    public String billDtComplate;
    public String billDtRequest;
    public String billPayRemark;
    public String billPayStatus;
    public String billPrePayStatus;
    public String sendOrReceiveAddress;


    public String lossType;//破损类型
    public String lossProportion;// 破损比例
    public String lossGoodsUnitPrice;//破损货物单价

    public String orderId;//订单ID

    public String alctIdentification;
    public String goodsWeightUnloading;//卸货重量

    public String tongdaUploadStatus;


    //平台数据
    public String tosIdentification;
    /**
     * The fee and price fields are strings. The class applies no rounding or formatting, so values
     * keep whatever form they were given.
     */
    public String customerFee;
    public String driverFee;
    public String carrierFee;
    public String carrierUnitFee;
    public String carrierId;
    public String customerId;
    public String platformCostId;
    public String agentId;
    public String agentPrice;

    public String costPay;//运费
    public String preFee;
    public String costService;
    public String agentFee;
    public String costLoss;
    public String orderMode;

    public String cancelReason;//取消原因
    public String carrierFeeType;


    public String contractNum2;


    public String agentCostPay;
    public String agentCostPayShipping;
    public String costPayShipping;
    public String agentCostPayTotal;// 代理费总额
    public String costPayTotal;//  运费总额
    public String penalty;
    public String penaltyReason;

    public String addressSendId;
    public String addressReceiveId;
    public String serviceFee;

    public String prePayRecordId;
    public String payDt;
    // 是否开发票
    public String izInformationFeeOpenInvoicing;
    /**
     * Both invoicing fields are flags kept as strings, not booleans.
     */
    public String izServiceOpenInvoicing;
    public String shippingType;

    public String cube;
    public String preType;
    public String preUnitFee;

    public String khdh;
    public String payType;

    public String sendAddressName;
    public String sendAreaCode;
    public String receiveAddressName;

    public String receiveAreaCode;
    public String transportationDistance;//里程

    public String contractOr;

    public String receiveDate;

    public String paySource;
    public String payRecordId;
    public String delFlag;
    public String shippingPayStatus;
    public String payDtCheck;
    public String payChannel;

    public String invoiceId;
    public String invoiceImg;
    public String paymentCertificateImg;


    public String accPeriodType;
    public String accPeriodAmt;

    public String payDtSubmitCheck;
    public String payDtAut;
    public String payDtSubmitAut;

    public String prePayStatus;
    public String informationFee;
    public String prePayChannel;
    public String prePayDt;
    public String prePaySource;
    public String dzr;
    public String qsr;
    public String fkr;
    public String shrr;
    public String dispatcher;//调度员

    public String shippingNoteNumber;//运单号


    public String contractNum;


    public String businessTypeCode;

    /**
     * The reporting fields track several upload targets separately. Each has its own status and
     * date, and some also have a failure reason.
     */
    public String reportPlatformType;
    public String uploadStatus;
    public String uploadDate;
    public String tongdaUploadDate;
    public String taxFailureReason;
    public String taxUploadStatus;
    public String taxUploadDate;
    public String daodaUploadTime;
    public String daodaUploadStatus;
    public String daodaFailureReason;
    public String validateStatus;

    public String trajectoryFile;
    public String reportFailureReason;
    public String uploadNucarEtc;
    public String taxUploadFlag;

    /**
     * Returns "" for null, which covers a null written to the field without going through the
     * setter.
     */
    public String getCancelState() {
        return cancelState == null ? "" : cancelState;
    }

    /**
     * Stores null as "", so the field stays non-null whenever this setter is used.
     */
    public void setCancelState(String cancelState) {
        this.cancelState = cancelState == null ? "" : cancelState;
    }

    /**
     * Null maps to "", so callers can compare against "" rather than null.
     */
    public String getCancelPtConfirm() {
        return cancelPtConfirm == null ? "" : cancelPtConfirm;
    }

    /**
     * Normalizes null to "" on write, matching the getter.
     */
    public void setCancelPtConfirm(String cancelPtConfirm) {
        this.cancelPtConfirm = cancelPtConfirm == null ? "" : cancelPtConfirm;
    }
}
