/*
 * Holds one bill entry. Each setter stores its argument unchanged and each getter returns it, so
 * remark and crtTime stay null until set, and no value is checked or converted.
 */
package com.lxj.logisticscompany.Bean;

/**
 * One entry of the promotion bill. amount reads 0.0 until set.
 */
public class TGListBean {

    String remark;
    String crtTime;
    double amount;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
