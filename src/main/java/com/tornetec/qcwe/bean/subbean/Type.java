package com.tornetec.qcwe.bean.subbean;

import java.io.Serializable;

/**
 * 付款类型, sent as code and message like the other status objects.
 */
public class Type implements Serializable {

    private String code;
    private String message;
}
