package com.tornetec.qcwe.bean.subbean;

import java.io.Serializable;

/**
 * Kind of goods: code "0" is a vehicle, "1" a piece of equipment.
 */
public class GoodsType implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }
}
