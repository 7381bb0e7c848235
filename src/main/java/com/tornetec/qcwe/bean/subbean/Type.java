package com.tornetec.qcwe.bean.subbean;

import java.io.Serializable;

/**
 * 付款类型, sent as code and message like the other status objects; the app reads neither.
 */
public class Type implements Serializable {
}
