package com.tornetec.qcwe.bean;

import java.util.List;

/**
 * Envelope of every server reply: data for a single object, rows and total for a page of a list.
 * code is text; "200" means success.
 */
public class BaseData<T> {

    private String code;
    private String msg;
    private T data;
    private List<T> rows;
    private int total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
