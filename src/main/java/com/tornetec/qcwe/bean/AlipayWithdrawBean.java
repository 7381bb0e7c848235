package com.tornetec.qcwe.bean;

import java.math.BigDecimal;

/**
 * Request body of a withdrawal to the Alipay account.
 */
public class AlipayWithdrawBean {

    private Long userId;
    private BigDecimal amount; //提现金额
    private String verifyCode; //短信验证码
    private String phone;

    public AlipayWithdrawBean(Long userId, BigDecimal amount, String verifyCode, String phone) {
        this.userId = userId;
        this.amount = amount;
        this.verifyCode = verifyCode;
        this.phone = phone;
    }
}
