/*
 * Opens the Umeng share panel for a web link or a local image, offering QQ, Qzone, WeChat and
 * WeChat Moments. Both calls report through one shared listener, which shows a toast for success,
 * failure or cancel using the application context.
 */
package com.lxj.logisticscompany.Utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.lxj.logisticscompany.Base.BaseApp;
import com.lxj.logisticscompany.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareTools {

    /**
     * One static listener serves every share; onStart does nothing.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(BaseApp.getApp(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BaseApp.getApp(), "失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BaseApp.getApp(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    public static void shareUrl(Activity activity, String url, String title, String des,
                                String imgUrl) {

        UMImage image;

        // A null or empty imgUrl falls back to the bundled logo, so the card always has a
        // thumbnail.
        if (!TextUtils.isEmpty(imgUrl)) {
            //自定义网络图片资源
            image = new UMImage(activity, imgUrl);
        } else {
            //自定义图片资源
            image = new UMImage(activity, R.mipmap.logo_icon);
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(des);//描述

        // open() shows the platform picker, and the chosen platform's result reaches
        // shareListener.
        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }

    public static void shareImage(Activity activity, String pathUrl) {

        // pathUrl must be a local file path; it is wrapped in a File rather than fetched.
        File file = new File(pathUrl);

        UMImage image = new UMImage(activity, file);//本地文件
        new ShareAction(activity).withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
    }
}
