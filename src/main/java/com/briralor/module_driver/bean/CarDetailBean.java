/*
 * Holds one vehicle's registration, licence, review and per-target upload record as text, exposing
 * every field both as a public String and through a matching getter and setter pair. The accessors
 * only read or assign the field, so writing the field directly and calling the setter have the
 * same effect, and neither checks, trims or converts the value. No field is derived from another
 * and no method depends on call order; a new instance has every field null. Being Serializable,
 * the whole record can travel through Java object serialization, since String itself is
 * serializable.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class CarDetailBean implements Serializable {

    /**
     * Each field defaults to null until assigned; the class never fills one in, so readers must
     * treat null and empty text as possible for every value.
     */
    public String id;
    public String delFlag;
    public String carNumber;
    public String carPlateColorCode;
    public String carPtype;
    public String carType;
    public String tsCar;
    public String mcCar;
    /**
     * Stored as text with no unit or numeric check; a caller that needs a length must parse it and
     * handle non-numeric input itself.
     */
    public String carLong;
    public String driverId;
    public String drivingLicenseNum;
    public String issuingOrganizations;
    public String drivingLicenseImg;
    public String drivingLicenseImg2;
    public String roadTransportNumber;
    public String roadTransportImg;
    public String roadTransportImg2;
    /**
     * Dates in this class, such as this one, registerDate and issueDate, are plain strings; no
     * format is enforced, so ordering or comparing them needs parsing first.
     */
    public String roadTransportExpiredDate;
    public String businessLicense;
    public String registerDate;
    public String issueDate;
    public String trailerCarPlateNumber;
    public String trailerVehiclLicenseImg;
    public String trailerVehiclLicenseImg2;
    /**
     * The fields examineStatus, examineType, examineDate and examinRemar are independent strings;
     * setting one does not update or clear the others.
     */
    public String examineStatus;
    public String examineType;
    public String examineDate;
    public String examinRemar;
    public String izUsed;
    public String brandName;
    public String carEnergyType;
    public String carImportFlag;
    public String carAddress;
    public String emissionStandardType;
    public String environmentalCertificate;
    public String owner;
    public String vin;
    public String trailerCarPlateColorCode;
    public String roadTransportName;
    public String drivingPeriodTo;
    public String annualInspectionPage;
    /**
     * Height, width, tonnage and gross mass are kept as text, so "4.2" and "abc" are stored alike;
     * any arithmetic must parse them and handle a failed parse.
     */
    public String carHeight;
    public String carWidth;
    public String carTonnage;
    public String grossMass;
    public String useCharacter;
    public String izAffiliation;
    public String uploadStatus;
    public String uploadDate;
    public String carImg;
    public String affiliationAgreement;
    /**
     * Upload bookkeeping comes in groups, each holding a status plus a time or date; the daoda
     * group also keeps a failure reason, and the suffixes differ between Time, Tim and Date, so
     * accessors must be matched by exact name.
     */
    public String daodaUploadStatus;
    public String daodaUploadTime;
    public String daodaFailureReason;

    public String lnTaxUploadStatus;
    public String lnTaxUploadTime;
    public String registCertNo;
    public String tosUploadStatus;
    public String tosUploadTim;

    public String validPeriodTo;

    /**
     * Kept apart from carType and carPtype; the class does not check that they agree.
     */
    public String carClass;

    /**
     * Each prefix here pairs a status with a date of its own; the pairs share nothing, so marking
     * one target uploaded leaves every other pair untouched.
     */
    public String zjUploadStatus;
    public String zjUploadDate;
    public String xzUploadStatus;
    public String xzUploadDate;
    public String hbUploadStatus;
    public String hbUploadDate;
    public String jsUploadStatus;
    public String jsUploadDate;
    public String sxUploadStatus;
    public String sxUploadDate;
    public String sdUploadStatus;
    public String sdUploadDate;
    public String ahUploadStatus;
    public String ahUploadDate;
    /**
     * Uses a full prefix rather than a two-letter one, but behaves like the other status and date
     * pairs.
     */
    public String hubeiUploadStatus;
    public String hubeiUploadDate;

    /**
     * Driver identity fields sit beside the vehicle data in the same record; nothing in the class
     * ties them to driverId or keeps them consistent with it.
     */
    public String driverName;
    public String idcard;
    public String elephone;
    public String reportFailureReason;


    /**
     * Getters here return the field's current reference as is, so a value written straight to the
     * public field is what the getter returns next.
     */
    public String getDrivingPeriodTo() {
        return drivingPeriodTo;
    }

    /**
     * Setters assign without validation; passing null clears the field, and since String is
     * immutable the stored value cannot change after the call except by another assignment.
     */
    public void setDrivingPeriodTo(String drivingPeriodTo) {
        this.drivingPeriodTo = drivingPeriodTo;
    }

    public String getAnnualInspectionPage() {
        return annualInspectionPage;
    }

    public void setAnnualInspectionPage(String annualInspectionPage) {
        this.annualInspectionPage = annualInspectionPage;
    }


    /**
     * Returns text, not a number; an empty or null height comes back unchanged.
     */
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
        this.grossMass = grossMass;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }


    /**
     * Returns the record key as stored; the class neither generates nor checks it, so a new
     * instance answers null until an id is set.
     */
    public String getId() {
        return id;
    }

    /**
     * Replacing the id does not touch any other field, so reusing an instance for another vehicle
     * requires setting each field that should change.
     */
    public void setId(String id) {
        this.id = id;
    }


    /**
     * Plate text is returned exactly as set, with no case folding or trimming, so two beans for
     * one plate can differ by spacing.
     */
    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * Holds the colour code as text; the class does not map codes to colours or check they belong
     * to any set.
     */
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

    /**
     * Links the vehicle to a driver only by this string; no driver object is held here.
     */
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


    /**
     * Image fields such as this pair hold strings only; the class neither loads nor checks them,
     * and the first and second image can be set independently.
     */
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


    /**
     * Returns the vin text unchanged; no length or character rule is enforced here.
     */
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


    /**
     * Expiry cannot be judged from this getter alone; the returned string must be parsed and
     * compared with a date by the caller, and null means no value was set.
     */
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

    /**
     * Status is opaque text; this class defines no status values, so comparisons against specific
     * codes belong to the caller.
     */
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

    public String getIzUsed() {
        return izUsed;
    }

    public void setIzUsed(String izUsed) {
        this.izUsed = izUsed;
    }


    /**
     * This general upload status is separate from the prefixed per-target pairs; updating it does
     * not change any of them.
     */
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

    /**
     * Returns delFlag as text; setting it has no effect on the bean's other fields or behaviour.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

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

    /**
     * Only this one reason field is shared, while among the prefixed upload groups only daoda has
     * a reason of its own; which target a reason refers to is not recorded here.
     */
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

    /**
     * Returns the image string as set, or null when none was assigned.
     */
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

    /**
     * Uses a Time suffix while most regional pairs use Date, so code that builds accessor names
     * from a prefix must handle both forms.
     */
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

    /**
     * A flag stored as text rather than boolean, so "1", "true" or "" are all accepted alike and
     * must be interpreted by the reader.
     */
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
     * The accessor name follows the field spelling tosUploadTim, so bean-property tools see a
     * property named tosUploadTim rather than one ending in Time.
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

    /**
     * Returned exactly as stored, with no masking or format check.
     */
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * The property name follows the field spelling elephone, so accessor lookups must use that
     * exact name.
     */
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
     * Like every setter here it only assigns one field, so the order of setter calls never changes
     * the result.
     */
    public void setValidPeriodTo(String validPeriodTo) {
        this.validPeriodTo = validPeriodTo;
    }
}
