package com.lxj.logisticscompany.Base;

import com.lxj.logisticscompany.Bean.CarGroupBean;
import com.lxj.logisticscompany.Bean.MineModelBean;

import java.util.List;

/**
 * The signed-in shop's session, kept in memory only. The token is also stored under
 * Contants.USER_TOKRN by the login screen, and BaseApp restores it at start.
 */
public class AccountHelper {
    private static String token = "";
    /** The shop info from baseAppUser/getShopInfo; the same object getInfo() returns. */
    public static MineModelBean Companyinfo;
    private static double money;
    private static boolean card;
    private static List<CarGroupBean> carGroup;

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        AccountHelper.token = token;
    }

    public static MineModelBean getInfo() {
        return Companyinfo;
    }

    public static void setInfo(MineModelBean info) {
        Companyinfo = info;
    }

    /** The shop id, read from the shop info; empty before it is loaded. */
    public static String getId() {
        return Companyinfo == null || Companyinfo.getShopInfo() == null ? "" : Companyinfo.getShopInfo().getId();
    }

    public static double getMoney() {
        return money;
    }

    public static void setMoney(double money) {
        AccountHelper.money = money;
    }

    /** True when the shop has at least one bank card. */
    public static boolean isCard() {
        return card;
    }

    public static void setCard(boolean card) {
        AccountHelper.card = card;
    }

    public static List<CarGroupBean> getCarGroup() {
        return carGroup;
    }

    public static void setCarGroup(List<CarGroupBean> carGroup) {
        AccountHelper.carGroup = carGroup;
    }
}
