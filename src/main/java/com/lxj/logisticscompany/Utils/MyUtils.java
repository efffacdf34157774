/*
 * Runs a countdown on a TextView used as a resend button. The view is disabled and shows the
 * remaining seconds in light text on each tick. It is then re-enabled with the given label and the
 * selected colour.
 */
package com.lxj.logisticscompany.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lxj.logisticscompany.R;

public class MyUtils {

    /**
     * 倒计时，期间按钮不可用，结束后恢复为name文字
     */
    public static void countDown(final Context context, final TextView textView, long total, long interval, final String name) {
        textView.setEnabled(false);
        new CountDownTimer(total, interval) {

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the fraction, so 4999 ms remaining shows as 4.
                textView.setText(String.format(" %d 秒后再获取", millisUntilFinished / 1000));
                textView.setTextColor(context.getResources().getColor(R.color.textLight));
            }

            @Override
            public void onFinish() {

                // Only onFinish re-enables the view, so it stays disabled for the whole total.
                textView.setEnabled(true);
                textView.setText(name);
                textView.setTextColor(context.getResources().getColor(R.color.buttonSelect));

            }
        }.start();
    }

}
