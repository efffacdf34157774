/*
 * Holds one freight-card record as plain state. Each setter stores its argument unchanged and each
 * getter returns it, with no checking, copying or derived values, so a null or oddly formatted
 * string passes through as given. No method depends on another, so calls may come in any order.
 */
package com.lxj.logisticscompany.Bean;

/**
 * One purchase or use of a freight card or store discount. The amounts are strings because callers
 * show them as they are; discounts and users are int counts that read 0 until set.
 */
public class FreightCardUseBean {

    /**
     * The fields are package-private, so code in this package can also read or write them without
     * going through the accessors.
     */
    String userHeadUrl;
    String userName;
    String cardNo;
    String denomination;
    String receiptsAmount;
    String amount;
    String time;
    String crtTime;
    /**
     * Being primitives, these two can never hold null, so a missing value and a real zero look the
     * same to callers.
     */
    int discounts;
    int users;

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getReceiptsAmount() {
        return receiptsAmount;
    }

    public void setReceiptsAmount(String receiptsAmount) {
        this.receiptsAmount = receiptsAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public int getDiscounts() {
        return discounts;
    }

    public void setDiscounts(int discounts) {
        this.discounts = discounts;
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }
}
