/*
 * A user's profile with its verification state and Alipay signing state as Status objects, read
 * through getters only and Serializable so it can be passed between screens.
 */
package com.tornetec.qcwe.bean;

import com.tornetec.qcwe.bean.subbean.AccountPayInfo;
import com.tornetec.qcwe.bean.subbean.Status;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private int id;
    private String name;
    private String phone;
    private AccountPayInfo companyAlipayInfo; //支付宝账户信息
    private Status accountVerifyStatus; //认证状态，"3" 已认证
    private Status payStatus; //支付宝签约状态

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public AccountPayInfo getCompanyAlipayInfo() {
        return companyAlipayInfo;
    }

    public Status getAccountVerifyStatus() {
        return accountVerifyStatus;
    }

    public Status getPayStatus() {
        return payStatus;
    }
}
