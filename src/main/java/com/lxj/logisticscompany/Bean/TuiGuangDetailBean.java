/*
 * Holds summary figures, a start and an end time as strings, and a list of ItemBean entries, each
 * pairing a float count with a time string. Fields are set and read through getters and setters
 * with no computation. The list getter returns the stored ArrayList itself, so changes made
 * through it alter this bean.
 */
package com.lxj.logisticscompany.Bean;

import java.util.ArrayList;

public class TuiGuangDetailBean {

    int generalizeNum;
    int generalizeTotalNum;
    double generalizeTotalAmount;
    int generalizeRouteTotalNum;
    double generalizeRouteAmount;
    /**
     * Start and end times are unparsed strings, and nothing here checks that the start comes
     * before the end.
     */
    String generalizeStartTime;
    String generalizeEndTime;
    /**
     * Null until setList is called, so code that iterates over it must handle that case.
     */
    ArrayList<ItemBean> list;

    public String getGeneralizeStartTime() {
        return generalizeStartTime;
    }

    public void setGeneralizeStartTime(String generalizeStartTime) {
        this.generalizeStartTime = generalizeStartTime;
    }

    public String getGeneralizeEndTime() {
        return generalizeEndTime;
    }

    public void setGeneralizeEndTime(String generalizeEndTime) {
        this.generalizeEndTime = generalizeEndTime;
    }

    public int getGeneralizeRouteTotalNum() {
        return generalizeRouteTotalNum;
    }

    public void setGeneralizeRouteTotalNum(int generalizeRouteTotalNum) {
        this.generalizeRouteTotalNum = generalizeRouteTotalNum;
    }

    public double getGeneralizeRouteAmount() {
        return generalizeRouteAmount;
    }

    public void setGeneralizeRouteAmount(double generalizeRouteAmount) {
        this.generalizeRouteAmount = generalizeRouteAmount;
    }

    public ArrayList<ItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ItemBean> list) {
        this.list = list;
    }

    public int getGeneralizeNum() {
        return generalizeNum;
    }

    public void setGeneralizeNum(int generalizeNum) {
        this.generalizeNum = generalizeNum;
    }

    public int getGeneralizeTotalNum() {
        return generalizeTotalNum;
    }

    public void setGeneralizeTotalNum(int generalizeTotalNum) {
        this.generalizeTotalNum = generalizeTotalNum;
    }

    public double getGeneralizeTotalAmount() {
        return generalizeTotalAmount;
    }

    public void setGeneralizeTotalAmount(double generalizeTotalAmount) {
        this.generalizeTotalAmount = generalizeTotalAmount;
    }

    /**
     * ItemBean is a non-static inner class, so creating one needs an enclosing instance, as
     * detail.new ItemBean(), and each item keeps a hidden reference to it.
     */
    public class ItemBean {

        /**
         * count is a float, so not every whole number above 16777216 can be represented exactly;
         * for example, 16777217 stored here reads back as 16777216.
         */
        float count;
        String time;

        public float getCount() {
            return count;
        }

        public void setCount(float count) {
            this.count = count;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
