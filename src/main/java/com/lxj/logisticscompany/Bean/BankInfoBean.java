package com.lxj.logisticscompany.Bean;

import java.io.Serializable;

/**
 * A bank card bound to the account. Serializable so it can travel in an Intent; every field is a
 * String, so all of them are null until set.
 */
public class BankInfoBean implements Serializable {

    String id;
    String name;
    /**
     * Callers take the last four characters, so a shorter number makes substring throw.
     */
    String cardNo;
    String bankName;
    String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
