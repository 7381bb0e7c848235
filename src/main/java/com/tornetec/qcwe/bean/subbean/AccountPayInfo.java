/*
 * Mutable holder for one account's payout details: a login id, a numeric account id, bank card
 * fields and a book balance. Each getter returns the stored field as it is, and each setter
 * overwrites it with no checks, so every field starts null and stays null until set. Implementing
 * Serializable lets instances be written and read by Java serialization.
 */
package com.tornetec.qcwe.bean.subbean;

import java.io.Serializable;

/**
 * @className: AccountPayInfo
 */
public class AccountPayInfo implements Serializable {

    private String alipayLogonId;
    /**
     * Boxed Long rather than long, so an unset id reads back as null instead of zero.
     */
    private Long appAccountId;
    private String cardNo;
    private String cardBranch;
    private String bankAccName;
    private String cardBank;
    private String cardLocation;
    private String cardDeposit;
    /**
     * Kept as a String, so no numeric parsing or rounding happens here; callers that need
     * arithmetic must parse it themselves.
     */
    private String accountBookMoney;

    public String getAlipayLogonId() {
        return alipayLogonId;
    }

    public void setAlipayLogonId(String alipayLogonId) {
        this.alipayLogonId = alipayLogonId;
    }

    public Long getAppAccountId() {
        return appAccountId;
    }

    public void setAppAccountId(Long appAccountId) {
        this.appAccountId = appAccountId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardBranch() {
        return cardBranch;
    }

    public void setCardBranch(String cardBranch) {
        this.cardBranch = cardBranch;
    }

    public String getBankAccName() {
        return bankAccName;
    }

    public void setBankAccName(String bankAccName) {
        this.bankAccName = bankAccName;
    }

    public String getCardBank() {
        return cardBank;
    }

    public void setCardBank(String cardBank) {
        this.cardBank = cardBank;
    }

    public String getCardLocation() {
        return cardLocation;
    }

    public void setCardLocation(String cardLocation) {
        this.cardLocation = cardLocation;
    }

    public String getCardDeposit() {
        return cardDeposit;
    }

    public void setCardDeposit(String cardDeposit) {
        this.cardDeposit = cardDeposit;
    }

    public String getAccountBookMoney() {
        return accountBookMoney;
    }

    public void setAccountBookMoney(String accountBookMoney) {
        this.accountBookMoney = accountBookMoney;
    }
}
