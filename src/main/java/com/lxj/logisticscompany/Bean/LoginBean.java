package com.lxj.logisticscompany.Bean;

/**
 * The answer to a successful login. All three fields are null until set.
 */
public class LoginBean {

    String token;
    String shopId;
    /**
     * Token for the RongCloud chat connection.
     */
    String rongToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }
}
