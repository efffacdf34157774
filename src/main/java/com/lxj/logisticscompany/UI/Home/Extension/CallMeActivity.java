/*
 * Collects an advertising enquiry from the hezuo, name, tel and money fields and sends it with the
 * account token when save is tapped. On success a toast is shown and the activity closes. On
 * failure the error message is shown and the form stays open with its input kept. No field is
 * checked before sending, so empty fields go out as empty strings.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

public class CallMeActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.hezuo)
    EditText hezuo;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.money)
    EditText money;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // save is a bound field, so this runs after binding in initData rather than in a field
        // initializer.
        Tools.setShape(save, Color.parseColor("#1485FF"),
                Color.parseColor("#881284FF"), 2);
    }

    @OnClick(R.id.save)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            upMessage();
        }
    }

    private void upMessage() {
        // Each EditText's text becomes a String by concatenation with "". Both RxUtils
        // transformers are applied before subscribing, and failures reach LonError as an
        // ApiException.
        RetrofitClient.getInstance().create(ApiService.class).addAdvertisingInfo(AccountHelper.getToken(),
                hezuo.getText() + "",
                name.getText() + "",
                tel.getText() + "",
                money.getText() + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("申请已提交,我们会尽快联系你的");
                        // The form closes only after the server has accepted it.
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_call_me;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
