/*
 * Shows a paged list of visit records, with visit totals in a header line. onActivityCreated reads
 * the type argument, sets up the adapter and the refresh listener, and loads page 1. Three tabs
 * choose the time filter sent with each request and reload from page 1. getList reads the shared
 * page, time and type fields when it builds the request and replaces or appends rows according to
 * mode. It also switches load-more on or off depending on whether a page came back full.
 */
package com.lxj.logisticscompany.UI.Home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Adapter.VisitorListAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseFragment;
import com.lxj.logisticscompany.Bean.VisitorBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class VisitorFragment extends BaseFragment {
    VisitorListAdapter visitorListAdapter;
    /**
     * type comes from the arguments and is sent unchanged. time holds "1", "2" or "3" according to
     * the tab last clicked, and starts at "1", the same value tab1 sets.
     */
    String type = "0", time = "1";
    /**
     * 1-based page shared by the refresh listener, the tab handler and getList; it must be set
     * before getList is called.
     */
    int page = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.des)
    TextView des;
    /**
     * The int is stored as a string; for example, create(1) makes type "1".
     */
    public static VisitorFragment create(int type) {
        VisitorFragment fragment = new VisitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type + "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visitor_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the "0" default; getArguments() is null unless the instance came from create.
        type = getArguments().getString("type");
        visitorListAdapter = new VisitorListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(visitorListAdapter);
        noDate.setText("暂无访客记录");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_yanzheng), null, null);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; the error handler steps it back if the page fails.
                page++;
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh does not change load-more here; a successful mode 1 response decides
                // whether it stays on.
                page = 1;
                getList(1);
            }
        });
        getList(1);

    }

    /**
     * mode is the load mode: 1 replaces the list and 2 appends the next page. The request sends
     * the type field as the visit type.
     */
    private void getList(int mode) {
        // Sends the token, page size "10", page, the time filter and type.
        RetrofitClient.getInstance().create(ApiService.class)
                .getShopVisitsByShopIdPage(AccountHelper.getToken(), "10", page + "", time, this.type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<VisitorBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<VisitorBean> visitorListBeanLUHttpResponse) {
                      List<VisitorBean.VisitorItemBean> list=visitorListBeanLUHttpResponse.getData().getList();
                      // The header totals come from the response rather than from the rows, so
                      // every page, first or later, rewrites them.
                      des.setText("总访问:"+visitorListBeanLUHttpResponse.getData().getTotalNum()+"  今日访问:"+visitorListBeanLUHttpResponse.getData().getNum());
                        if (mode == 1) {
                            visitorListAdapter.setNewData(list);
                            refreshLayout.finishRefresh();
                            if (list.size() < 10) {
                                // A short first page switches load-more off entirely rather than
                                // marking it finished. A full one switches it back on.
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else if (mode == 2) {
                            visitorListAdapter.addData(list);
                            // A short appended page, such as 3 rows on page 4, marks the end,
                            // while a full page of 10 leaves load-more available.
                            if (list.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Based on the adapter's total, so the empty text shows only when no rows
                        // remain after this update.
                        if (visitorListAdapter.getData().size() > 0) {
                            noDate.setVisibility(View.GONE);
                        } else {
                            noDate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void LonError(ApiException ex) {
                        RxToast.error(ex.message);
                        // A failed page is asked for again by the next load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failed mode 1 load keeps page at 1 and leaves the old rows and the
                        // load-more state unchanged.
                        if (mode == 2) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 增加控件时，还得修改这里。。。
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3})
    public void onClick(View view) {
        // Each case sets time, resets the tab colours, highlights its own tab and restarts from
        // page 1. initTab must run before the highlight, or it would overwrite it.
        switch (view.getId()) {
            case R.id.tab1:
                time = "1";
                initTab();
                tab1.setTextColor(getResources().getColor(R.color.mainBle));
                // page is reset before getList(1) because getList reads it when building the
                // request; without the reset, a tab switch after paging would ask for a later
                // page.
                page = 1;
                getList(1);
                break;
            case R.id.tab2:
                time = "2";
                initTab();
                tab2.setTextColor(getResources().getColor(R.color.mainBle));
                page = 1;
                getList(1);
                break;
            case R.id.tab3:
                time = "3";
                initTab();
                tab3.setTextColor(getResources().getColor(R.color.mainBle));
                page = 1;
                getList(1);
                break;
        }
    }

    /**
     * 增加控件时，还得修改这里。。。
     */
    public void initTab() {
        // Sets all three tabs to the default colour, after which onClick colours the chosen one.
        tab1.setTextColor(getResources().getColor(R.color.textDark));
        tab2.setTextColor(getResources().getColor(R.color.textDark));
        tab3.setTextColor(getResources().getColor(R.color.textDark));

    }
}
