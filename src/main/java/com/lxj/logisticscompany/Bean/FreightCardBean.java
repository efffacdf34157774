/*
 * Holds one freight card's data as mutable fields with getters and setters, and implements
 * Serializable so an instance can be written as a Java object stream. Amount, discount and
 * receipts amount are boxed Doubles and quotaAmount is a boxed Integer, so each of these may be
 * null. The remaining numeric fields are ints that default to 0.
 */
package com.lxj.logisticscompany.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing fields changes it, and previously serialized instances then fail to read back.
 */
public class FreightCardBean implements Serializable {

    String id;
    String crtTime;
    int state;
    Double amount;
    Double discount;
    Double receiptsAmount;
    int num;
    int limiteBug;
    int isquota;
    /**
     * Boxed Integer: reading it into an int while it is null throws NullPointerException.
     */
    Integer quotaAmount;
    int usableRange;
    /**
     * Route ids are one string, paired with routeNames below; nothing here keeps the two in step.
     */
    String routeIds;
    String routeNames;

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getReceiptsAmount() {
        return receiptsAmount;
    }

    public void setReceiptsAmount(Double receiptsAmount) {
        this.receiptsAmount = receiptsAmount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLimiteBug() {
        return limiteBug;
    }

    public void setLimiteBug(int limiteBug) {
        this.limiteBug = limiteBug;
    }

    public int getIsquota() {
        return isquota;
    }

    public void setIsquota(int isquota) {
        this.isquota = isquota;
    }

    public Integer getQuotaAmount() {
        return quotaAmount;
    }

    public void setQuotaAmount(Integer quotaAmount) {
        this.quotaAmount = quotaAmount;
    }

    public int getUsableRange() {
        return usableRange;
    }

    public void setUsableRange(int usableRange) {
        this.usableRange = usableRange;
    }

    public String getRouteIds() {
        return routeIds;
    }

    public void setRouteIds(String routeIds) {
        this.routeIds = routeIds;
    }
}
