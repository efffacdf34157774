/*
 * Lets the shop pay or refund its consumer deposit, choosing the action by the "money" extra it is
 * started with. A zero amount labels the button for payment, and a tap opens UpBondActivity. Any
 * other amount labels it as a refund, and a tap asks for confirmation before backMoney calls the
 * refund endpoint. On success the amount and label are reset and Event 1010 is posted on the bus.
 * Confirming the result dialog posts the event again, opens MainActivity and closes this screen.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.vondear.rxtool.view.RxToast;

import java.util.Random;

public class ConsumerBondActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.bondMoney)
    TextView bondMoney;

    /**
     * The deposit is read from the "money" extra and is 0 when the extra is absent. It is compared
     * with 0 exactly, so any nonzero value, even a negative one, counts as paid.
     */
    double depositAmount = 0;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        depositAmount = getIntent().getDoubleExtra("money",0);
        if (depositAmount==0){
            bondMoney.setText("交押金");
        }else {
            bondMoney.setText("退款");
        }
    }

    @OnClick(R.id.bondMoney) @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bondMoney:
                if (depositAmount==0){
                    startActivity(new Intent(this,UpBondActivity.class));
                }else {
                    // nextInt(19)+1 picks an index from 1 to 19 and never 0, so PopupAnimation
                    // needs at least 20 constants.
                    new XPopup.Builder(this)
                            .popupAnimation(PopupAnimation.values()[new Random().nextInt(19)+1])
                            .asConfirm("退款", "您确定要退款消费者保证金吗？",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            backMoney();
                                        }
                                    })
                            .show();
                }
                break;
        }
    }

    private void backMoney() {
        RetrofitClient.getInstance().create(ApiService.class)
                .redundShopDepositAmount(AccountHelper.getToken(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<LUHttpResponse>() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // Resets before the dialog, so a further tap on the button takes the pay
                        // path instead of refunding again.
                        depositAmount = 0;
                        bondMoney.setText("交押金");
                        Tools.setBus(new Event(1010));

                        new XPopup.Builder(ConsumerBondActivity.this)
                                .popupAnimation(PopupAnimation.values()[new Random().nextInt(19)+1])
                                .asConfirm("退款", "退款成功，7个工作日返还支付账户",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                Tools.setBus(new Event(1010));
                                                startActivity(new Intent(ConsumerBondActivity.this,MainActivity.class));
                                                finish();
                                            }
                                        })
                                .show();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // A failed refund only shows a toast and leaves the amount and label
                        // unchanged.
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_consumer_bond;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
