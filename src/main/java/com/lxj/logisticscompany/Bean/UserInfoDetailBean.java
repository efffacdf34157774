package com.lxj.logisticscompany.Bean;

/**
 * Basic profile of a user. All fields are strings that are null until set.
 */
public class UserInfoDetailBean {

    String realName;
    String phone;
    String headUrl;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
