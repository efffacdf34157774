/*
 * Serves as the promotion hub. initData labels the right view and starts two independent requests,
 * one for the number of promotions in progress and one for the wallet's promotion balance. Each
 * request writes its own text view when it returns. Because they run separately, one can fail with
 * a toast while the other still fills its view. onClick maps each of seven tappable views to the
 * screen it opens.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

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
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;

/**
 * 推广中心
 * */
public class ExtensionCenterActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.right)   TextView right;
    @BindView(R.id.tuiguangingNum)  TextView tuiguangingNum;
    @BindView(R.id.money)  TextView money;  //账户余额

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_extension_center;
    }

    @Override
    public void initData() {
        super.initData();
        // The label is set in code; tapping this view opens the detail list through onClick.
        right.setText("明细");
        getNumber();
        // Both requests are started back to back, and their answers can arrive in either order
        // since neither waits for the other.
        getAcount();
    }


    /**
     * 获取余额
     * */
    private void getAcount() {
        RetrofitClient.getInstance().create(ApiService.class)
                .walletshopInfo(AccountHelper.getToken(),AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<PurseBean>() {
            @Override
            protected void LonError(ApiException e) {
                RxToast.error(e.message);
            }

            @Override
            protected void LonNext(LUHttpResponse<PurseBean> response) {
                // Only the promotion amount from the wallet data is shown on this screen.
                PurseBean bean = response.getData();
                money.setText(""+bean.getGeneralizeAmount());
            }
        });

    }


    /**
     * 获取正在推广的数量
     */
    private void getNumber() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getGeningNum(AccountHelper.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
            @Override
            protected void LonError(ApiException e) {
                RxToast.error(e.message);
            }
            @Override
            protected void LonNext(LUHttpResponse response) {
                // The count arrives untyped, so it goes through its string form into a Double and
                // is truncated to an int. For example, a value of 3.0 becomes "3.0", then 3, and
                // shows as "3个".
                tuiguangingNum.setText(new Double(""+response.getData()).intValue()+"个");
            }
        });
    }


    /**
     * Each id listed here needs a matching case below; a bound id with no case would be clicked
     * without any effect.
     */
    @OnClick({R.id.right,R.id.companytuiguang, R.id.duihuan,
            R.id.guanggaotouru,R.id.recharge,R.id.linerTuiguang,R.id.tuiguanging})
    @Override
    public void onClick(View v) {
        // Every case starts its screen with no extras, so the target activities receive no data
        // from this one.
        switch (v.getId()){
            case R.id.right:  //明细
                startActivity(new Intent(ExtensionCenterActivity.this, ExtensionDetailedActivity.class));
                break;
            case R.id.recharge:  //  余额充值
                startActivity(new Intent(ExtensionCenterActivity.this, RechargeActivity.class));
                break;
            case R.id.duihuan:  // 兑换码
                startActivity(new Intent(ExtensionCenterActivity.this, ExchangeCodeActivity.class));
                break;
            case R.id.guanggaotouru:  // 广告投入
                startActivity(new Intent(ExtensionCenterActivity.this, AdvertisementActivity.class));
                break;
            case R.id.companytuiguang:  // 公司推广
                startActivity(new Intent(ExtensionCenterActivity.this, CompanyPromotionActivity.class));
                break;
            case R.id.linerTuiguang:  // 线路推广
                startActivity(new Intent(ExtensionCenterActivity.this, LineExtensionActivity.class));
                break;
            case R.id.tuiguanging:  // 推广中
                startActivity(new Intent(ExtensionCenterActivity.this, ExtensioningListActivity.class));
                break;
        }
    }





}
