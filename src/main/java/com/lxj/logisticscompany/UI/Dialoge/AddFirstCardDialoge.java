package com.lxj.logisticscompany.UI.Dialoge;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Mine.BankListActivity;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown when a withdrawal to a bank card is asked for with no card bound. "去添加" opens the card
 * list, where a card is added after the pay password check.
 */
public class AddFirstCardDialoge extends CenterPopupView {

    public AddFirstCardDialoge(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.toAdd).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), BankListActivity.class));
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_first_card_layout;
    }
}
