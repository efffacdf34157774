/*
 * Lets the user pick one of their own routes and pay to promote it for a chosen duration of 6, 12
 * or 24, then submits that choice. initData sets up the list adapter, the item listener and the
 * duration radio group, and starts two separate requests: one fills the route list, the other
 * loads agreement HTML into the WebView. Tapping an item stores its position as the adapter's
 * selection and enables the pay button only when that route's isgeneralize value is 1. Pressing
 * pay sends the selected route's id with the current time value and closes the screen on success.
 * The adapter's selection index and the time field are the state shared between the listeners and
 * the submit call.
 */
package com.lxj.logisticscompany.UI.Home.Extension;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.LinerExtensionAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.AgreementBean;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 推广
 */
public class LineExtensionActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.selectTime)
    RadioGroup selectTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.xieyi)
    WebView xieyi;
    @BindView(R.id.title)
    TextView title;
    LinerExtensionAdapter linerExtensionAdapter;
    /**
     * Duration string sent to saveGenRoute. It starts as "6" to match tab5, which initData checks
     * by default, and only the radio listener changes it.
     */
    String time = "6";

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_line_extension;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("线路推广");
        // Refresh and load-more are both turned off because the list is fetched once, by a single
        // request in initData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        linerExtensionAdapter = new LinerExtensionAdapter();
        recyclerView.setAdapter(linerExtensionAdapter);
        linerExtensionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the flag is checked, so a route whose flag is not
                // 1 still becomes the selection. In that case pay is disabled, so the selection
                // cannot be submitted.
                linerExtensionAdapter.setSelectIndex(position);
                // A value of 1 enables pay with blue styling and white text. Any other value
                // disables pay and greys it out.
                if (linerExtensionAdapter.getData().get(position).getIsgeneralize() == 1) {
                    pay.setEnabled(true);
                    pay.setBackground(getResources().getDrawable(R.drawable.blue_shape_3dp));
                    pay.setTextColor(getResources().getColor(R.color.white));
                } else {
                    pay.setBackground(getResources().getDrawable(R.drawable.gray_shape_2dp));
                    pay.setEnabled(false);
                    pay.setTextColor(getResources().getColor(R.color.textColor999999));
                }
            }
        });
        // The reply comes back asynchronously through the observer, so the list fills after
        // initData has returned.
        getList();
        //选择推广时间
        selectTime.check(R.id.tab5);
        // The listener is attached after tab5 has been checked, so that default check does not
        // fire it; time already holds "6" for tab5. An id other than the three tabs leaves time
        // unchanged.
        selectTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab5:
                        time = "6";
                        break;
                    case R.id.tab6:
                        time = "12";
                        break;
                    case R.id.tab7:
                        time = "24";
                        break;
                }
            }
        });


        getXieYi();
    }

    /**
     * Requests agreement type "11" and renders the returned HTML content in the xieyi WebView. A
     * failure only shows a toast.
     */
    private void getXieYi() {
        RetrofitClient.getInstance().create(ApiService.class)
                .baseAgreementGetInfo(AccountHelper.getToken(), "11")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<AgreementBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<AgreementBean> luHttpResponse) {
                        // With no base URL and no history URL, the HTML string is loaded as UTF-8
                        // data.
                        xieyi.loadDataWithBaseURL(null, luHttpResponse.getData().getContent(), "text/html", "utf-8", null);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Fetches the account's routes using the token, the fixed arguments "100" and "1", and the
     * account id.
     */
    private void getList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .logisticsRouteGetMyPage(AccountHelper.getToken(), "100", "1", AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<LogisticsRouteLinerBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<LogisticsRouteLinerBean>> luHttpResponse) {
                        // A null or empty list only shows the noDate label. The adapter keeps
                        // whatever data it already held.
                        if (luHttpResponse.getData() != null && luHttpResponse.getData().size() > 0) {
                            noDate.setVisibility(View.GONE);
                            linerExtensionAdapter.setNewData(luHttpResponse.getData());
                        } else {
                            noDate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @OnClick({R.id.pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay:
                // A value of -1 means no item has been tapped. Any other value is used by
                // upPayLiner as a position in the adapter's data.
                if (linerExtensionAdapter.getSelectIndex() != -1) {
                    upPayLiner();
                } else {
                    RxToast.normal("请选择推广线路");
                }
                break;
        }
    }

    /**
     * Sends the token, the account id, the selected route's id and the chosen time. On success it
     * shows a toast and finishes the activity. On failure the screen stays open and shows the
     * error message.
     */
    private void upPayLiner() {
        RetrofitClient.getInstance().create(ApiService.class)
                .saveGenRoute(AccountHelper.getToken(), AccountHelper.getId(), linerExtensionAdapter.getData().get(linerExtensionAdapter.getSelectIndex()).getId(), time)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse luHttpResponse) {
                        RxToast.normal("推广设置成功");
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }
}
