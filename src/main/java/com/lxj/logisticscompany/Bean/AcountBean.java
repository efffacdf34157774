/*
 * Holds account summary figures as plain mutable fields behind paired getters and setters, with no
 * checks or computed values; each getter returns exactly what its setter last stored.
 */
package com.lxj.logisticscompany.Bean;

public class AcountBean {

    int discounts;
    double totalAmount;
    double totalSurplusAmount;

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

    /**
     * These fields are declared after the accessors that use them, which Java allows, so their
     * placement has no effect on behaviour.
     */
    int users;
    int buyNum;

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalSurplusAmount() {
        return totalSurplusAmount;
    }

    public void setTotalSurplusAmount(double totalSurplusAmount) {
        this.totalSurplusAmount = totalSurplusAmount;
    }
}
