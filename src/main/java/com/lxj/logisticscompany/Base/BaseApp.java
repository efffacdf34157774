package com.lxj.logisticscompany.Base;

import android.app.Application;

import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;

/**
 * The application: sets up the libraries and restores the stored login token.
 */
public class BaseApp extends Application {
    public static BaseApp instance;

    public static BaseApp getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxTool.init(this);
        AccountHelper.setToken(RxSPTool.getString(this, Contants.USER_TOKRN));
    }
}
