/*
 * Read-only holder of the owner's contact details, the rental period and the money figures of an
 * order; being Serializable, it can be put in an Intent or Bundle.
 */
package com.tornetec.qcwe.bean;

import java.io.Serializable;

/**
 * Reply of a confirmed order, shown on the result screen.
 */
public class OrderResult implements Serializable {

    private String carOwnerName; //车主姓名
    private String carOwnerPhone;
    private String rentStartTime; //租赁开始时间
    private String rentEndTime; //租赁结束时间
    private int rentDays; //租赁天数
    private int rent; //租金
    /**
     * orderMoney is a float while rent is an int, so the total can carry fractions that the rent
     * cannot.
     */
    private float orderMoney; //总订单金额

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public String getCarOwnerPhone() {
        return carOwnerPhone;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public String getRentEndTime() {
        return rentEndTime;
    }

    public int getRentDays() {
        return rentDays;
    }

    public int getRent() {
        return rent;
    }

    public float getOrderMoney() {
        return orderMoney;
    }
}
