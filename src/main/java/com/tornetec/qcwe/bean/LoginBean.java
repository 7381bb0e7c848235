package com.tornetec.qcwe.bean;

public class LoginBean {

    private String token;
    /**
     * true for an account created by this login, which still has to set a password.
     */
    private boolean isNew;

    public String getToken() {
        return token;
    }

    public boolean isNew() {
        return isNew;
    }
}
