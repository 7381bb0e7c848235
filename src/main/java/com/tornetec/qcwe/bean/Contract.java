/*
 * Serializable carrier of contract data: a goods id and rental period go out, and the unsigned and
 * signed PDF addresses and a name come back.
 */
package com.tornetec.qcwe.bean;

import java.io.Serializable;

/**
 * Request body for getOrderContract and order, and an entry of OrderDetail.contractUrls.
 */
public class Contract implements Serializable {

    private int goodsId;
    private String rentStartTime; //租赁开始时间
    private String rentEndTime; //租赁结束时间
    private String contractUrl; //待签合同PDF地址
    private String contractName; //合同名称
    private String contractPdf; //已签合同PDF地址

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setRentStartTime(String rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public void setRentEndTime(String rentEndTime) {
        this.rentEndTime = rentEndTime;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    /**
     * contractName and contractPdf have no setters, so they hold values only when deserialization
     * fills them.
     */
    public String getContractName() {
        return contractName;
    }

    public String getContractPdf() {
        return contractPdf;
    }
}
