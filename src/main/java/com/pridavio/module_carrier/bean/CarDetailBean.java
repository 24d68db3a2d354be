/*
 * Holds one vehicle record as public String fields, and each field also has a plain getter and
 * setter pair, so code can read or write the same storage either way. The class has no logic: no
 * setter checks, converts or links its value to another, and every field starts as null.
 * Measurements, dates and codes are all kept as text, so any conversion is left to callers. Fields
 * come in named pairs, such as a prefixed UploadStatus with its UploadDate, or an image with its
 * Img2 companion. Nothing in the class keeps a pair in step, so callers must set both.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing a field or accessor changes that value, and copies serialized
 * earlier then fail to load with InvalidClassException.
 */
public class CarDetailBean implements Serializable {

    /**
     * The class never generates or checks this value, so whoever builds the instance must set it;
     * otherwise it stays null.
     */
    public String id;
    /**
     * Stored apart from driverName and idcard; setting one of them leaves the others untouched.
     */
    public String driverId;
    public String carNumber;
    /**
     * Kept as a code string, and any text, including empty, is accepted; no mapping from code to
     * label exists in this class.
     */
    public String carPlateColorCode;
    public String carPtype;
    public String carType;
    /**
     * The size is held as text, so arithmetic needs parsing. For example,
     * Double.parseDouble("4.2") gives 4.2, while "" throws NumberFormatException and null throws
     * NullPointerException.
     */
    public String carLong;
    /**
     * Follows the same text-for-number rule as carLong. "31" and "31.0" are different strings that
     * parse to the same value, so compare them only after parsing.
     */
    public String carTonnage;
    public String carHeight;
    public String carWidth;
    /**
     * This field and drivingLicenseImg2 are set separately, so one can be filled while the other
     * stays null; the roadTransport and trailer image pairs behave the same way.
     */
    public String drivingLicenseImg;
    public String drivingLicenseImg2;
    public String drivingLicenseNum;
    public String roadTransportNumber;
    public String roadTransportName;
    public String roadTransportImg;
    public String roadTransportImg2;
    /**
     * The expiry is plain text with no format check. Comparing two such strings orders them
     * character by character, which matches date order only when both use the same zero-padded
     * year-month-day layout.
     */
    public String roadTransportExpiredDate;
    public String businessLicense;
    /**
     * Trailer plate and colour sit beside the main plate fields but are independent; nothing
     * requires them, so they may stay null while carNumber is set.
     */
    public String trailerCarPlateNumber;
    public String trailerCarPlateColorCode;
    public String trailerVehiclLicenseImg;
    public String trailerVehiclLicenseImg2;
    /**
     * The review outcome is spread over examineStatus, examineType, examineDate and examinRemar.
     * Nothing here ties them together, so changing the status does not clear an old remark or
     * date.
     */
    public String examineStatus;
    public String examineType;
    public String examineDate;
    public String carImg;
    public String examinRemar;
    public String delFlag;
    public String izUsed;
    /**
     * This is the unprefixed status-plus-date pair. Each prefixed pair below repeats the same
     * shape and is written only through its own two setters.
     */
    public String uploadStatus;
    public String uploadDate;
    public String hbUploadStatus;
    public String hbUploadDate;
    public String ahUploadStatus;
    public String ahUploadDate;
    /**
     * A single failure-reason field sits among the status pairs. Nothing in the class says which
     * upload it belongs to, unlike daodaFailureReason, which carries its own prefix.
     */
    public String reportFailureReason;
    public String jsUploadStatus;
    public String jsUploadDate;
    public String sxUploadStatus;
    /**
     * Declared between the sx status and date, but Java does not pair fields by position; this is
     * an independent value with its own accessors.
     */
    public String drivingPeriodTo;
    public String sxUploadDate;
    public String xzUploadStatus;
    public String xzUploadDate;
    public String zjUploadStatus;
    public String zjUploadDate;
    public String sdUploadStatus;
    public String sdUploadDate;
    public String hubeiUploadStatus;
    public String hubeiUploadDate;
    public String mcCar;
    public String tsCar;
    public String owner;
    public String brandName;
    public String driverName;
    public String idcard;
    public String elephone;
    public String carClass;
    public String vin;
    public String registerDate;
    public String issueDate;
    public String carEnergyType;
    /**
     * Independent of affiliationAgreement; changing this value does not clear or require the
     * agreement field.
     */
    public String izAffiliation;
    public String affiliationAgreement;
    public String lnTaxUploadStatus;
    /**
     * This pair and the daoda pair end in Time rather than Date, and the tos pair ends in Tim.
     * Code that builds accessor names from a prefix must handle all three suffixes.
     */
    public String lnTaxUploadTime;
    public String daodaUploadStatus;
    public String daodaUploadTime;
    public String daodaFailureReason;
    public String annualInspectionPage;//年检页面
    public String grossMass;//总质量
    public String useCharacter;//使用性质
    public String registCertNo;//登记表编号
    public String carAddress;//生产厂地
    public String tosUploadStatus;//托斯状态
    public String tosUploadTim;//托斯时间
    public String carImportFlag;//进口标识
    public String emissionStandardType;//排放标准类型
    public String environmentalCertificate;//环保信息公开车型系列号
    public String issuingOrganizations;//发证机关编号
    public String validPeriodTo;

