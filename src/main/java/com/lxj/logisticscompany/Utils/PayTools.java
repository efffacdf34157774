/*
 * Starts payments through the Alipay and WeChat SDKs. payZfb runs the blocking Alipay call on a
 * new thread and posts the result map to a shared static handler. The handler shows a toast with
 * the outcome and, on success, opens MainActivity. payWx only builds a WeChat PayReq from
 * server-supplied fields and sends it; the payment result is not handled here.
 */
package com.lxj.logisticscompany.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lxj.logisticscompany.Base.BaseApp;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.WxRespBean;
import com.lxj.logisticscompany.MainActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;

public class PayTools {

    /**
     * Message codes set from payType 1 or 2; any other payType leaves msg.what at 0.
     */
    private static final int SDK_PAY_RECHARGE = 1;
    private static final int SDK_PAY_YAJIN = 2;

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            // The outcome is decided by resultStatus alone; resultInfo and msg.what are not read
            // here.
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {

                try {
                    RxToast.normal("支付成功");
                    // The activity is started from the application context, so
                    // FLAG_ACTIVITY_NEW_TASK is required.
                    BaseApp.instance.startActivity(new Intent(BaseApp.instance, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    e.toString();
                }

            } else {
                RxToast.normal("支付失败");
            }
        }
    };

    public static void payZfb(final Activity activity, final int payType, final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the user leaves the Alipay screen, which is why it runs on
                // payThread; true lets the SDK show its loading dialog.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                if (payType == 1) {
                    msg.what = SDK_PAY_RECHARGE;
                } else if (payType == 2) {
                    msg.what = SDK_PAY_YAJIN;
                }
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static void payWx(IWXAPI api, WxRespBean wxRespBean) {
        PayReq req = new PayReq();
        req.appId = Contants.APP_WX_ID;//APP_ID
        req.partnerId = wxRespBean.getPartnerid();
        req.prepayId = wxRespBean.getPrepayid();
        // WeChat expects this fixed package value for app payments; the other fields must match
        // what the server signed.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxRespBean.getNonceStr();
        req.timeStamp = wxRespBean.getTimestamp();
        req.sign = wxRespBean.getSign();
        api.sendReq(req);//拉微信支付
    }

}
