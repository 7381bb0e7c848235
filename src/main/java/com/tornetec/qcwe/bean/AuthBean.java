/*
 * Carries one set of account and verification details as a mutable object: personal and company
 * identity, bank and contact fields, image and video strings, a password and three int ids.
 * Callers fill it through setters and read it back through getters. No method checks, converts or
 * links one field to another, so any rule about which fields belong together lives with the
 * caller.
 */
package com.tornetec.qcwe.bean;

/**
 * No constructor is declared, so only the implicit no-arg one exists. A new instance starts with
 * every String null and every int 0, and is filled field by field afterwards.
 */
public class AuthBean {

    private String bankCardNum;
    private String bankIdcard;
    private String bankName;
    private String businessLicenseImg;
    private String certificationVideo;
    private String companyAddress;
    private String contacts;
    private String creditCode;
    private String education;
    private String effectiveTime;
    private String email;
    /**
     * Plain int, so an id that was never set reads as 0 and cannot be told apart from a real 0.
     * The same holds for salesCompanyId and salesmanId.
     */
    private int id;
    private String idCardBackImg;
    private String idCardFrontImg;
    private String legalPerson;
    private String name;
    private String organType;
    private String ownerType;
    /**
     * Kept exactly as passed in and returned unchanged by getPassword; nothing here hashes, masks
     * or trims it.
     */
    private String password;
    private String phone;
    private String politicalStatus;
    private int salesCompanyId;
    private int salesmanId;
    private String zfbName;
    private String zfbPhone;

    private String companyPhone;

    /**
     * Accessor names follow the JavaBeans get/set pattern, so introspection sees a property called
     * companyPhone. Renaming an accessor renames the property for any such tool.
     */
    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    /**
     * Like every setter here, it stores the argument as is, null or empty included, and replaces
     * any earlier value.
     */
    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    /**
     * The name keeps its lower-case c, so introspection sees the property as bankIdcard, not
     * bankIdCard.
     */
    public void setBankIdcard(String bankIdcard) {
        this.bankIdcard = bankIdcard;
    }

    public String getBankIdcard() {
        return bankIdcard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setCertificationVideo(String certificationVideo) {
        this.certificationVideo = certificationVideo;
    }

    public String getCertificationVideo() {
        return certificationVideo;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts() {
        return contacts;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation() {
        return education;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Takes a primitive, so null can't be stored; calling it with 0 is the same as never calling
     * it.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIdCardBackImg(String idCardBackImg) {
        this.idCardBackImg = idCardBackImg;
    }

    public String getIdCardBackImg() {
        return idCardBackImg;
    }

    public void setIdCardFrontImg(String idCardFrontImg) {
        this.idCardFrontImg = idCardFrontImg;
    }

    public String getIdCardFrontImg() {
        return idCardFrontImg;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOrganType(String organType) {
        this.organType = organType;
    }

    public String getOrganType() {
        return organType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setSalesCompanyId(int salesCompanyId) {
        this.salesCompanyId = salesCompanyId;
    }

    public int getSalesCompanyId() {
        return salesCompanyId;
    }

    public void setSalesmanId(int salesmanId) {
        this.salesmanId = salesmanId;
    }

    public int getSalesmanId() {
        return salesmanId;
    }

    /**
     * zfbName and zfbPhone are independent strings; setting one leaves the other untouched.
     */
    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }

    public String getZfbName() {
        return zfbName;
    }

    public void setZfbPhone(String zfbPhone) {
        this.zfbPhone = zfbPhone;
    }

    public String getZfbPhone() {
        return zfbPhone;
    }

}
