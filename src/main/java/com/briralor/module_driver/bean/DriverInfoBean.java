/*
 * Carries a driver's identity and certification data as public string fields: the ID card with its
 * front and back images and validity dates, the driving licence with its class, issuer and
 * validity period, the qualification certificate and a signature. Other code can fill the record
 * through the setters or write the public fields directly, and the object can be passed on as
 * Serializable. Dates and status values are plain strings, so this class checks neither their
 * format nor their range.
 */
package com.briralor.module_driver.bean;

import java.io.Serializable;

public class DriverInfoBean implements Serializable {
    /**
     * id, telephone, avatar, examineStatus, isOpenWallet, isInvitation and issueStartDate have no
     * setter, but because they are public they can still be assigned directly.
     */
    public String id;
    public String driverName;
    public String telephone;
    public String avatar;
    /**
     * Status-style values such as examineStatus, isOpenWallet and isInvitation are strings, so
     * callers must compare them as text, not as numbers.
     */
    public String examineStatus;
    public String isOpenWallet;
    public String isInvitation;
    public String idcard;
    public String idcardImg;
    public String idcardImgBack;
    /**
     * Validity bounds are kept as two separate strings, and nothing here checks that the start
     * comes before the end.
     */
    public String idcardValidFrom;
    public String idcardExpiredDate;
    public String address;
    public String nation;
    public String birthday;
    public String driverImg;
    public String driverImg2;
    public String drivingLicense;
    public String carClass;
    public String issuingOrganizations;
    public String issueStartDate;
    public String validPeriodFrom;
    public String validPeriodTo;
    public String qualificationImg;
    public String qualificationCertificate;
    public String qualificationExpiredDate;
    public String driverAutograph;

    /**
     * Each setter only assigns its field, with no trimming or checks, so null and empty strings
     * are stored as given.
     */
    public void setIdcardImg(String idcardImg) { this.idcardImg = idcardImg; }
    public void setIdcardImgBack(String idcardImgBack) { this.idcardImgBack = idcardImgBack; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public void setIdcard(String idcard) { this.idcard = idcard; }
    public void setIdcardValidFrom(String idcardValidFrom) { this.idcardValidFrom = idcardValidFrom; }
    public void setIdcardExpiredDate(String idcardExpiredDate) { this.idcardExpiredDate = idcardExpiredDate; }
    public void setAddress(String address) { this.address = address; }
    public void setNation(String nation) { this.nation = nation; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public void setDriverImg(String driverImg) { this.driverImg = driverImg; }
    public void setDriverImg2(String driverImg2) { this.driverImg2 = driverImg2; }
    public void setDrivingLicense(String drivingLicense) { this.drivingLicense = drivingLicense; }
    public void setCarClass(String carClass) { this.carClass = carClass; }
    public void setIssuingOrganizations(String issuingOrganizations) { this.issuingOrganizations = issuingOrganizations; }
    public void setValidPeriodFrom(String validPeriodFrom) { this.validPeriodFrom = validPeriodFrom; }
    public void setValidPeriodTo(String validPeriodTo) { this.validPeriodTo = validPeriodTo; }
    public void setQualificationImg(String qualificationImg) { this.qualificationImg = qualificationImg; }
    public void setQualificationCertificate(String qualificationCertificate) { this.qualificationCertificate = qualificationCertificate; }
    public void setQualificationExpiredDate(String qualificationExpiredDate) { this.qualificationExpiredDate = qualificationExpiredDate; }
    public void setDriverAutograph(String driverAutograph) { this.driverAutograph = driverAutograph; }
}
