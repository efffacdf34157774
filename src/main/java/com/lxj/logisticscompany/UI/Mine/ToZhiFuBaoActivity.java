/*
 * Form with three text fields, name, ids and money, plus a display of the cached AccountHelper
 * balance. The sure button checks the fields in order: name, then ids, then money, then the amount
 * against the balance. The first failure shows a toast and stops; if every check passes, upApply
 * sends the fields to saveInfoByUser. On success the screen posts bus event 1001 and closes; on
 * error it shows the exception's message and stays open.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

public class ToZhiFuBaoActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lastMoney)
    TextView lastMoney;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.ids)
    EditText ids;
    @BindView(R.id.money)
    EditText money;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("提现至对公账户");
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        // The balance double becomes text by concatenation, so 100.0 shows as "100.0" and 12.5 as
        // "12.5".
        lastMoney.setText(AccountHelper.getMoney() + "");
    }

    @Override
    @OnClick(R.id.sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // TextUtils.isEmpty checks only for zero length, so a field holding just spaces
                // counts as filled and passes.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    RxToast.info("请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(ids.getText().toString())) {
                    RxToast.info("请填写您的开户行账号");
                    return;
                }
                if (TextUtils.isEmpty(money.getText().toString())) {
                    RxToast.info("请输入提现金额");
                    return;
                }
                // An amount above the cached balance is refused, and an equal amount passes. With
                // a balance of 100.0, "100" passes and "100.01" is refused. A lone "." is no
                // amount and is refused like an empty field.
                try {
                    if (Double.parseDouble(money.getText().toString())>AccountHelper.getMoney()){
                        RxToast.info("超出可提现金额");
                        return;
                    }
                } catch (NumberFormatException e) {
                    RxToast.info("请输入提现金额");
                    return;
                }
                // Reached only after all four checks pass. upApply then reads the fields again
                // rather than receiving them as arguments.
                upApply();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the token, the fixed codes "2" and "3", the three field texts as typed and an empty
     * last argument, using the schedulers and error mapping from RxUtils. An amount typed as "50"
     * is sent as "50", not as the parsed 50.0.
     */
    private void upApply() {
        RetrofitClient.getInstance().create(ApiService.class)
                .saveInfoByUser(AccountHelper.getToken(), "2", "3",money.getText()+"", name.getText()+""
                        , ids.getText()+"",""
                )
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("提现成功");
                        // Event 1001 goes straight to RxBus.getDefault() before finish, so
                        // subscribers learn the request succeeded as this screen closes.
                        RxBus.getDefault().post(new Event<>(1001));
                        finish();

                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // The form keeps the entered values, so the user can tap sure again.
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_to_zhi_fu_bao;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
