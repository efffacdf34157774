/*
 * Holds wallet amounts as four doubles and one int count, with getters and setters and no logic;
 * each field starts at 0.
 */
package com.lxj.logisticscompany.Bean;

public class PurseBean {

    double generalizeAmount;

    public double getGeneralizeAmount() {
        return generalizeAmount;
    }

    public void setGeneralizeAmount(double generalizeAmount) {
        this.generalizeAmount = generalizeAmount;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public double getProcessAmount() {
        return processAmount;
    }

    public void setProcessAmount(double processAmount) {
        this.processAmount = processAmount;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getBankNum() {
        return bankNum;
    }

    public void setBankNum(int bankNum) {
        this.bankNum = bankNum;
    }

    /**
     * These fields are declared after their accessors, which Java allows. Nothing here ties
     * availableAmount, processAmount and depositAmount together, so any sum of them is for the
     * caller to compute.
     */
    double availableAmount;
    double processAmount;
    double depositAmount;
    int bankNum;
}
