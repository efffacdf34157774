/*
 * Pairs two double amounts, amount and amountGive, as a mutable holder; both start at 0, and the
 * setters store values without checks.
 */
package com.lxj.logisticscompany.Bean;

public class RechargeItemBean {

    double amount;
    double amountGive;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmountGive() {
        return amountGive;
    }

    public void setAmountGive(double amountGive) {
        this.amountGive = amountGive;
    }
}
