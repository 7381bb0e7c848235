/*
 * Gathers the fields for one vehicle contract: vehicle identifiers, rent, several image strings, a
 * commission type and a list of exterior images. Every value is a String except the list. Each
 * setter simply replaces the stored value, so an instance is built by calling setters in any
 * order.
 */
package com.tornetec.qcwe.bean;

import java.util.List;

/**
 * Unlike ExteriorDto and OrderDetail, this class does not implement Serializable. Java
 * serialization of an instance therefore fails, even though its list elements could be serialized.
 */
public class ContractBean {

    private String vehicleNum;
    private String brandName;
    private String vin;
    private String engineNum;
    /**
     * rent is a String here but an int in OrderDetail, so moving a value between the two needs an
     * explicit parse or format.
     */
    private String rent;
    private String drivingLicensePrincipal;
    private String drivingLicenseDeputy;
    private String personCarImg;
    private String buyProve;
    private String commitmentImg;
    private String entrustedLeaseImg;
    /**
     * Stays null until setExteriorDtos is called. The setter keeps the caller's list reference and
     * the getter hands back that same list, so later changes to it show through both.
     */
    private List<ExteriorDto> exteriorDtos;
    private String commissionType;

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getDrivingLicensePrincipal() {
        return drivingLicensePrincipal;
    }

    public void setDrivingLicensePrincipal(String drivingLicensePrincipal) {
        this.drivingLicensePrincipal = drivingLicensePrincipal;
    }

    public String getDrivingLicenseDeputy() {
        return drivingLicenseDeputy;
    }

    public void setDrivingLicenseDeputy(String drivingLicenseDeputy) {
        this.drivingLicenseDeputy = drivingLicenseDeputy;
    }

    public String getPersonCarImg() {
        return personCarImg;
    }

    public void setPersonCarImg(String personCarImg) {
        this.personCarImg = personCarImg;
    }

    public String getBuyProve() {
        return buyProve;
    }

    public void setBuyProve(String buyProve) {
        this.buyProve = buyProve;
    }

    public String getCommitmentImg() {
        return commitmentImg;
    }

    public void setCommitmentImg(String commitmentImg) {
        this.commitmentImg = commitmentImg;
    }

    public String getEntrustedLeaseImg() {
        return entrustedLeaseImg;
    }

    public void setEntrustedLeaseImg(String entrustedLeaseImg) {
        this.entrustedLeaseImg = entrustedLeaseImg;
    }

    public List<ExteriorDto> getExteriorDtos() {
        return exteriorDtos;
    }

    public void setExteriorDtos(List<ExteriorDto> exteriorDtos) {
        this.exteriorDtos = exteriorDtos;
    }

}
