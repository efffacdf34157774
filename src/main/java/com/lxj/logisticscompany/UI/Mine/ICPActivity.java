/*
 * Shows three verification states for the account: company licences, a deposit, and on-site
 * checking. Each state has a label that sends the user to its own flow. The licence and on-site
 * labels come from AccountHelper once, in initData. The deposit label comes from a wallet request,
 * which also stores the amount used as the "money" extra. Every result from a started activity
 * repeats that wallet request.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

public class ICPActivity extends BaseActivity<EmptyViewModel> {


    @BindView(R.id.ipcCheck)
    TextView ipcCheck;
    @BindView(R.id.upMoney)
    TextView upMoney;
    @BindView(R.id.xianchangrenzhen)
    TextView xianchangrenzhen;
    /**
     * Stays 0 until the wallet request succeeds, and is then passed to ConsumerBondActivity as
     * "money".
     */
    double depositAmount = 0;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The label starts as "去认证" (go verify) so that it has a value when both licences are
        // empty.
        ipcCheck.setText("去认证");
        // Either licence being non-empty is enough to show "已认证" (verified), and both must be
        // empty for the label to stay as "去认证".
        if (!TextUtils.isEmpty(AccountHelper.getInfo().getShopInfo().getBusinessLicense()) || !TextUtils.isEmpty(AccountHelper.getInfo().getShopInfo().getTransportLicense())) {
            ipcCheck.setText("已认证");
        }
        // isLiveSchedule 0 means go verify, 1 means "认证中" (under review) and 2 means verified. Any
        // other value leaves the layout's own text.
        if (AccountHelper.getInfo().getIsLiveSchedule() == 0) {
            xianchangrenzhen.setText("去认证");
        } else if (AccountHelper.getInfo().getIsLiveSchedule() == 1) {
            xianchangrenzhen.setText("认证中");
        } else if (AccountHelper.getInfo().getIsLiveSchedule() == 2) {
            xianchangrenzhen.setText("已认证");
        }

        getAcount();
    }

    private void getAcount() {

        // The request is keyed by the stored token and account id.
        RetrofitClient.getInstance().create(ApiService.class).walletshopInfo(AccountHelper.getToken(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<PurseBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<PurseBean> response) {
                        PurseBean bean = response.getData();
                        // The amount is stored before the label is set, so a later upMoney tap
                        // sends the latest fetched value.
                        depositAmount = bean.getDepositAmount();
                        // The check is exact equality with zero, so any non-zero amount, such as
                        // 0.01, shows "已缴纳" (paid).
                        if (bean.getDepositAmount() == 0) {
                            upMoney.setText("去认证");
                        } else {
                            upMoney.setText("已缴纳");
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_icp;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    @OnClick({R.id.ipcCheck, R.id.upMoney, R.id.xianchangrenzhen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ipcCheck:
                // All three flows use request code 1001, and onActivityResult does not check it.
                startActivityForResult(new Intent(this, CertificationCompanyActivity.class), 1001);
                break;
            case R.id.upMoney:
                startActivityForResult(new Intent(this, ConsumerBondActivity.class)
                        .putExtra("money", depositAmount), 1001);
                break;
            case R.id.xianchangrenzhen:
                // The schedule is read again at tap time, so it follows AccountHelper even if the
                // label from initData is out of date.
                if (AccountHelper.getInfo().getIsLiveSchedule() == 0) {
                    startActivityForResult(new Intent(this, SceneAuthenticationActivity.class), 1001);
                } else if (AccountHelper.getInfo().getIsLiveSchedule() == 1) {
                    RxToast.info("认证审核中...");
                } else if (AccountHelper.getInfo().getIsLiveSchedule() == 2) {
                    RxToast.info("您已认证，无需重复认证！");
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the deposit label and depositAmount refresh here, whatever the request or result
        // code. The licence and on-site labels keep their initData values.
        getAcount();
    }
}
