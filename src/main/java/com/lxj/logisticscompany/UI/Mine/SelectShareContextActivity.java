/*
 * Screen for choosing what goes on a shareable poster. It shows the shop's logo and contact card,
 * lists the shop's routes and a set of discount lines, and opens an editor for the contact
 * details. initData attaches both adapters and then starts two independent requests, one for the
 * routes and one for the shop detail, which may complete in either order. The detail response also
 * builds the discount lines. The look button passes the chosen routes, the shop bean and the
 * chosen discount text to the poster screen.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.Bean.LogisticsShopDetailBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SelectShareContextActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.linerRecyclerView)
    RecyclerView linerRecyclerView;
    @BindView(R.id.youhuiRecyclerView)
    RecyclerView youhuiRecyclerView;
    @BindView(R.id.head)
    RoundedImageView head;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.shipName)
    TextView shipName;
    @BindView(R.id.shipTel)
    TextView shipTel;
    @BindView(R.id.shipPhone)
    TextView shipPhone;
    @BindView(R.id.shipAddress)
    TextView shipAddress;
    /**
     * Route adapter. Selection is stored as a flag on each route bean, not in the adapter.
     */
    SelectLiner selectLiner;
    YouHuiLiner youHuiLiner;
    /**
     * Holds the last route response, which can be null if the reply had no data.
     */
    List<LogisticsRouteLinerBean> linerList;
    /**
     * Starts empty, so the discount list shows nothing until the shop detail arrives.
     */
    List<String> yhList = new ArrayList<>();
    LogisticsShopDetailBean logisticsShopDetailBean;
    /**
     * Current contact values. They are null until the detail arrives, then replaced by whatever
     * the edit screen returns, and sent to the edit screen as its starting values.
     */
    String name, ship, tel, phone;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_select_share_context;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("选择内容");
        Tools.setShape(look, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        linerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        youhuiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectLiner = new SelectLiner();
        linerRecyclerView.setAdapter(selectLiner);
        youHuiLiner = new YouHuiLiner();
        youhuiRecyclerView.setAdapter(youHuiLiner);
        // The two requests do not depend on each other, so they start back to back without
        // waiting.
        getList();
        getDetail();
    }

    private void getDetail() {
        RetrofitClient.getInstance().create(ApiService.class).getsLogisticsShopById(AccountHelper.getToken(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<LogisticsShopDetailBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<LogisticsShopDetailBean> response) {
                        // The trim calls below expect the contact, landline, mobile and address to
                        // be non-null in the reply.
                        logisticsShopDetailBean = response.getData();
                        ImageUtils.setImg(logisticsShopDetailBean.getLogo(), head);
                        companyName.setText(logisticsShopDetailBean.getName());
                        name = logisticsShopDetailBean.getName();
                        ship = logisticsShopDetailBean.getShip();
                        tel = logisticsShopDetailBean.getLandline();
                        phone = logisticsShopDetailBean.getPhone();
                        shipName.setText("联系人:  " + logisticsShopDetailBean.getShip().trim());
                        shipTel.setText("电    话:  " + logisticsShopDetailBean.getLandline().trim());
                        shipPhone.setText("手    机:  " + logisticsShopDetailBean.getPhone().trim());
                        shipAddress.setText("地    址:  " + logisticsShopDetailBean.getAddress().trim());
                        // Each discount text has its commas removed before display. A text that is
                        // null or empty adds no line.
                        if (!TextUtils.isEmpty(logisticsShopDetailBean.getShoudanstr()))
                            yhList.add("在线发货" + logisticsShopDetailBean.getShoudanstr().replace(",", ""));
                        if (!TextUtils.isEmpty(logisticsShopDetailBean.getManjianstr()))
                            yhList.add(logisticsShopDetailBean.getManjianstr().replace(",", ""));
                        if (!TextUtils.isEmpty(logisticsShopDetailBean.getDaodianstr()))
                            yhList.add("APP领券" + logisticsShopDetailBean.getDaodianstr().replace(",", ""));
                        // The store discount is offered only when a freight card exists and the
                        // freight state is 0. For example, a discount value of 8 gives the line
                        // "到店支付8折".
                        if (logisticsShopDetailBean.getFreightCard() != null && logisticsShopDetailBean.getFreightState() == 0)
                            yhList.add("到店支付" + logisticsShopDetailBean.getFreightCard().getDiscount() + "折");
                        // The adapter is given the same list object that the lines were added to.
                        youHuiLiner.setNewData(yhList);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    private void getList() {
        RetrofitClient.getInstance().create(ApiService.class).logisticsRouteGetMyPage(AccountHelper.getToken(), "100", "1", AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<LogisticsRouteLinerBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<LogisticsRouteLinerBean>> response) {
                        linerList = response.getData();
                        // A null or empty reply leaves the adapter as it was, with no rows.
                        if (linerList != null && linerList.size() > 0)
                            selectLiner.setNewData(linerList);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @OnClick({R.id.look, R.id.editInfo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editInfo:
                // Request code 1001 is the one onActivityResult checks for the edited values.
                startActivityForResult(new Intent(this, EditShraeInfoActivity.class).putExtra("name", name).putExtra("ship", ship).putExtra("tel", tel).putExtra("phone", phone), 1001);
                break;
            case R.id.look:
                // Collects the routes whose flag is 1, in list order, which is the order they will
                // appear in on the poster.
                ArrayList<LogisticsRouteLinerBean> logisticsRouteLinerBeans = new ArrayList<>();
                for (int i = 0; i < selectLiner.getData().size(); i++) {
                    if (selectLiner.getData().get(i).getIsSelect() == 1)
                        logisticsRouteLinerBeans.add(selectLiner.getData().get(i));
                }
                // A poster needs at least one route, so with none selected the user gets a toast
                // and stays here.
                if (logisticsRouteLinerBeans.size() == 0) {
                    RxToast.normal("请选择海报展示线路");
                    return;
                }
                // If no discount line was tapped, the discount extra is an empty string.
                startActivity(new Intent(this, CreatePlayBillActivity.class).putParcelableArrayListExtra("liner", logisticsRouteLinerBeans).putExtra("info", logisticsShopDetailBean).putExtra("youhui", youHuiLiner.getSelctText()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only name, contact, landline and mobile come back, and the address is left as it was.
        // The bean is updated as well as the labels, because the bean is what gets passed to the
        // poster screen. Until the details have arrived there is no bean, and only the labels
        // change.
        if (requestCode == 1001 && data != null) {
            name = data.getStringExtra("name");
            ship = data.getStringExtra("ship");
            tel = data.getStringExtra("tel");
            phone = data.getStringExtra("phone");
            if (logisticsShopDetailBean != null) {
                logisticsShopDetailBean.setName(name);
                logisticsShopDetailBean.setShip(ship);
                logisticsShopDetailBean.setLandline(tel);
                logisticsShopDetailBean.setPhone(phone);
            }
            companyName.setText(name);
            shipName.setText("联系人:  " + ship);
            shipTel.setText("电    话:  " + tel);
            shipPhone.setText("手    机:  " + phone);
        }
    }

    /**
     * Route list with check boxes. A tap on a row flips the route's own select flag and redraws
     * only that row.
     */
    class SelectLiner extends BaseQuickAdapter<LogisticsRouteLinerBean, BaseViewHolder> {

        public SelectLiner() {
            super(R.layout.liner_select_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LogisticsRouteLinerBean item) {
            helper.setText(R.id.start, item.getStartCityName())
                    .setText(R.id.end, item.getEndCityName())
                    .setChecked(R.id.select, item.getIsSelect() == 1);
            helper.getView(R.id.main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only selecting is limited; deselecting always succeeds. With six routes
                    // already flagged, tapping a seventh shows the toast and changes nothing.
                    if (item.getIsSelect() == 0) {
                        int selectCount = 0;
                        for (int i = 0; i < getData().size(); i++) {
                            if (getData().get(i).getIsSelect() == 1)
                                selectCount++;
                        }
                        if (selectCount >= 6) {
                            RxToast.normal("海报中最多展示6条");
                            return;
                        }
                        item.setIsSelect(1);
                    } else
                        item.setIsSelect(0);

                    // The row is rebound so its check box matches the changed flag.
                    notifyItemChanged(helper.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Single-choice discount list. The choice is remembered as the item's text, so identical
     * strings would both show as checked.
     */
    class YouHuiLiner extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * An empty string means no discount is chosen, and that is what the poster screen gets by
         * default.
         */
        String selctText = "";

        public YouHuiLiner() {
            super(R.layout.youhui_item);
        }

        public String getSelctText() {
            return selctText;
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            helper.setText(R.id.name, item)
                    .setChecked(R.id.select, item.equals(selctText));
            helper.getView(R.id.main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row is refreshed, not just this one, so the row checked before is
                    // redrawn unchecked.
                    selctText = item;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
