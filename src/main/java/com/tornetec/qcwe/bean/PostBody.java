package com.tornetec.qcwe.bean;

/**
 * Request body shared by login, password, phone change and order actions. Each caller sets only
 * the fields its request needs; the others stay null (id stays 0).
 */
public class PostBody {

    private int id; //订单ID
    private String phone;
    private String code; //短信验证码
    private String password;
    private String invitationCode; //邀请码
    private String accountType;
    private String payType; //BANK / ALI
    private String payCode; //支付验证码
    private String rentStartTime;
    private String rentEndTime;

    public PostBody() {
    }

    public PostBody(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setRentStartTime(String rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public void setRentEndTime(String rentEndTime) {
        this.rentEndTime = rentEndTime;
    }

    public String getRentEndTime() {
        return rentEndTime;
    }
}
