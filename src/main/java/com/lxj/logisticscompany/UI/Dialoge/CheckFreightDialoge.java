/*
 * Centered popup with two action buttons whose look reflects two account states passed in by the
 * caller, plus a close button. The recharge flag and the deposit amount only choose each button's
 * style and label in onCreate. Both buttons start their activity and dismiss the popup, whatever
 * they display.
 */
package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Home.Extension.RechargeActivity;
import com.lxj.logisticscompany.UI.Mine.UpBondActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class CheckFreightDialoge extends CenterPopupView {
    /**
     * Flag for the recharge button: only the value 1 gives the filled red call-to-action style,
     * and any other value gives the white finished style.
     */
    int recharge = 0;
    /**
     * Deposit amount. Exactly 0 selects the call-to-action style for the payment button, and any
     * other value, negative included, selects the finished style.
     */
    double depositAmount = 0;//保证金

    public CheckFreightDialoge(@NonNull Context context, int recharge, double depositAmount) {
        super(context);
        this.recharge = recharge;
        this.depositAmount = depositAmount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView rechargeText = findViewById(R.id.recharge);
        TextView jiaona = findViewById(R.id.jiaona);
        if (recharge == 1) {
            rechargeText.setBackgroundResource(R.drawable.red_message_shape);
            rechargeText.setTextColor(getResources().getColor(R.color.white));
            rechargeText.setText("去充值");
        } else {
            rechargeText.setBackgroundColor(getResources().getColor(R.color.white));
            rechargeText.setTextColor(getResources().getColor(R.color.buttonSelect));
            rechargeText.setText("完成");
        }
        if (depositAmount == 0) {
            jiaona.setBackgroundResource(R.drawable.red_message_shape);
            jiaona.setTextColor(getResources().getColor(R.color.white));
            jiaona.setText("去缴纳");
        } else {
            jiaona.setBackgroundColor(getResources().getColor(R.color.white));
            jiaona.setTextColor(getResources().getColor(R.color.buttonSelect));
            jiaona.setText("完成");
        }
        // These are looked up again by id, so they are the same views styled above. The listeners
        // are attached the same way whichever style was chosen.
        findViewById(R.id.recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), RechargeActivity.class));
                dismiss();
            }
        });
        findViewById(R.id.jiaona).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), UpBondActivity.class));
                dismiss();
            }
        });
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.check_freight_dialoge;
    }
}
