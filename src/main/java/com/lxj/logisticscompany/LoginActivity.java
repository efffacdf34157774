/*
 * Drives the sign-in screen through three server calls that share the token held by AccountHelper.
 * A tap on the code button asks for an SMS and starts a countdown on that button. A tap on the
 * login button checks the captcha, saves the returned tokens and then loads the shop profile.
 * Loading the profile is the step that connects chat and opens the main screen, and initData runs
 * it directly when a token is already held. Every failure is toasted and leaves the user on this
 * screen to try again.
 */
package com.lxj.logisticscompany;

import android.content.Intent;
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
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.LoginBean;
import com.lxj.logisticscompany.Bean.MineModelBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.Utils.MyUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import io.rong.imkit.RongIM;

/**
 * Sign-in with the phone number and an SMS captcha. A stored token skips the form and goes
 * straight to the main screen once the shop info is loaded; either way the chat connects then.
 */
public class LoginActivity extends BaseActivity<EmptyViewModel> {
    /** The account type sent with the captcha calls: 3 is a logistics shop, as in its QR code. */
    private static final String TYPE_SHOP = "3";
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.captcha)
    EditText captcha;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.login)
    Button login;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(login, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        // Only a non-empty token triggers the automatic load. If that request fails, its message
        // is toasted and the form stays in place for a fresh sign-in.
        if (!TextUtils.isEmpty(AccountHelper.getToken())) {
            getShopInfo();
        }
    }

    @OnClick({R.id.getCode, R.id.login})
    public void onClick(View v) {
        // Read once for both buttons. Because it is trimmed, a phone field holding only spaces
        // counts as empty.
        String phoneText = phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.getCode:
                if (TextUtils.isEmpty(phoneText)) {
                    RxToast.normal("请输入手机号");
                    return;
                }
                getCaptcha(phoneText);
                break;
            case R.id.login:
                if (TextUtils.isEmpty(phoneText)) {
                    RxToast.normal("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(captcha.getText().toString().trim())) {
                    RxToast.normal("请输入验证码");
                    return;
                }
                login(phoneText, captcha.getText().toString().trim());
                break;
        }
    }

    private void getCaptcha(String phoneText) {
        RetrofitClient.getInstance().create(ApiService.class).getCaptcha(phoneText, TYPE_SHOP)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("验证码已发送");
                        // Started only after the server accepts the request, so a failed send
                        // starts no countdown.
                        MyUtils.countDown(LoginActivity.this, getCode, 60000, 1000, "获取验证码");
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    private void login(String phoneText, String code) {
        RetrofitClient.getInstance().create(ApiService.class).verifyCaptcha(phoneText, code, "", TYPE_SHOP, "1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<LoginBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<LoginBean> response) {
                        // The token has to be in AccountHelper before getShopInfo runs, because
                        // that method reads it from there. It is also saved to preferences under
                        // USER_TOKRN.
                        AccountHelper.setToken(response.getData().getToken());
                        RxSPTool.putString(LoginActivity.this, Contants.USER_TOKRN, response.getData().getToken());
                        // Saved before getShopInfo, because that method reads the chat token back
                        // from preferences, not from this response.
                        RxSPTool.putString(LoginActivity.this, Contants.USER_RONG_TOKEN, response.getData().getRongToken());
                        getShopInfo();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    private void getShopInfo() {
        // Takes the token from AccountHelper rather than as a parameter, so the stored-token path
        // and the fresh-login path both use the same call.
        RetrofitClient.getInstance().create(ApiService.class).getMyinfo(AccountHelper.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<MineModelBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<MineModelBean> response) {
                        // Stored before MainActivity is started, so the profile is already in
                        // AccountHelper when that screen is created.
                        AccountHelper.setInfo(response.getData());
                        // On the stored-token path, the chat token is whatever an earlier sign-in
                        // saved in preferences.
                        RongIM.connect(RxSPTool.getString(LoginActivity.this, Contants.USER_RONG_TOKEN));
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // finish removes this screen from the back stack, so pressing Back on the
                        // main screen does not return here.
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
        return R.layout.activity_login;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
