package com.lxj.logisticscompany.Base;

import android.app.Application;

import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.UI.Im.SealExtensionModule;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;

import io.rong.imkit.RongIM;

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
        RongIM.registerExtensionModule(new SealExtensionModule(this));
        // Chat users unknown to RongIM are loaded from the server; getUserInfo refreshes the cache itself.
        RongIM.setUserInfoProvider(userId -> {
            ApiService.getUserInfo(userId);
            return null;
        }, true);
    }
}
