/*
 * Holds four pairs of figures, each a value with its totle counterpart: amount, comments, receipt
 * amount and visit. Getters and setters are provided and nothing is computed. Nothing here relates
 * a value to its total, so a setter may store a value larger than its total.
 */
package com.lxj.logisticscompany.Bean;

public class LinerDateBean {
    /**
     * Money fields are doubles while the comment and visit counts are ints, each defaulting to
     * zero.
     */
    double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public double getReceiptTotleAmount() {
        return receiptTotleAmount;
    }

    public void setReceiptTotleAmount(double receiptTotleAmount) {
        this.receiptTotleAmount = receiptTotleAmount;
    }

    public double getTotleAmount() {
        return totleAmount;
    }

    public void setTotleAmount(double totleAmount) {
        this.totleAmount = totleAmount;
    }

    public int getTotleComments() {
        return totleComments;
    }

    public void setTotleComments(int totleComments) {
        this.totleComments = totleComments;
    }

    public int getTotleVisit() {
        return totleVisit;
    }

    public void setTotleVisit(int totleVisit) {
        this.totleVisit = totleVisit;
    }

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    /**
     * These fields come after the accessors that use them; Java lets methods refer to fields
     * declared later in the class, so this placement does not affect behaviour.
     */
    int comments;
    double receiptAmount;
    double receiptTotleAmount;
    double totleAmount;
    int totleComments;
    int totleVisit;
    int visit;
}
