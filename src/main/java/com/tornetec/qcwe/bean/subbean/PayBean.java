package com.tornetec.qcwe.bean.subbean;

import java.io.Serializable;

/**
 * The owner's receiving accounts: bank card and Alipay.
 */
public class PayBean implements Serializable {

    private String name; //收款人
    private String bankName; //开户行
    private String bankCardNum; //银行卡号
    private String zfbName; //支付宝账号名
    private String zfbPhone; //支付宝手机号

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getZfbName() {
        return zfbName;
    }

    public String getZfbPhone() {
        return zfbPhone;
    }
}
