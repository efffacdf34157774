package com.lxj.logisticscompany.Bean;

/**
 * One promotion price tier: a view count with its amount and unit price. All read 0 until set.
 */
public class TuiGuangBean {

    int num;
    double amount;
    double price;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
