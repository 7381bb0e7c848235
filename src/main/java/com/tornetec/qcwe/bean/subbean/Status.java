package com.tornetec.qcwe.bean.subbean;

import java.io.Serializable;

/**
 * A status as the server sends it: a numeric code as text and its display message.
 */
public class Status implements Serializable {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
