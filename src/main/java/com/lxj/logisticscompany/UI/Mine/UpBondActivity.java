/*
 * Payment screen where a radio group picks one of three paths. tab1 pays from the balance through
 * upMoney. tab2 fetches WX payment data through yajinWx and hands it to PayTools.payWx. tab3
 * fetches data through yajinZfb and hands it to PayTools.payZfb. initData must run first, since it
 * creates the IWXAPI that yajinWx uses and attaches the save listener that picks the path. Only
 * the balance path closes this screen itself, after posting bus event 1010 and opening
 * MainActivity.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.WxRespBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.Utils.PayTools;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.view.RxToast;

public class UpBondActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.save)
    Button save;
    @BindView(R.id.selectType)
    RadioGroup selectType;

    /**
     * Created in initData from Contants.APP_WX_ID and read only when a yajinWx response arrives.
     */
    private IWXAPI api;
    String paytype = "1";

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        selectType.check(R.id.tab2);
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        api = WXAPIFactory.createWXAPI(this, Contants.APP_WX_ID);

        // This later check is the one that holds, so tab1, the balance path, is selected when the
        // screen opens.
        selectType.check(R.id.tab1);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked, getCheckedRadioButtonId returns -1, which matches no case,
                // so the tap does nothing.
                switch (selectType.getCheckedRadioButtonId()) {
                    case R.id.tab2:
                        // Both outside payment paths pass the fixed amount string "1000"; the
                        // balance path sends no amount of its own.
                        yajinWx("1000");
                        break;
                    case R.id.tab3:
                        yajinZfb("1000");
                        break;
                    case R.id.tab1:
                        upMoney();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
     }

    /**
     * Calls payMoneyByBalance with the token, the user id and fixed codes. On success it shows a
     * toast, posts event 1010 through Tools.setBus, opens MainActivity and finishes. On error it
     * only shows the exception message.
     */
    private void upMoney() {
        RetrofitClient.getInstance().create(ApiService.class)
                .payMoneyByBalance(AccountHelper.getToken(), "2", AccountHelper.getId()
                        , "3","")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("缴纳成功");
                        Tools.setBus(new Event<>(1010));
                        startActivity(new Intent(UpBondActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Asks wechatPay for payment data for moneys. The typed WxRespBean result goes to
     * PayTools.payWx with the api made in initData, and this screen stays open.
     */
    private void yajinWx(String moneys) {
        RetrofitClient.getInstance().create(ApiService.class)
                .wechatPay(AccountHelper.getToken(), moneys, "0",
                        "4", AccountHelper.getId(), "", "", "2","")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<WxRespBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<WxRespBean> response) {
                        PayTools.payWx(api, response.getData());
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });

    }

    private void yajinZfb(String moneys) {
        RetrofitClient.getInstance().create(ApiService.class)
                .payment(AccountHelper.getToken(), moneys, "0", "4", AccountHelper.getId(), "", "", ""
                )
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // payment's response is untyped, so its data is turned into a String by
                        // concatenation before it goes to PayTools.payZfb with the code 2.
                        PayTools.payZfb(UpBondActivity.this, 2, "" + response.getData());
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_up_bond;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
