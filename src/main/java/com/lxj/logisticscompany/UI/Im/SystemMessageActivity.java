/*
 * Shows the signed-in account's system messages ten at a time in a pull-to-refresh list. initData
 * wires the list and the refresh listener, then loads page 1. A refresh resets page to 1 and loads
 * in replace mode, and load-more bumps page and loads in append mode. The shared page field is
 * what getList sends, so it must be set before each call, and the error handler steps it back
 * after a failed append. An empty-state text shows whenever the adapter holds no rows.
 */
package com.lxj.logisticscompany.UI.Im;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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

/**
 * Paged list of the platform's system messages (message/getPage with type "1"; orders are "2"),
 * laid out like the order notifications.
 */
public class SystemMessageActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDate)
    TextView noDate;
    OrderMessageAdapter messageAdapter;
    /**
     * Page number of the next request, counted from 1; getList reads it and the two listeners
     * change it.
     */
    int page = 1;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("系统消息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new OrderMessageAdapter();
        recyclerView.setAdapter(messageAdapter);

        noDate.setText("暂无系统消息");
        // Puts the icon in the top slot of the compound drawables, so it sits above the
        // empty-state text.
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_dingdantongzhi), null, null);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A short page may have turned load-more off, so a refresh turns it back on before
                // reloading from page 1.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                getList(1);
            }
        });
        getList(1);
    }

    /** Mode 1 replaces the list, mode 2 appends the next page. */
    private void getList(final int mode) {
        // Sends the token, a page size of "10", the page number as text and the message type; the
        // size must match the 10 used below to detect the last page.
        RetrofitClient.getInstance().create(ApiService.class)
                .messageGetPage(AccountHelper.getToken(), "10", page + "", "1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<MessageBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<MessageBean>> response) {
                        List<MessageBean> data = response.getData();
                        if (mode == 1) {
                            messageAdapter.setNewData(data);
                            refreshLayout.finishRefresh();
                            // Fewer than ten rows means there is no next page; for example, 7 rows
                            // on page 1 disables load-more at once.
                            if (data.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            messageAdapter.addData(data);
                            // In append mode a short page (for example, 3 rows on page 4) ends
                            // paging with the no-more-data state, while a full page of 10 leaves
                            // load-more open.
                            if (data.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Checked against the adapter's whole list rather than this page, so an
                        // empty later page does not bring back the empty-state text.
                        noDate.setVisibility(messageAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                        // A failed page is asked for again by the next load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (mode == 2) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public int initContentView() {
        // Reuses the order-message layout, which holds the title, list, refresh layout and
        // empty-state text bound below.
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
