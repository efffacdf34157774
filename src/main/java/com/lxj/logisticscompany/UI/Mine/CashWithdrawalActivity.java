/*
 * Offers two withdrawal routes from one screen. The tobank button opens MoneyToBankActivity when
 * AccountHelper.isCard() reports true, and otherwise pops up an AddFirstCardDialoge. The
 * tozhifubao button always opens ToZhiFuBaoActivity. The dialog is created on the first such tap
 * and kept in a field for reuse.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Dialoge.AddFirstCardDialoge;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

public class CashWithdrawalActivity extends BaseActivity<EmptyViewModel> {

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @OnClick({R.id.tobank, R.id.tozhifubao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tobank:
                if (AccountHelper.isCard()) {
                    startActivity(new Intent(this, MoneyToBankActivity.class));
                } else {
                    if(addFirstCardDialoge==null){
                        addFirstCardDialoge=new AddFirstCardDialoge(this);
                    }
                    // Each tap builds a new XPopup around the same dialog instance; values()[0]
                    // picks whichever animation constant PopupAnimation declares first.
                    new XPopup.Builder(this)
                            .popupAnimation(PopupAnimation.values()[0])
                            .asCustom(addFirstCardDialoge)
                            .show();
                }
                break;
            case R.id.tozhifubao:
                startActivity(new Intent(this, ToZhiFuBaoActivity.class));
                break;
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
    /**
     * Null until the first tap on tobank without a card, then reused for the rest of the
     * activity's lifetime.
     */
    AddFirstCardDialoge addFirstCardDialoge;

}
