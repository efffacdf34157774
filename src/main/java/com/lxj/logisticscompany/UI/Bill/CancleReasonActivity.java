/*
 * Lets the user cancel an order by picking a preset reason or typing one, then sends the
 * cancellation to the server. initData reads the order id from the launching intent, styles the
 * button and installs two listeners that keep the shared cancel field in step with the radio group
 * and the text box. Tapping next runs cancleOrder, which prefers typed text over the preset
 * reason, rejects an empty reason with a toast, and on success sets result code 1000 and closes.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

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

public class CancleReasonActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.selectType)
    RadioGroup selectType;
    @BindView(R.id.otherReason)
    EditText otherReason;
    /**
     * Order id taken from the intent extra "id"; null if the caller did not supply it.
     */
    String id;

    /**
     * Text of the chosen preset reason, or empty when none is chosen or the user has typed a
     * reason.
     */
    String cancel = "";

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        Tools.setShape(next, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        selectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio button maps to a fixed reason string; any other id, such as -1 after
                // clearCheck, leaves cancel unchanged.
                switch (checkedId) {
                    case R.id.radio1:
                        cancel = "货物无法运输";
                        break;
                    case R.id.radio2:
                        cancel = "无空闲司机可运输";
                        break;
                    case R.id.radio3:
                        cancel = "区域无法送达";
                        break;
                    case R.id.radio4:
                        cancel = "天气原因";
                        break;
                }
            }
        });
        otherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed reason replaces the preset choice
                if (!otherReason.getText().toString().equals("")) {
                    // clearCheck fires onCheckedChanged with -1, which matches no case, so the
                    // reset on the next line is what actually empties cancel.
                    selectType.clearCheck();
                    cancel = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void cancleOrder() {
        String reason = "";
        if (!cancel.equals("")) {
            reason = cancel;
        }
        // Typed text overrides the preset because it is checked second; checking a radio after
        // typing keeps the text, and the text is what gets sent.
        if (!otherReason.getText().toString().trim().equals("")) {
            reason = otherReason.getText().toString().trim();
        }
        // Typing only spaces clears the preset through the text listener yet trims to empty here,
        // so the user gets the prompt toast and no request is made.
        if (TextUtils.isEmpty(reason)) {

            RxToast.normal("请选择取消原因");
            return;
        }
        // Sends the token, the order id, the fixed code "10" and the chosen reason text.
        RetrofitClient.getInstance().create(ApiService.class)
                .changeSourceGoodsById(AccountHelper.getToken(), id, "10", reason)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("取消成功");
                        // Result code 1000 is set before finish so the calling activity receives
                        // it in its result callback.
                        setResult(1000);
                        finish();
                    }


                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @OnClick(R.id.next)
    @Override
    public void onClick(View v) {
        // Only the next button is handled; the binding routes no other clicks here.
        if (v.getId() == R.id.next) {
            cancleOrder();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_cancle_reason;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
