/*
 * Shows a freight card handed over in the Intent as a confirmation screen and then saves it to the
 * server. initData fills every label from the card and wires the confirm button. A card with an
 * empty id is created through addNewCard, and any other card is updated through editNewCard. Both
 * requests pass through the same RxUtils transformers and an LUObserver, show a toast with the
 * outcome and close the screen on success. Only the edit path reports RESULT_OK to the caller.
 */
package com.lxj.logisticscompany.UI.Home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.FreightCardBean;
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

public class CardCheckActivity extends BaseActivity<EmptyViewModel> {

    /**
     * Read once in initData and then used by both submit methods. Its id alone decides whether
     * confirming creates a card or updates one.
     */
    FreightCardBean freightCardBean;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.miane)
    TextView miane;
    @BindView(R.id.zhekou)
    TextView zhekou;
    @BindView(R.id.shishou)
    TextView shishou;
    @BindView(R.id.yushou)
    TextView yushou;
    @BindView(R.id.xiangou)
    TextView xiangou;
    @BindView(R.id.dancixiane)
    TextView dancixiane;
    @BindView(R.id.shiyongmengdian)
    TextView shiyongmengdian;
    @BindView(R.id.xianzhiaddress)
    TextView xianzhiaddress;
    @BindView(R.id.dancixianeDes)
    TextView dancixianeDes;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_card_check;
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        // Precondition: the caller must put a FreightCardBean under "info". A missing extra leaves
        // this null, and the getters below would then throw a NullPointerException.
        freightCardBean = (FreightCardBean) getIntent().getSerializableExtra("info");
        miane.setText(freightCardBean.getAmount() + "");
        zhekou.setText(freightCardBean.getDiscount() + "折");
        shishou.setText(freightCardBean.getReceiptsAmount() + "");
        yushou.setText(freightCardBean.getNum() + "张");
        xiangou.setText(freightCardBean.getLimiteBug() + "张");
        // A quota that truncates to zero is shown as unlimited. intValue drops the fraction, so an
        // amount of 0.5 also takes this branch, while 12.8 would be shown as 12.8.
        if (freightCardBean.getQuotaAmount().intValue() == 0) {
            dancixiane.setText("无限制");
        } else {
            dancixiane.setText(freightCardBean.getQuotaAmount() + "");
        }
        // A usable range of 0 covers the whole shop. Any other value shows the card's route names
        // in both the rule line and the scope line.
        if (freightCardBean.getUsableRange() == 0) {
            xianzhiaddress.setText("3.全店通用");
            shiyongmengdian.setText("使用范围：全店通用");
        } else {
            xianzhiaddress.setText("3.此卡仅限 " + freightCardBean.getRouteNames() + " 线路使用");
            shiyongmengdian.setText("使用范围：" + freightCardBean.getRouteNames());
        }
        // This rule text follows the isquota flag, while the label above follows the quota amount,
        // so the two are decided separately.
        if (freightCardBean.getIsquota() == 0) {
            dancixianeDes.setText("4.此卡单次无限额");
        } else {
            dancixianeDes.setText("4.此卡单次限额" + freightCardBean.getQuotaAmount() + "元，超额请使用其他支付方式支付。");
        }
        // TextUtils.isEmpty treats a null id and "" the same way, so a card without a server id is
        // always created rather than edited.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(freightCardBean.getId())) {
                    addNewCard();
                } else {
                    editNewCard();
                }

            }
        });

    }

    /**
     * Sends every card field except the id, together with the login token. On success it only
     * finishes, so the calling screen receives no result code.
     */
    private void addNewCard() {
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .addFreightCardInfo(AccountHelper.getToken(),
                        freightCardBean.getAmount(),
                        freightCardBean.getDiscount(),
                        freightCardBean.getReceiptsAmount(),
                        freightCardBean.getNum(),
                        freightCardBean.getLimiteBug(),
                        freightCardBean.getIsquota(),
                        freightCardBean.getQuotaAmount(),
                        freightCardBean.getUsableRange(),
                        freightCardBean.getRouteIds())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("添加成功");
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // On failure the screen stays open with the same card, so pressing confirm
                        // again resends the same request.
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Sends the same fields as addNewCard plus the card id, so the server updates that card
     * instead of creating one.
     */
    private void editNewCard() {
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .editFreightCardInfo(AccountHelper.getToken(),
                        freightCardBean.getId(),
                        freightCardBean.getAmount(),
                        freightCardBean.getDiscount(),
                        freightCardBean.getReceiptsAmount(),
                        freightCardBean.getNum(),
                        freightCardBean.getLimiteBug(),
                        freightCardBean.getIsquota(),
                        freightCardBean.getQuotaAmount(),
                        freightCardBean.getUsableRange(),
                        freightCardBean.getRouteIds())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("编辑成功");
                        // Set before finish so that a caller which started this screen for a
                        // result can see that the edit went through.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Empty, because the confirm button uses its own listener set in initData, so its clicks are
     * not routed here.
     */
    @Override
    public void onClick(View view) {

    }
}
