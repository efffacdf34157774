/*
 * Gathers shop dashboard figures into one mutable holder with getters and setters: money totals as
 * doubles, counts as ints, and the shop name. Nothing is computed here. Today and total values are
 * stored independently, so nothing in this class keeps a today count at or below its total.
 */
package com.lxj.logisticscompany.Bean;

public class HomeDateBean {

    double depositAmount;
    /**
     * Declared as int while the neighbouring money fields are double, so a caller must drop any
     * fractional part before passing a value to setRecharge.
     */
    int recharge;
    double refundAmount;
    /**
     * These double fields use binary floating point, so sums can show rounding; for instance 0.1 +
     * 0.2 yields 0.30000000000000004, and such totals may need rounding before display.
     */
    double amount;
    int commentsToday;
    int commentsTotle;
    double faceAmount;
    int orderTodayNum;
    int orderTotleNum;
    int userTodayNum;
    int userTotleNum;
    /**
     * The only reference field: it stays null until setShopName is called, while every numeric
     * field starts at 0.
     */
    String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getRecharge() {
        return recharge;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCommentsToday() {
        return commentsToday;
    }

    public void setCommentsToday(int commentsToday) {
        this.commentsToday = commentsToday;
    }

    public int getCommentsTotle() {
        return commentsTotle;
    }

    public void setCommentsTotle(int commentsTotle) {
        this.commentsTotle = commentsTotle;
    }

    public double getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(double faceAmount) {
        this.faceAmount = faceAmount;
    }

    public int getOrderTodayNum() {
        return orderTodayNum;
    }

    public void setOrderTodayNum(int orderTodayNum) {
        this.orderTodayNum = orderTodayNum;
    }

    public int getOrderTotleNum() {
        return orderTotleNum;
    }

    public void setOrderTotleNum(int orderTotleNum) {
        this.orderTotleNum = orderTotleNum;
    }

    public int getUserTodayNum() {
        return userTodayNum;
    }

    public void setUserTodayNum(int userTodayNum) {
        this.userTodayNum = userTodayNum;
    }

    public int getUserTotleNum() {
        return userTotleNum;
    }

    public void setUserTotleNum(int userTotleNum) {
        this.userTotleNum = userTotleNum;
    }
}
