/*
 * Shows a grid of recharge options, the account amount and a payment choice, and starts a payment
 * for the chosen option. initData wires the views and fires two requests: getAcount fills
 * allAcount, and getList loads the options into ChargeAdapter and prefills the amount labels from
 * the first one. The adapter's selectIndex is the shared state. Item taps set it and refresh the
 * labels, and the save button reads it to pick the amount and bonus. The save button then routes
 * by the checked radio button to rechargedWx or rechargeZfb, which ask the server for payment data
 * and hand it to PayTools.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.AgreementActivity;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.PurseBean;
import com.lxj.logisticscompany.Bean.RechargeItemBean;
import com.lxj.logisticscompany.Bean.WxRespBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.PayTools;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class RechargeActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.benjing)
    TextView benjing;
    @BindView(R.id.zengsong)
    TextView zengsong;
    @BindView(R.id.allAcount)
    TextView allAcount;
    @BindView(R.id.czRule)
    LinearLayout czRule;
    @BindView(R.id.selectType)
    RadioGroup selectType;
    /**
     * Holds the option list and the selected index. It is created in initData before getList runs,
     * because the response callback writes into it.
     */
    ChargeAdapter chargeAdapter;
    /**
     * Created in initData and used in rechargedWx's callback to launch the payment, so it must
     * exist before the save button can be pressed.
     */
    private IWXAPI api;
    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        api = WXAPIFactory.createWXAPI(this, Contants.APP_WX_ID);
        // Preselecting this radio button means the save handler's switch takes the first branch
        // unless the user picks the other one.
        selectType.check(R.id.wx);
        Tools.setShape(save, Color.parseColor("#1485FF"),Color.parseColor("#881284FF"),2);
        // Three options per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        chargeAdapter = new ChargeAdapter();
        recyclerView.setAdapter(chargeAdapter);
        getAcount();

        chargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Moving the selection redraws every row, so the previous highlight is cleared.
                chargeAdapter.setSelectIndex(position);
                // The amount is cast to int for display, so 100.0 shows as "¥ 100元" and a
                // fractional amount such as 99.5 shows as 99.
                benjing.setText("¥ "+(int)(chargeAdapter.getData().get(position).getAmount())+"元");
                // A zero bonus prints the literal "0". Otherwise the bonus is cast to int, so 20.0
                // gives "¥ 20元".
                zengsong.setText("¥ "+(chargeAdapter.getData().get(position).getAmountGive()==0?"0":(int)(chargeAdapter.getData().get(position).getAmountGive()))+"元");

            }
        });
        czRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AgreementActivity with the id extra "4".
                startActivity(new Intent(RechargeActivity.this, AgreementActivity.class)
                        .putExtra("id", "4"));
            }
        });
        // Requested after the item listener is attached. Until the reply arrives the adapter is
        // empty and the save handler returns early.
        getList();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // no recharge options loaded yet
                if (chargeAdapter.getSelectIndex() >= chargeAdapter.getData().size()) {
                    return;
                }
                // selectIndex starts at 0, so with options loaded, a press without any tap pays
                // for the first option, which matches the labels getList prefilled.
                Double price = chargeAdapter.getData().get(chargeAdapter.getSelectIndex()).getAmount();
                Double give = chargeAdapter.getData().get(chargeAdapter.getSelectIndex()).getAmountGive();
                switch (selectType.getCheckedRadioButtonId()) {
                    case R.id.wx://微信充值
                        // Each Double is turned into text by string concatenation, so an amount of
                        // 100 is sent as "100.0".
                        rechargedWx(price + "", give + "");
                        break;
                    case R.id.zfb://支付宝充值
                        rechargeZfb(price + "", give + "");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Fetches wallet info with the stored token and id and shows its getGeneralizeAmount value in
     * allAcount. A failure only shows a toast.
     */
    private void getAcount() {
        RetrofitClient.getInstance().create(ApiService.class)
                .walletshopInfo(AccountHelper.getToken(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<PurseBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<PurseBean> response) {
                        PurseBean data = response.getData();
                        allAcount.setText(data.getGeneralizeAmount() + "");
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);

                    }
                });
    }

    /**
     * Replaces the adapter data with the server's option list. When the list is non-empty, the
     * labels are prefilled from element 0 to match selectIndex 0. Here the values print as
     * Doubles, so 100.0 shows as "¥ 100.0元" until an option is tapped.
     */
    private void getList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .rechargeConfigGetList(AccountHelper.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<RechargeItemBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<RechargeItemBean>> response) {
                        chargeAdapter.setNewData(response.getData());
                        if (response.getData() != null && response.getData().size() > 0) {
                            benjing.setText("¥ "+response.getData().get(0).getAmount()+"元");
                            zengsong.setText("¥ "+(response.getData().get(0).getAmountGive()==0?"0":response.getData().get(0).getAmountGive())+"元");
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * 支付宝充值
     */
    private void rechargeZfb(String price, String give) {
        // The response data is converted to a string and passed unchanged to PayTools.payZfb with
        // this activity and 1. A failure only shows a toast, and no payment is started.
        RetrofitClient.getInstance().create(ApiService.class)
                .payment(AccountHelper.getToken(), price, give, "3",
                        AccountHelper.getId(), "", "", "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        PayTools.payZfb(RechargeActivity.this, 1, response.getData() + "");
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);

                    }
                });
    }

    /**
     * 微信充值
     */
    private void rechargedWx(String price, String give) {
        // Same request shape as rechargeZfb, but through wechatPay with one extra field. The typed
        // WxRespBean reply goes to PayTools.payWx together with the api handle created in
        // initData.
        RetrofitClient.getInstance().create(ApiService.class)
                .wechatPay(AccountHelper.getToken(), price, give, "3",
                        AccountHelper.getId(), "", "", "2", "")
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

    @Override
    public int initContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    /**
     * Grid adapter that highlights one row. Its selectIndex is what the save handler and the label
     * updates treat as the chosen option.
     */
    class ChargeAdapter extends BaseQuickAdapter<RechargeItemBean, BaseViewHolder> {

        public int getSelectIndex() {
            return selectIndex;
        }

        /**
         * notifyDataSetChanged rebinds every visible row, because both the newly selected row and
         * the old one must change appearance.
         */
        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
            notifyDataSetChanged();
        }

        /**
         * Defaults to the first item. Nothing in this class resets it when setNewData loads a new
         * list.
         */
        int selectIndex = 0;

        public ChargeAdapter() {
            super(R.layout.charge_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, RechargeItemBean item) {
            // Registers the row's main view for child clicks. Without this the activity's
            // OnItemChildClickListener never fires.
            helper.addOnClickListener(R.id.main);
            // For amount 100.0 and bonus 20.0 the row reads "100元" with "(赠20元)". A bonus of 0.0
            // leaves the bonus text empty and makes that view invisible.
            helper.setText(R.id.number, (int) item.getAmount() + "元")
                    .setText(R.id.zeng, item.getAmountGive() == 0.0 ? "" : "(赠" + (int) item.getAmountGive() + "元)")
                    .setVisible(R.id.zeng, item.getAmountGive() != 0.0 ? true : false);
            // Only the row whose layout position equals selectIndex gets the blue background and
            // white text. Every other row is explicitly reset, because recycled rows otherwise
            // keep the styling they had before.
            if (selectIndex == helper.getLayoutPosition()) {
                helper.setBackgroundRes(R.id.main, R.drawable.blue_shape_2dp);
                helper.setTextColor(R.id.number, getResources().getColor(R.color.white));
                helper.setTextColor(R.id.zeng, getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.main, R.color.white);
                helper.setTextColor(R.id.number, getResources().getColor(R.color.textDark));
                helper.setTextColor(R.id.zeng, getResources().getColor(R.color.red));
            }
        }
    }
}
