/*
 * Lets the user enter three fees for an order whose id arrives in the launching intent, shows
 * their running total, and submits them. Each of the three fee fields has its own TextWatcher, and
 * each one calls Allmoney on every edit, which rereads all three fields. Pressing save first
 * checks that no field is empty. It then sends the three strings as typed, together with the login
 * token and the id. On success the activity returns result code 1001 and closes; on failure it
 * shows the server's message and stays open.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

public class EditMoneyActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.save)
    Button save;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.yunfei)
    EditText yunfei;
    @BindView(R.id.tihuo)
    EditText tihuo;
    @BindView(R.id.peisong)
    EditText peisong;
    @BindView(R.id.money)
    TextView money;
    /**
     * Order id taken from the intent extra "id" in initData and sent unchanged with the fees;
     * getStringExtra yields null when the caller leaves the extra out.
     */
    String id;


    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        title.setText("填写运费");

        // All three watchers act only in onTextChanged, so the total follows typing, pasting and
        // clearing alike.
        yunfei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Allmoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tihuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Allmoney();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        peisong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Allmoney();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Sums the three fee fields and treats an empty field as 0. Double.toString formats the
     * result, so "10", "" and "2.5" show "12.5", and three empty fields show "0.0". While a field
     * holds no number yet, such as a lone ".", the total stays as it was.
     */
    private void Allmoney() {
        // Starts from zero on each call rather than adjusting a kept sum, so a deleted or replaced
        // digit never leaves a stale amount behind.
        double total = 0.00;
        try {
            if (!TextUtils.isEmpty(yunfei.getText().toString())) {
                total += Double.parseDouble(yunfei.getText().toString());
            }
            if (!TextUtils.isEmpty(tihuo.getText().toString())) {
                total += Double.parseDouble(tihuo.getText().toString());
            }
            if (!TextUtils.isEmpty(peisong.getText().toString())) {
                total += Double.parseDouble(peisong.getText().toString());
            }
        } catch (NumberFormatException e) {
            // One unparsable field aborts the whole update, even when the other two hold valid
            // numbers.
            return;
        }
        money.setText("" + total);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_money;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    @OnClick({R.id.save})
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            editMoney();
        }
    }

    private void editMoney() {
        // The checks run in field order, so only the first empty field is reported. Only emptiness
        // is tested here: the raw strings are sent, not the parsed numbers that Allmoney shows.
        if (TextUtils.isEmpty(yunfei.getText().toString())) {
            RxToast.normal("请输入运费");
            return;
        }
        if (TextUtils.isEmpty(tihuo.getText().toString())) {
            RxToast.normal("请输入提货费");
            return;
        }
        if (TextUtils.isEmpty(peisong.getText().toString())) {
            RxToast.normal("请输入配送费");
            return;
        }

        // The shown total is never sent; the request carries the three fee strings separately.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .addWriteFreight(AccountHelper.getToken(),
                        id,
                        yunfei.getText().toString(),
                        tihuo.getText().toString(),
                        peisong.getText().toString())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("报价成功");
                        // Result code 1001 tells the caller the fees were saved. The error branch
                        // leaves the screen open so the user can correct the entries and press
                        // save again.
                        setResult(1001);
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }
}
