/*
 * Shows a month-filtered, paged list of promotion detail records for the signed-in account.
 * initData sets up the list, the pull-to-refresh and load-more layout and a year-month picker,
 * then requests page 1. Every request goes through getList, which sends the current page number, a
 * page size of 10 and the month shown in selectTime, so the picker's text is the filter state.
 * Refreshing or picking a month resets page to 1 and replaces the list, while load-more bumps page
 * and appends. The empty-state view is toggled from the adapter's whole contents.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.logisticscompany.Adapter.ExtensionDetailedAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.TGListBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.TimeUtils;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 推广明细
 */
public class ExtensionDetailedActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.selectTime)
    TextView selectTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDate)
    TextView noDate;
    /**
     * Built once in initTime and shown by onClick, so it is only usable after initData has run.
     */
    TimePickerView pvTime;
    ExtensionDetailedAdapter extensionDetailedAdapter;
    /**
     * One-based page number sent with each request. It is changed before getList is called because
     * getList reads it while building the request, and it is stepped back when an appended page
     * fails.
     */
    int page = 1;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noDate.setText("暂无明细");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_billlist), null, null);
        extensionDetailedAdapter = new ExtensionDetailedAdapter();
        recyclerView.setAdapter(extensionDetailedAdapter);

        initTime();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2 has loaded, the next pull sets page to 3 and asks for the
                // third page of 10.
                page=page+1;
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getList(1);
            }
        });
        // The first load runs as a refresh, so it replaces the list and decides whether load-more
        // is allowed.
        getList(1);
    }
    /**
     * type 1 replaces the adapter contents and ends a refresh; type 2 appends and ends a
     * load-more. Any other value still hits the server but changes neither the list nor the layout
     * state, only the empty view.
     */
    private void getList(int type){


        // The page size goes as the string "10" and the month filter is the picker's text as
        // shown; the size checks below compare against the same 10.
        RetrofitClient.getInstance().create(ApiService.class).getGenBillPage(AccountHelper.getToken()
                , "10", "" + page, AccountHelper.getId(), selectTime.getText().toString(),"1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<TGListBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<TGListBean>> response) {
                        List<TGListBean> data = response.getData();
                        if(type==1) {
                            extensionDetailedAdapter.setNewData(data);
                            refreshLayout.finishRefresh();
                            // A short first page means there is nothing more to fetch, so pulling
                            // up is turned off. A full page of 10 leaves it on even if no more
                            // rows exist; the next load-more then returns fewer than 10 and ends
                            // with no-more-data.
                            if(data.size()<10)
                                refreshLayout.setEnableLoadMore(false);
                            else
                                refreshLayout.setEnableLoadMore(true);
                        }else if(type==2) {
                            extensionDetailedAdapter.addData(data);
                            if(data.size()<10)
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            else
                                refreshLayout.finishLoadMore();
                        }
                        // Checked against everything the adapter holds, not just this response, so
                        // an empty appended page leaves the empty view hidden.
                        if(extensionDetailedAdapter.getData().size()>0)
                            noDate.setVisibility(View.GONE);
                        else
                            noDate.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                        // A failed page is asked for again by the next load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Both finish calls run whichever type failed, so neither spinner is left
                        // running. Example: if load-more moved page from 2 to 3 and then failed,
                        // page drops back to 2.
                        if(type==2)
                            page=page-1;
                    }
                });
    }

    private void initTime(){
        selectTime.setText(TimeUtils.dateToYYYMM(new Date()));
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker accepts months from 120 months (ten years) before now up to the present,
        // because endDate stays at now and later months can't be picked.
        startDate.add(Calendar.MONTH, -120);
        selectTime.setText(TimeUtils.dateToYYYMM(selectedDate.getTime()));
        // Picking a month writes it into selectTime and reloads from page 1, so the new month's
        // list replaces the old one.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime.setText(TimeUtils.dateToYYYMM(date));
                page=1;
                getList(1);
            }
        })

                .setTitleColor(Color.parseColor("#8D8D8D"))
                .setSubmitColor(Color.parseColor("#0088FF"))
                .setCancelColor(Color.parseColor("#0088FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleText("日期选择")
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate,endDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .build();
    }
    /**
     * Tapping the shown month opens the picker, which starts on the month that was current when
     * initTime ran, not on the last pick.
     */
    @OnClick({R.id.selectTime})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.selectTime:
                pvTime.show();
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_extension_detailed;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
