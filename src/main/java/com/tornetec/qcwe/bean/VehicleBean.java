package com.tornetec.qcwe.bean;

import com.tornetec.qcwe.bean.subbean.GoodsType;

import java.io.Serializable;
import java.util.List;

/**
 * A vehicle or a piece of equipment for rent, as a list row and as the detail.
 */
public class VehicleBean implements Serializable {

    private int id;
    private GoodsType goodsType; //"0" 车辆, "1" 设备
    private String brandName; //品牌型号
    private String vehicleNum; //车牌号码
    private String equipmentName; //设备型号名称
    private int rent; //租金（元/天）
    private List<ExteriorDto> exteriorDtos; //外观图片

    public int getId() {
        return id;
    }

    public GoodsType getGoodsType() {
        return goodsType;
    }

    public String getBrandName() {
        return brandName;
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

    public List<ExteriorDto> getExteriorDtos() {
        return exteriorDtos;
    }
}
