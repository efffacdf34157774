/*
 * Shows one tab of records as a paged list filtered by a chosen month. onActivityCreated reads the
 * type argument, sets up the adapter, the month picker and the pull-to-refresh listener, then
 * loads page 1. Type "0" loads through getCardList; any other type loads through getDiscountList,
 * which also sends the type. Both loaders read the shared page counter and the month shown in
 * selectTime when they build the request. They then fill or extend the adapter, show the returned
 * amount and toggle the empty-state text. Refresh resets page to 1, and load-more increments it
 * first.
 */
package com.lxj.logisticscompany.UI.Home;

import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.logisticscompany.Adapter.VerificationListAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseFragment;
import com.lxj.logisticscompany.Bean.CheckResultBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VerificationFragment extends BaseFragment {
    VerificationListAdapter verificationListAdapter;
    /**
     * Tab key taken from the arguments as a string. "0" picks the card endpoint, and any other
     * value is sent unchanged to the discount endpoint. It stays empty until onActivityCreated
     * reads the arguments.
     */
    String type = "";
    /**
     * 1-based page number shared by both loaders and the refresh listener. Loaders read it when
     * they build the request, so it must be set before a loader is called.
     */
    int page = 1;
    /**
     * Year-month picker built once in onActivityCreated and shown from onClick.
     */
    TimePickerView pvTime;
    List<String> list;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.selectTime)
    TextView selectTime;
    /**
     * Stores the int type as a string argument, so onActivityCreated compares it with string
     * literals; for example, create(2) stores "2".
     */
    public static VerificationFragment create(int type) {
        VerificationFragment fragment = new VerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type + "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.verification_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is null unless the instance came from create, so this needs a fragment
        // made through create.
        type = getArguments().getString("type");
        list = new ArrayList<>();
        verificationListAdapter = new VerificationListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(verificationListAdapter);
        noDate.setText("暂无验证记录");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_yanzheng), null, null);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //注意month从0-11
        startDate.set(2019,1,1);
        endDate.set(2100,12,31);
        // The label starts at the current month and also serves as the month parameter of every
        // request, because both loaders read selectTime's text.
        selectTime.setText(TimeUtils.dateToYYYMM(new Date()));
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only changes the label and makes no request, so the new month takes effect on
                // the next refresh or load-more.
                selectTime.setText(TimeUtils.dateToYYYMM(date));
            }
        })
                .setTitleColor(Color.parseColor("#8D8D8D"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#0088FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#0088FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setTitleText("日期选择")
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .build();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the loader asks for the next page; the error
                // handler undoes this if the request fails.
                page++;
                if (type.equals("0")) {
                    getCardList(2);
                } else {
                    getDiscountList(2);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first because the loader reads page when it builds the request.
                page = 1;
                if (type.equals("0")) {
                    getCardList(1);
                } else {
                    getDiscountList(1);
                }
                // Load-more is switched back on right after the request starts, not after its
                // response arrives.
                refreshLayout.setEnableLoadMore(true);
            }
        });
        if (type.equals("0")) {
            getCardList(1);
        } else {
            getDiscountList(1);
        }
    }

    /**
     * mode is the load mode, not the tab: 1 replaces the list (first page or refresh) and 2
     * appends the next page.
     */
    private void getCardList(int mode) {
        // Card records do not use type; the request carries the token, page size "10", page, the
        // month label and the account id.
        RetrofitClient.getInstance().create(ApiService.class)
                .getShopFreightCardUsePage(AccountHelper.getToken(), "10", page + "", selectTime.getText().toString(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<CheckResultBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<CheckResultBean> checkResultBeanLUHttpResponse) {
                        CheckResultBean checkResultBean = checkResultBeanLUHttpResponse.getData();
                        // Mode 1 replaces the data, and a page shorter than 10 means no further
                        // pages exist; for example, 7 rows on page 1 end load-more at once.
                        if (mode == 1) {
                            verificationListAdapter.setNewData(checkResultBean.getList());
                            refreshLayout.finishRefresh();
                            if (checkResultBean.getList().size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (mode == 2) {
                            // Mode 2 appends the rows. A short page, such as 4 rows on page 3,
                            // marks the end, while a full page of 10 only stops the spinner so
                            // another load-more can run.
                            verificationListAdapter.addData(checkResultBean.getList());
                            if (checkResultBean.getList().size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // The amount comes from the response as a whole, not from the rows, so
                        // each loaded page overwrites it.
                        account.setText("¥ " + checkResultBean.getAcount());
                        // Checked against the adapter's whole list after the update, so an empty
                        // appended page does not bring back the empty text while earlier rows
                        // remain.
                        if (verificationListAdapter.getData().size() > 0) {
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
                        // Only mode 2 moved page forward; a failed mode 1 load leaves it at 1.
                        if (mode == 2) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Follows the same flow as getCardList, but the request also sends type, so each non-zero tab
     * gets its own records from the discount endpoint.
     */
    private void getDiscountList(int mode) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getDiscountUsePageById(AccountHelper.getToken(), "10", page + "", this.type,selectTime.getText().toString(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<CheckResultBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<CheckResultBean> checkResultBeanLUHttpResponse) {
                        CheckResultBean checkResultBean = checkResultBeanLUHttpResponse.getData();
                        if (mode == 1) {
                            verificationListAdapter.setNewData(checkResultBean.getList());
                            refreshLayout.finishRefresh();
                            if (checkResultBean.getList().size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (mode == 2) {
                            verificationListAdapter.addData(checkResultBean.getList());
                            if (checkResultBean.getList().size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        account.setText("¥ " + checkResultBean.getAcount());
                        if (verificationListAdapter.getData().size() > 0) {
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
                        if (mode == 2) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Bound through the view binding; the switch has a single case, so other ids do nothing.
     */
    @OnClick(R.id.selectTime)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectTime:
                pvTime.show();
                break;
        }
    }
}
