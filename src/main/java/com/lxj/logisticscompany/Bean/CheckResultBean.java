/*
 * Pairs a double amount with a list of FreightCardUseBean records; the getter returns the stored
 * list itself, so changes made through it alter this bean.
 */
package com.lxj.logisticscompany.Bean;

import java.util.List;

public class CheckResultBean {

    double acount;
    List<FreightCardUseBean> list;

    public double getAcount() {
        return acount;
    }

    public void setAcount(double acount) {
        this.acount = acount;
    }

    public List<FreightCardUseBean> getList() {
        return list;
    }

    public void setList(List<FreightCardUseBean> list) {
        this.list = list;
    }
}
