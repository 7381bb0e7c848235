/*
 * Two feedback categories, each pairing a short code string with a display message fixed at
 * declaration.
 */
package com.tornetec.qcwe.bean.subbean;

public enum FeedType {
    BUG("0", "异常报错"),
    SUGGEST("1", "改进建议");

    private String code;
    private String message;

    FeedType(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the constant's identifier, for example "BUG", not its code "0".
     */
    public String getName() {
        return this.name();
    }

    public String getMessage(){
        return message;
    }

    public String getCode(){
        return code;
    }

}
