package com.lxj.logisticscompany.Bean;

/**
 * The logged-in account with its shop profile. isLiveSchedule reads 0 until set; shopInfo is null
 * until set.
 */
public class MineModelBean {

    /**
     * On-site check state; callers handle 0, 1 and 2.
     */
    int isLiveSchedule;
    LogisticsShopDetailBean shopInfo;

    public int getIsLiveSchedule() {
        return isLiveSchedule;
    }

    public void setIsLiveSchedule(int isLiveSchedule) {
        this.isLiveSchedule = isLiveSchedule;
    }

    public LogisticsShopDetailBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(LogisticsShopDetailBean shopInfo) {
        this.shopInfo = shopInfo;
    }
}
