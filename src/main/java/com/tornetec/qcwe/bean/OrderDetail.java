/*
 * Holds the full detail of one rental order: vehicle data, rent and period, amount, owner, sales
 * team and company, status and pay type, plus lists of contract and exterior images and a nested
 * PayBean. It is a plain mutable object; each setter overwrites one field, each getter returns it,
 * and no value is computed from another. It implements Serializable, so the objects it points to
 * must also be serializable for a write to succeed.
 */
package com.tornetec.qcwe.bean;

import com.tornetec.qcwe.bean.subbean.GoodsType;
import com.tornetec.qcwe.bean.subbean.PayBean;
import com.tornetec.qcwe.bean.subbean.Status;
import com.tornetec.qcwe.bean.subbean.Type;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and older serialized forms will no longer read back.
 */
public class OrderDetail implements Serializable {

    private String orderNo; //订单号
    private String vehicleNum; //车牌号码
    private String brandName;//品牌型号
    private String vin; //VIN码
    private String engineNum; //发动机号
    /**
     * An int here, while ContractBean keeps rent as a String, so values passed between them need
     * conversion.
     */
    private int rent; //租金
    private String equipmentName;//设备型号名称
    private String rentStartTime;//租赁开始时间
    private String rentEndTime; //租赁结束时间
    /**
     * Stored as given; nothing in this class derives it from rentStartTime and rentEndTime or
     * checks that the three agree.
     */
    private int rentDays; //租赁天数
    /**
     * A float, so amounts are binary approximations. For example, adding 0.1f ten times gives
     * about 1.0000001 rather than 1.0, which matters if totals are summed or compared for
     * equality.
     */
    private float orderMoney;//总订单金额
    private int goodsId;
    private String carOwnerName;//车主姓名
    private String carOwnerPhone;
    /**
     * Like the other int ids here (goodsId, deptId, salesmanId, companyId, taxCompanyId), it reads
     * 0 until set, so 0 can't be told from a missing id.
     */
    private int carOwnerId;
    /**
     * Status, Type, GoodsType, PayBean and Contract are referenced objects. For Java serialization
     * each non-null one must itself be Serializable, or writing the order throws
     * NotSerializableException.
     */
    private Status status; //状态
    private int deptId;
    private String deptName; //销售团队名称
    private int salesmanId;
    private String salesmanName; //业务员名称
    private int companyId;
    private String createBy; //创建者
    private String createTime;//创建时间
    private String updateBy;//更新者
    private String updateTime;
    private Type payType; //付款类型
    private GoodsType goodsType;
    private String companyName; //公司名称
    private String companyPhone; //公司电话
    private int taxCompanyId; //结算公司ID
    private String taxCompanyName; //结算公司名称

    /**
     * Plain String with no format check; null until setReceiveNum is called.
     */
    private String receiveNum;//回执单上传的编号

    private PayBean ownerReceiveVo;

    /***
     * 合同图片url
     */
    private List<Contract> contractUrls;
    /**
     * 外观图片
     */
    private List<ExteriorDto> exteriors;

    /**
     * Declared after the lists, though its accessors come first; as a primitive it reads 0 until
     * setId runs.
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    public int getRent() {
        return rent;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setRentStartTime(String rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public void setRentEndTime(String rentEndTime) {
        this.rentEndTime = rentEndTime;
    }

    public String getRentEndTime() {
        return rentEndTime;
    }

    public void setRentDays(int rentDays) {
        this.rentDays = rentDays;
    }

    public int getRentDays() {
        return rentDays;
    }

    /**
     * Accepts any float, negative, NaN or infinite included; no range check happens here.
     */
    public void setOrderMoney(float orderMoney) {
        this.orderMoney = orderMoney;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }

    public String getCarOwnerPhone() {
        return carOwnerPhone;
    }

    public void setCarOwnerId(int carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public int getCarOwnerId() {
        return carOwnerId;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setSalesmanId(int salesmanId) {
        this.salesmanId = salesmanId;
    }

    public int getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setPayType(Type payType) {
        this.payType = payType;
    }

    public Type getPayType() {
        return payType;
    }

    public void setGoodsType(GoodsType goodsType) {
        this.goodsType = goodsType;
    }

    public GoodsType getGoodsType() {
        return goodsType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setTaxCompanyId(int taxCompanyId) {
        this.taxCompanyId = taxCompanyId;
    }

    public int getTaxCompanyId() {
        return taxCompanyId;
    }

    public void setTaxCompanyName(String taxCompanyName) {
        this.taxCompanyName = taxCompanyName;
    }

    public String getTaxCompanyName() {
        return taxCompanyName;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setContractUrls(List<Contract> contractUrls) {
        this.contractUrls = contractUrls;
    }

    public List<Contract> getContractUrls() {
        return contractUrls;
    }

    public void setExteriors(List<ExteriorDto> exteriors) {
        this.exteriors = exteriors;
    }

    public List<ExteriorDto> getExteriors() {
        return exteriors;
    }

    /**
     * Returns the nested PayBean as stored, null until setOwnerReceiveVo is called. Changes made
     * to the returned object affect the object this order holds.
     */
    public PayBean getOwnerReceiveVo() {
        return ownerReceiveVo;
    }

    public void setOwnerReceiveVo(PayBean ownerReceiveVo) {
        this.ownerReceiveVo = ownerReceiveVo;
    }

}
