/*
 * Serializable, read-only view of one order row: order number, status and goods type objects,
 * vehicle or equipment naming, rent, rental period as text, and exterior pictures. It has no
 * setters, so its fields are filled only through deserialization.
 */
package com.tornetec.qcwe.bean;

import com.tornetec.qcwe.bean.subbean.GoodsType;
import com.tornetec.qcwe.bean.subbean.Status;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the order list.
 */
public class OrderBean implements Serializable {

    private int id;
    private String orderNo; //订单号
    private Status status; //状态
    /**
     * goodsType's code tells which of vehicleNum and equipmentName names the goods; per GoodsType,
     * "0" is a vehicle and "1" equipment.
     */
    private GoodsType goodsType;
    private String vehicleNum; //车牌号码
    private String equipmentName; //设备型号名称
    private int rent; //租金
    private String rentStartTime; //租赁开始时间
    private String rentEndTime; //租赁结束时间
    private List<ExteriorDto> exteriors; //外观图片

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Status getStatus() {
        return status;
    }

    public GoodsType getGoodsType() {
        return goodsType;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public int getRent() {
        return rent;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public String getRentEndTime() {
        return rentEndTime;
    }

    public List<ExteriorDto> getExteriors() {
        return exteriors;
    }
}
