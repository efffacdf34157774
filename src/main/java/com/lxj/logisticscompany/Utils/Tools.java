/*
 * Gathers static helpers for views, formatting, files and intents that the screens call. Most of
 * them keep no state. initAddress is the exception: it replaces Contants.addressList when its
 * request answers. saveImage and sendImg are meant to work as a pair, since the path saveImage
 * returns is the path sendImg takes.
 */
package com.lxj.logisticscompany.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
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
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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
        // Index 1 is the fill layer. Its bottom is inset by the radius, so a strip of shadowColor
        // as tall as the corner radius shows below it. For example, radius 4 on a density-2.0
        // screen leaves an 8 px strip.
        layers.setLayerInset(1, 0, 0, 0, dpToPx(radius));
        view.setBackground(layers);
    }

    public static void setBus(Event event) {
        RxBus.getDefault().post(event);
    }

    public static int dpToPx(int dp) {
        // Uses the system display metrics, so the density is the device's own. Math.round gives 3
        // px for 1 dp at density 2.75.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Loads the provinces into Contants.addressList for the address pickers. */
    public static void initAddress(Context context) {
        // The reply data is written back to JSON text and parsed as AddressBean items. The list is
        // cleared only when the request succeeds, so a failed request keeps the previous entries
        // and only shows an error toast.
        RetrofitClient.getInstance().create(ApiService.class)
                .getAreaPage("", "100", "1", "100000")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        Contants.addressList.clear();
                        Contants.addressList.addAll(JSON.parseArray(JSON.toJSONString(response.getData()), AddressBean.class));
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /** Distance text for metres: "850m" under a kilometre, else "12.3km". */
    public static String changKeep(float meters) {
        // Below 1000 the metres are rounded to a whole number. From 1000 up the value is divided
        // and shown with one decimal. For example, 999.6 gives "1000m" and 1234 gives "1.2km".
        return meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000);
    }

    /** Draws the view into a PNG file of the app's pictures folder; its path, or "" on failure. */
    public static String saveImage(View view, String fileName) {
        try {
            // A view that was never laid out has zero size, and Bitmap.createBitmap rejects that.
            // So the view is first measured unconstrained and laid out at the size it asks for.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // getExternalFilesDir can return null when shared storage is unavailable. That case,
            // like any other exception in this block, ends in the empty-string result.
            File dir = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, fileName);
            // try-with-resources closes the stream before the path is returned. A write failure
            // goes to the catch and gives an empty result.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /** Lets the gallery see a saved picture (media scan). */
    public static void sendImg(Activity activity, String path) {
        // The MIME type and callback are null. The scanner works out the type from the file
        // itself, and nothing is notified when the scan ends.
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
    }

    /** The icon of a bank named in Contants.SelectBank; other names get the default icon. */
    public static int getBankIcon(String bankName) {
        // Compares the exact text against six fixed names. Null, or any other text (including a
        // name with extra spaces), falls through to the default icon.
        if ("中国工商银行".equals(bankName)) {
            return R.mipmap.bank_icbc;
        } else if ("中国农业银行".equals(bankName)) {
            return R.mipmap.bank_abc;
        } else if ("中国银行".equals(bankName)) {
            return R.mipmap.bank_boc;
        } else if ("中国建设银行".equals(bankName)) {
            return R.mipmap.bank_ccb;
        } else if ("交通银行".equals(bankName)) {
            return R.mipmap.bank_bocom;
        } else if ("招商银行".equals(bankName)) {
            return R.mipmap.bank_cmb;
        }
        return R.mipmap.bank_default;
    }

    /** How long ago a "yyyy-MM-dd HH:mm:ss" time was: 刚刚, N分钟前, N小时前, N天前, else the date. */
    public static String getTimeRange(String crtTime) {
        Date time;
        try {
            // A new formatter is made on each call and uses the default time zone. A null or
            // unparseable input is returned unchanged.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(crtTime);
        } catch (ParseException | NullPointerException e) {
            return crtTime;
        }
        // Counts whole minutes, truncated. For example, 150 minutes gives 150/60 = 2 hours, and 3
        // days 5 hours gives 4620/1440 = 3 days. A time in the future gives a negative count,
        // which is below 1 and so takes the first branch.
        long minutes = (System.currentTimeMillis() - time.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        // At 30 days or more the result is the first ten characters, which is the yyyy-MM-dd part.
        return crtTime.substring(0, 10);
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL needs no call permission. The number is appended after tel: exactly as
        // given.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