    /**
     * Each accessor returns or stores the String reference directly. Strings are immutable, so no
     * copy is needed, and passing null to a setter simply clears the value.
     */
    public String getDrivingPeriodTo() {
        return drivingPeriodTo;
    }

    public void setDrivingPeriodTo(String drivingPeriodTo) {
        this.drivingPeriodTo = drivingPeriodTo;
    }

    public String getAnnualInspectionPage() {
        return annualInspectionPage;
    }

    public void setAnnualInspectionPage(String annualInspectionPage) {
        this.annualInspectionPage = annualInspectionPage;
    }

    public String getCarHeight() {
        return carHeight;
    }

    public void setCarHeight(String carHeight) {
        this.carHeight = carHeight;
    }

    public String getCarWidth() {
        return carWidth;
    }

    public void setCarWidth(String carWidth) {
        // Accepts any text, including a value with units such as "2.5 m", which Double.parseDouble
        // would later reject with NumberFormatException.
        this.carWidth = carWidth;
    }

    public String getCarTonnage() {
        return carTonnage;
    }

    public void setCarTonnage(String carTonnage) {
        this.carTonnage = carTonnage;
    }

    public String getGrossMass() {
        return grossMass;
    }

    public void setGrossMass(String grossMass) {
        // Kept separate from carTonnage; setting one never derives the other, so the two can
        // disagree.
        this.grossMass = grossMass;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    /**
     * Because the field is public, direct writes to id bypass setId. A check placed in a setter
     * would not see those writes, and a subclass overriding getId would not change reads of the
     * field itself.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarPlateColorCode() {
        return carPlateColorCode;
    }

    public void setCarPlateColorCode(String carPlateColorCode) {
        this.carPlateColorCode = carPlateColorCode;
    }

    public String getCarPtype() {
        return carPtype;
    }

    public void setCarPtype(String carPtype) {
        this.carPtype = carPtype;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDrivingLicenseNum() {
        return drivingLicenseNum;
    }

    public void setDrivingLicenseNum(String drivingLicenseNum) {
        this.drivingLicenseNum = drivingLicenseNum;
    }

    public String getDrivingLicenseImg() {
        return drivingLicenseImg;
    }

    public void setDrivingLicenseImg(String drivingLicenseImg) {
        this.drivingLicenseImg = drivingLicenseImg;
    }

    public String getDrivingLicenseImg2() {
        return drivingLicenseImg2;
    }

    public void setDrivingLicenseImg2(String drivingLicenseImg2) {
        this.drivingLicenseImg2 = drivingLicenseImg2;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getIssuingOrganizations() {
        return issuingOrganizations;
    }

    public void setIssuingOrganizations(String issuingOrganizations) {
        this.issuingOrganizations = issuingOrganizations;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    /**
     * Accepts free text with no check against issueDate, so nothing here ensures the two dates are
     * in a sensible order.
     */
    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getCarEnergyType() {
        return carEnergyType;
    }

    public void setCarEnergyType(String carEnergyType) {
        this.carEnergyType = carEnergyType;
    }

    public String getRoadTransportNumber() {
        return roadTransportNumber;
    }

    public void setRoadTransportNumber(String roadTransportNumber) {
        this.roadTransportNumber = roadTransportNumber;
    }

    public String getRoadTransportImg() {
        return roadTransportImg;
    }

    public void setRoadTransportImg(String roadTransportImg) {
        this.roadTransportImg = roadTransportImg;
    }

    public String getRoadTransportImg2() {
        return roadTransportImg2;
    }

    public void setRoadTransportImg2(String roadTransportImg2) {
        this.roadTransportImg2 = roadTransportImg2;
    }

    public String getRoadTransportExpiredDate() {
        return roadTransportExpiredDate;
    }

    public void setRoadTransportExpiredDate(String roadTransportExpiredDate) {
        this.roadTransportExpiredDate = roadTransportExpiredDate;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getTrailerCarPlateNumber() {
        return trailerCarPlateNumber;
    }

    public void setTrailerCarPlateNumber(String trailerCarPlateNumber) {
        this.trailerCarPlateNumber = trailerCarPlateNumber;
    }

    public String getTrailerVehiclLicenseImg() {
        return trailerVehiclLicenseImg;
    }

    public void setTrailerVehiclLicenseImg(String trailerVehiclLicenseImg) {
        this.trailerVehiclLicenseImg = trailerVehiclLicenseImg;
    }

    public String getTrailerVehiclLicenseImg2() {
        return trailerVehiclLicenseImg2;
    }

    public void setTrailerVehiclLicenseImg2(String trailerVehiclLicenseImg2) {
        this.trailerVehiclLicenseImg2 = trailerVehiclLicenseImg2;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getExamineDate() {
        return examineDate;
    }

    public void setExamineDate(String examineDate) {
        this.examineDate = examineDate;
    }

    public String getExaminRemar() {
        return examinRemar;
    }

    public void setExaminRemar(String examinRemar) {
        this.examinRemar = examinRemar;
    }

    /**
     * Bean introspection sees getIzUsed and setIzUsed as a String property named izUsed, not as a
     * boolean is-style property, so tools expect text here.
     */
    public String getIzUsed() {
        return izUsed;
    }

    public void setIzUsed(String izUsed) {
        this.izUsed = izUsed;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Setting a status does not touch hbUploadDate. Update both, or the record can show a new
     * status next to an old date; the same holds for every prefixed pair.
     */
    public String getHbUploadStatus() {
        return hbUploadStatus;
    }

    public void setHbUploadStatus(String hbUploadStatus) {
        this.hbUploadStatus = hbUploadStatus;
    }

    public String getHbUploadDate() {
        return hbUploadDate;
    }

    public void setHbUploadDate(String hbUploadDate) {
        this.hbUploadDate = hbUploadDate;
    }

    public String getAhUploadStatus() {
        return ahUploadStatus;
    }

    public void setAhUploadStatus(String ahUploadStatus) {
        this.ahUploadStatus = ahUploadStatus;
    }

    public String getAhUploadDate() {
        return ahUploadDate;
    }

    public void setAhUploadDate(String ahUploadDate) {
        this.ahUploadDate = ahUploadDate;
    }

    public String getReportFailureReason() {
        return reportFailureReason;
    }

    public void setReportFailureReason(String reportFailureReason) {
        this.reportFailureReason = reportFailureReason;
    }

    public String getJsUploadStatus() {
        return jsUploadStatus;
    }

    public void setJsUploadStatus(String jsUploadStatus) {
        this.jsUploadStatus = jsUploadStatus;
    }

    public String getJsUploadDate() {
        return jsUploadDate;
    }

    public void setJsUploadDate(String jsUploadDate) {
        this.jsUploadDate = jsUploadDate;
    }

    public String getSxUploadStatus() {
        return sxUploadStatus;
    }

    public void setSxUploadStatus(String sxUploadStatus) {
        this.sxUploadStatus = sxUploadStatus;
    }

    public String getSxUploadDate() {
        return sxUploadDate;
    }

    public void setSxUploadDate(String sxUploadDate) {
        this.sxUploadDate = sxUploadDate;
    }

    public String getXzUploadStatus() {
        return xzUploadStatus;
    }

    public void setXzUploadStatus(String xzUploadStatus) {
        this.xzUploadStatus = xzUploadStatus;
    }

    public String getXzUploadDate() {
        return xzUploadDate;
    }

    public void setXzUploadDate(String xzUploadDate) {
        this.xzUploadDate = xzUploadDate;
    }

    public String getZjUploadStatus() {
        return zjUploadStatus;
    }

    public void setZjUploadStatus(String zjUploadStatus) {
        this.zjUploadStatus = zjUploadStatus;
    }

    public String getZjUploadDate() {
        return zjUploadDate;
    }

    public void setZjUploadDate(String zjUploadDate) {
        this.zjUploadDate = zjUploadDate;
    }

    public String getSdUploadStatus() {
        return sdUploadStatus;
    }

    public void setSdUploadStatus(String sdUploadStatus) {
        this.sdUploadStatus = sdUploadStatus;
    }

    public String getSdUploadDate() {
        return sdUploadDate;
    }

    public void setSdUploadDate(String sdUploadDate) {
        this.sdUploadDate = sdUploadDate;
    }

    public String getHubeiUploadStatus() {
        return hubeiUploadStatus;
    }

    public void setHubeiUploadStatus(String hubeiUploadStatus) {
        this.hubeiUploadStatus = hubeiUploadStatus;
    }

    public String getHubeiUploadDate() {
        return hubeiUploadDate;
    }

    public void setHubeiUploadDate(String hubeiUploadDate) {
        this.hubeiUploadDate = hubeiUploadDate;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getDaodaUploadStatus() {
        return daodaUploadStatus;
    }

    public void setDaodaUploadStatus(String daodaUploadStatus) {
        this.daodaUploadStatus = daodaUploadStatus;
    }

    public String getDaodaUploadTime() {
        return daodaUploadTime;
    }

    public void setDaodaUploadTime(String daodaUploadTime) {
        this.daodaUploadTime = daodaUploadTime;
    }

    public String getDaodaFailureReason() {
        return daodaFailureReason;
    }

    public void setDaodaFailureReason(String daodaFailureReason) {
        this.daodaFailureReason = daodaFailureReason;
    }

    public String getIzAffiliation() {
        return izAffiliation;
    }

    public void setIzAffiliation(String izAffiliation) {
        this.izAffiliation = izAffiliation;
    }

    public String getAffiliationAgreement() {
        return affiliationAgreement;
    }

    public void setAffiliationAgreement(String affiliationAgreement) {
        this.affiliationAgreement = affiliationAgreement;
    }

    public String getLnTaxUploadStatus() {
        return lnTaxUploadStatus;
    }

    public void setLnTaxUploadStatus(String lnTaxUploadStatus) {
        this.lnTaxUploadStatus = lnTaxUploadStatus;
    }

    public String getLnTaxUploadTime() {
        return lnTaxUploadTime;
    }

    public void setLnTaxUploadTime(String lnTaxUploadTime) {
        this.lnTaxUploadTime = lnTaxUploadTime;
    }

    public String getRegistCertNo() {
        return registCertNo;
    }

    public void setRegistCertNo(String registCertNo) {
        this.registCertNo = registCertNo;
    }

    public String getCarAddress() {
        return carAddress;
    }

    public void setCarAddress(String carAddress) {
        this.carAddress = carAddress;
    }

    public String getTosUploadStatus() {
        return tosUploadStatus;
    }

    public void setTosUploadStatus(String tosUploadStatus) {
        this.tosUploadStatus = tosUploadStatus;
    }

    /**
     * Accessor names follow the field spelling exactly, so introspection exposes a property called
     * tosUploadTim, not one ending in Time.
     */
    public String getTosUploadTim() {
        return tosUploadTim;
    }

    public void setTosUploadTim(String tosUploadTim) {
        this.tosUploadTim = tosUploadTim;
    }

    public String getTrailerCarPlateColorCode() {
        return trailerCarPlateColorCode;
    }

    public void setTrailerCarPlateColorCode(String trailerCarPlateColorCode) {
        this.trailerCarPlateColorCode = trailerCarPlateColorCode;
    }

    public String getRoadTransportName() {
        return roadTransportName;
    }

    public void setRoadTransportName(String roadTransportName) {
        this.roadTransportName = roadTransportName;
    }

    public String getCarImportFlag() {
        return carImportFlag;
    }

    public void setCarImportFlag(String carImportFlag) {
        this.carImportFlag = carImportFlag;
    }

    public String getEmissionStandardType() {
        return emissionStandardType;
    }

    public void setEmissionStandardType(String emissionStandardType) {
        this.emissionStandardType = emissionStandardType;
    }

    public String getEnvironmentalCertificate() {
        return environmentalCertificate;
    }

    public void setEnvironmentalCertificate(String environmentalCertificate) {
        this.environmentalCertificate = environmentalCertificate;
    }

    public String getTsCar() {
        return tsCar;
    }

    public void setTsCar(String tsCar) {
        this.tsCar = tsCar;
    }

    public String getMcCar() {
        return mcCar;
    }

    public void setMcCar(String mcCar) {
        this.mcCar = mcCar;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getElephone() {
        return elephone;
    }

    public void setElephone(String elephone) {
        this.elephone = elephone;
    }

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public String getValidPeriodTo() {
        return validPeriodTo;
    }

    /**
     * Stores the text as given, with no comparison against drivingPeriodTo or
     * roadTransportExpiredDate, so these end dates can disagree.
     */
    public void setValidPeriodTo(String validPeriodTo) {
        this.validPeriodTo = validPeriodTo;
    }
}
