/*
 * Shows the account's wallet: available amount, amount in process, number of bank cards and
 * whether a deposit is paid. getAcount loads these with the stored token and account id. It also
 * saves the available amount and a has-card flag through AccountHelper, which MoneyToBankActivity
 * reads through getMoney. registRxBus subscribes to RxBus events, and code 1001, which
 * MoneyToBankActivity posts after a withdrawal, reloads the figures. The buttons open the
 * cash-withdrawal, bank-list and deposit screens.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.PurseBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

public class PurseActivity extends BaseActivity<EmptyViewModel> {


    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ingMoney)
    TextView ingMoney;
    @BindView(R.id.cardNum)
    TextView cardNum;
    @BindView(R.id.isUp)
    TextView isUp;
    /**
     * Holds the deposit amount from the last successful load. It is 0.0 until the first answer
     * arrives, and that is the value the deposit screen gets if opened earlier.
     */
    double depositAmount = 0.0;

    @Override
    public int initContentView() {
        return R.layout.activity_purse;
    }

    @Override
    public void initData() {
        super.initData();
        registRxBus();
        getAcount();
    }

    @Override
    @OnClick({R.id.recharge, R.id.bankList, R.id.baozhengjin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge:
               startActivity(new Intent(PurseActivity.this,CashWithdrawalActivity.class));
                break;
            case R.id.bankList:
               startActivity(new Intent(PurseActivity.this,BankListActivity.class));
                break;
            case R.id.baozhengjin:
                // Passes the cached deposit amount as a double under the "money" extra.
                startActivity(new Intent(PurseActivity.this,ConsumerBondActivity.class).putExtra("money",depositAmount));
                break;
        }
    }

    private void getAcount() {
        RetrofitClient.getInstance().create(ApiService.class).walletshopInfo(AccountHelper.getToken(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<PurseBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<PurseBean> response) {
                        PurseBean bean = response.getData();
                        money.setText(bean.getAvailableAmount() + "");
                        ingMoney.setText(bean.getProcessAmount() + "");
                        // Updates the shared balance, so MoneyToBankActivity's over-limit checks
                        // use the figure from the latest load.
                        AccountHelper.setMoney(bean.getAvailableAmount());
                        // A count above 0 marks the account as having a card. A count of 0 or less
                        // clears the flag.
                        if (bean.getBankNum() > 0) {
                            AccountHelper.setCard(true);
                        } else {
                            AccountHelper.setCard(false);
                        }
                        cardNum.setText(bean.getBankNum() + "张");

                        depositAmount= bean.getDepositAmount();
                        // Compares exactly with 0. Any other value, even 0.01, shows the paid
                        // text.
                        if(bean.getDepositAmount()==0){
                            isUp.setText("未缴纳");
                        }else{
                            isUp.setText("已缴纳");
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * 注册事件
     */
    private void registRxBus() {
        // The subscription goes to addDispose. Only event code 1001 triggers a reload, and any
        // other code falls through the switch and is ignored.
        addDispose(RxBus.getDefault().register(Event.class, new Consumer<Event>() {
            @Override
            public void accept(Event event) {
                switch (event.getCode()) {
                    case 1001:
                        getAcount();
                        break;
                }
            }
        }));
    }
}
