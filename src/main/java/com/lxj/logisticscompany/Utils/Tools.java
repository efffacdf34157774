package com.lxj.logisticscompany.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.AddressBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.vondear.rxtool.view.RxToast;

/**
 * Small helpers shared by the screens.
 */
public class Tools {

    /** Gives a button a rounded fill of color over a shadow of shadowColor, radius in dp. */
    public static void setShape(View view, int color, int shadowColor, int radius) {
        GradientDrawable shadow = new GradientDrawable();
        shadow.setColor(shadowColor);
        shadow.setCornerRadius(dpToPx(radius));
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(color);
        fill.setCornerRadius(dpToPx(radius));
        LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, fill});
        layers.setLayerInset(1, 0, 0, 0, dpToPx(radius));
        view.setBackground(layers);
    }

    public static void setBus(Event event) {
        RxBus.getDefault().post(event);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Loads the provinces once into Contants.ProvinceList for the address pickers. */
    public static void initAddress(Context context) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAreaPage("", "100", "1", "100000")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        Contants.ProvinceList = JSON.parseArray(JSON.toJSONString(response.getData()), AddressBean.class);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }
}
