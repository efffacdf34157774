/*
 * Shows one in-store discount, chosen by the id passed in the launching Intent: a header with two
 * totals and a paged list of its usage records. initData reads the id, wires the adapter and the
 * refresh/load-more listener, then starts getAcount for the totals and getList(1) for the first
 * page. The shared page field is the only paging state: the listener resets or advances it before
 * calling getList, and getList's error path steps it back after a failed load-more. Each list
 * response also decides whether the empty-state view shows.
 */
package com.lxj.logisticscompany.UI.Home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.logisticscompany.Adapter.StoreDiscountGetListAdapter;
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
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class ToStoreDiscountDetailActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allperson)
    TextView allperson;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null when the extra is absent, which replaces the "" default. id
        // must be set here before getAcount and getList run below, because both send it.
        id = getIntent().getStringExtra("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        storeDiscountGetListAdapter = new StoreDiscountGetListAdapter();
        recyclerView.setAdapter(storeDiscountGetListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so that getList asks for the next one.
                // For example, after page 1 has loaded, this sends page "2" with size "10".
                page++;
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and mode 1 replaces the adapter contents instead of
                // appending to them.
                page = 1;
                getList(1);
            }
        });

        getAcount();
        getList(1);
    }

    StoreDiscountGetListAdapter storeDiscountGetListAdapter;
    String id = "";
    /**
     * 1-based page number, sent as a string. The listener changes it and getList's error callback
     * reads it.
     */
    int page = 1;
    // mode 1: refresh, mode 2: load more
    private void getList(int mode){
        // The page size "10" sent here is the same 10 the callbacks compare against to detect the
        // last page, so the two must change together.
        RetrofitClient.getInstance().create(ApiService.class).getDiscountkPageById(AccountHelper.getToken(),"10", page+"", id)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<FreightCardUseBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<FreightCardUseBean>> responseBody) {
                        List<FreightCardUseBean> data = responseBody.getData();
                        if (mode==1){
                            storeDiscountGetListAdapter.setNewData(data);
                            refreshLayout.finishRefresh();
                            // A first page shorter than 10 means there is nothing more to load, so
                            // pull-up loading is turned off. A full one turns it back on.
                            if (data.size()<10){
                                refreshLayout.setEnableLoadMore(false);
                            }else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }else if (mode==2){
                            // Load-more appends to the list. A short batch, for example 4 items on
                            // page 3, ends loading with the no-more-data state instead of a plain
                            // finish.
                            storeDiscountGetListAdapter.addData(data);
                            if (data.size()<10){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                refreshLayout.finishLoadMore();
                            }

                        }
                        // The empty-state check counts the adapter's whole list, not just this
                        // batch, so an empty load-more after earlier pages keeps the list visible.
                        if (storeDiscountGetListAdapter.getData().size()>0){
                            noDate.setVisibility(View.GONE);
                        }else {
                            noDate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                        // A failed page is asked for again by the next load-more.
                        refreshLayout.finishRefresh();
                        // Both finish calls run whatever the mode, so the spinner stops after
                        // either kind of request.
                        refreshLayout.finishLoadMore();
                        if (mode==2){
                            page--;
                        }
                    }
                });
    }

    /**
     * Loads the summary separately from the list. A failure only shows a toast and leaves the two
     * header texts as they were.
     */
    private void getAcount(){
        RetrofitClient.getInstance().create(ApiService.class).getDiscountkInfoById(AccountHelper.getToken(), id)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<AcountBean>() {

                    @Override
                    protected void LonNext(LUHttpResponse<AcountBean> responseBody) {
                        all.setText(responseBody.getData().getDiscounts()+"");
                        allperson.setText(responseBody.getData().getUsers()+"");
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_to_store_discount_detail;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Left empty: no click bindings exist for this screen's views.
     */
    @Override
    public void onClick(View v) {

    }
}
