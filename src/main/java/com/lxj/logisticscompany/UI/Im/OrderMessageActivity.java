/*
 * Paged list of order notifications with pull-to-refresh and load-more. The page field is the
 * shared cursor: refresh resets it to 1, and load-more increments it before calling getList.
 * getList's mode argument decides whether the reply replaces the adapter data (1) or is appended
 * to it (2). A reply shorter than the page size of 10 is treated as the last page, and the
 * empty-state view is toggled from the adapter's total size after each reply.
 */
package com.lxj.logisticscompany.UI.Im;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.OrderMessageAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.MessageBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class OrderMessageActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    OrderMessageAdapter orderMessageAdapter;
    /**
     * One-based page number sent to the server. It is changed only by the refresh listener, the
     * load-more listener and the error rollback.
     */
    int page = 1;
    @BindView(R.id.noDate)
    TextView noDate;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("订单通知");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderMessageAdapter = new OrderMessageAdapter();
        recyclerView.setAdapter(orderMessageAdapter);

        noDate.setText("暂无订单通知");
        // Places the empty-state image above the text.
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_dingdantongzhi), null, null);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so getList asks for the next page. LonError
                // undoes this if the request fails.
                page++;
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // An earlier short page may have disabled load-more, so refreshing turns it back
                // on before starting again from page 1.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                getList(1);
            }
        });
        // The first load uses mode 1, so the first page replaces any existing data.
        getList(1);
        orderMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void getList(final int mode) {
        RetrofitClient.getInstance().create(ApiService.class)
                .messageGetPage(AccountHelper.getToken(), "10", page + "", "2")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<MessageBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<MessageBean>> response) {
                        List<MessageBean> data = response.getData();
                        //更新数据
                        if (mode == 1) {
                            orderMessageAdapter.setNewData(data);
                            refreshLayout.finishRefresh();
                            // For example, a first page of 7 items disables load-more, because no
                            // second page can follow.
                            if (data.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else if (mode == 2) {
                            orderMessageAdapter.addData(data);
                            // For example, if page 3 returns 4 items, load-more ends in the
                            // no-more-data state. A full page of 10 leaves load-more open for page
                            // 4.
                            if (data.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Decided from the adapter's total size, not from this reply, so an empty
                        // later page keeps the list shown.
                        if (orderMessageAdapter.getData().size() > 0) {
                            noDate.setVisibility(View.GONE);
                        } else {
                            noDate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // Stops both spinners because either mode can fail here.
                        RxToast.error(e.message);
                        // A failed page is asked for again by the next load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only load-more moved the page forward, so only mode 2 rolls it back. A
                        // refresh failure leaves page at 1.
                        if (mode == 2) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_order_message;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
