/*
 * Shows the purchase history of one freight card, whose id comes from the Intent extra "id".
 * initData fills the header from the signed-in account's shop, sets up the list adapter and the
 * pull-to-refresh and load-more gestures. It then starts two independent requests: getAcount for
 * the totals and getList(1) for the first page. The shared page counter is reset to 1 by refresh,
 * raised before each load-more and lowered again when a load-more fails. Page size is fixed at 10,
 * and the short-page checks depend on that number.
 */
package com.lxj.logisticscompany.UI.Home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.logisticscompany.Adapter.BuyCardListAdapter;
import com.lxj.logisticscompany.AgreementActivity;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.AcountBean;
import com.lxj.logisticscompany.Bean.FreightCardUseBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class CardDetailActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.head)
    RoundedImageView head;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.allperson)
    TextView allperson;
    @BindView(R.id.leijijine)
    TextView leijijine;
    @BindView(R.id.lastmoney)
    TextView lastmoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDate)
    TextView noDate;
    BuyCardListAdapter buyCardListAdapter;
    /**
     * A 1-based page number, sent to the server as a string.
     */
    int page=1;
    /**
     * Replaced in initData by the Intent extra. getStringExtra returns null when the extra is
     * missing, so the "" default does not survive a missing key.
     */
    String id="";
    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_card_detail;
    }

    @Override
    public void initData() {
        super.initData();
        id=getIntent().getStringExtra("id");
        // The header shows the current account's shop logo and name, not data taken from the card.
        ImageUtils.setImg(AccountHelper.getInfo().getShopInfo().getLogo(), head);
        name.setText(AccountHelper.getInfo().getShopInfo().getName());
        title.setText("运费卡");
        right.setText("使用说明");
        buyCardListAdapter = new BuyCardListAdapter();
        noDate.setText("暂无运费卡记录");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_yunfeikajilu), null, null);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the usage notes through AgreementActivity with a fixed id extra.
                startActivity(new Intent(CardDetailActivity.this, AgreementActivity.class).putExtra("id", "5"));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(buyCardListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, so getList asks for the next page. The
                // error handler lowers it again if that page fails.
                page++;
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, and getList(1) replaces the whole list.
                page=1;
                getList(1);
            }
        });
        // The two requests run independently; neither waits for the other, and either can fail
        // alone.
        getAcount();
        getList(1);


    }

    /**
     * loadType 1 replaces the adapter data and ends the refresh. loadType 2 appends the data and
     * ends the load-more. Any other value only updates the empty view.
     */
    private void getList(int loadType) {
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getFreightCardBillPageById(AccountHelper.getToken(), "10", page + "", id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<FreightCardUseBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<FreightCardUseBean>> response) {
                        List<FreightCardUseBean> data = response.getData();
                        if (loadType == 1) {
                            buyCardListAdapter.setNewData(data);
                            refreshLayout.finishRefresh();
                            // A short first page means there is nothing more to fetch. For
                            // example, 7 rows is fewer than 10, so load-more is switched off. A
                            // full page switches it back on.
                            if (data.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else if (loadType == 2) {
                            buyCardListAdapter.addData(data);
                            // On load-more a short page ends paging. For example, 4 rows show the
                            // no-more-data footer, while a full 10 leaves load-more available.
                            if (data.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // The empty hint depends on the whole adapter, not on this page. An empty
                        // load-more page after earlier rows therefore keeps the list visible.
                        if (buyCardListAdapter.getData().size() > 0) {
                            noDate.setVisibility(View.GONE);
                        } else {
                            noDate.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                        // A failed page is asked for again by the next load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only a load-more raised the counter, so only that case is undone. A
                        // failed refresh stays on page 1.
                        if (loadType == 2) {
                            page--;
                        }
                    }
                });

    }

    /**
     * Loads the card's totals: the buyer count, the total amount and the remaining amount. On
     * failure it only shows a toast, and the three labels keep whatever the layout holds.
     */
    private void getAcount() {
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getFreightCardBillById(AccountHelper.getToken(), id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<AcountBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<AcountBean> response) {
                        // Each value is joined to "" so that numbers are shown as their string
                        // form.
                        allperson.setText("" + response.getData().getBuyNum());
                        leijijine.setText("" + response.getData().getTotalAmount());
                        lastmoney.setText("" + response.getData().getTotalSurplusAmount());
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
     * Empty, because the only click handling here is the listener set on right in initData.
     */
    @Override
    public void onClick(View view) {

    }
}
