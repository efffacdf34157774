package com.lxj.logisticscompany.Bean;

/**
 * One order message. All fields are strings that are null until set.
 */
public class MessageBean {

    String title;
    String subhead;
    String crtTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }
}
