package com.lxj.logisticscompany.Base;

import com.lxj.logisticscompany.Bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants: preference keys, the WeChat app id and the address lists shared by the
 * city pickers.
 */
public class Contants {
    /** WeChat open-platform app id; none is configured for this build. */
    public static final String APP_WX_ID = "";
    /** Preference key of the stored login token. */
    public static final String USER_TOKRN = "user_token";
    /** Preference key of the stored chat (RongIM) token, kept beside the login token. */
    public static final String USER_RONG_TOKEN = "user_rong_token";
    /** Preference keys of the last known position, written by MainActivity. */
    public static final String USER_LONGITUDE = "user_longitude";
    public static final String USER_LATITUDE = "user_latitude";
    /**
     * The provinces: loaded by Tools.initAddress when the main screen starts, cleared and refilled
     * in place by the city pickers, so it is never replaced.
     */
    public static final List<AddressBean> addressList = new ArrayList<>();
    /** The same list, under the name SelectAddressDialoge checks. */
    public static final List<AddressBean> ProvinceList = addressList;
    /** Banks a card can be bound to; Tools.getBankIcon has an icon for each. */
    public static final String[] SelectBank = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行"};
}
