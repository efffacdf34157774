/*
 * Lets the user search bills by text, list the matches and act on each one. The search button and
 * any return from a screen opened with request code 1000 both call getList, which checks the
 * query, fetches a page and replaces the adapter's rows. The row buttons pick an action from the
 * bill's schedule value: open details, cancel, open the edit, vehicle or receipt screens, or
 * confirm a status change. Confirmed changes are posted through changeSourceGoodsById, and on
 * success the list is reloaded the same way. The adapter, the search field, offset and type are
 * the state these paths share.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.BillAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.BillInfoBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Mine.CarsManageActivity;
import com.lxj.logisticscompany.Utils.RotateAnimator;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class SearchBillActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.searchName)
    EditText searchName;
    /**
     * Built in initData; the row click handlers read the bill at the clicked position from its
     * data, so they see the rows as getList or the text watcher last left them.
     */
    BillAdapter billAdapter;

    /**
     * Sent as a query field with every search; nothing in this class changes it from 0.
     */
    int type = 0;
    /**
     * Page number sent with each search, set back to 1 before every reload that follows an action.
     */
    int offset = 1;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        billAdapter = new BillAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(billAdapter);
        // With both pull-to-refresh and load-more off, the rows change only when a search or
        // reload runs or when the field is emptied.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        searchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the field is empty, the shown results are cleared locally without any
                // request to the server.
                if (searchName.getText().toString().equals("")) {
                    billAdapter.getData().clear();
                    billAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        billAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The main view opens the detail screen, and doing1 and doing2 act on the bill's
                // schedule value.
                switch (view.getId()) {
                    case R.id.main:
                        startActivity(new Intent(SearchBillActivity.this, BillDetailActivity.class).putExtra("id", billAdapter.getData().get(position).getId()));
                        break;
                    case R.id.doing1:
                        // Schedules 9 and 8 only show a notice; any other value, for example 3,
                        // goes to the cancel confirmation.
                        switch (billAdapter.getData().get(position).getSchedule()) {
                            case 9:
                                RxToast.normal("用户已评价");
                                break;
                            case 8:
                                RxToast.normal("等待用户评价");
                                break;
                            default:
                                cancleorder(billAdapter.getData().get(position).getId());
                                break;
                        }
                        break;
                    case R.id.doing2:
                        // Only schedules 1, 3, 4, 5 and 6 have an action here; a row at 2, 7, 8 or
                        // 9 ignores the tap.
                        switch (billAdapter.getData().get(position).getSchedule()) {
                            case 1:
                                // Screens opened with request code 1000 cause a reload in
                                // onActivityResult once they return.
                                startActivityForResult(new Intent(SearchBillActivity.this, EditMoneyActivity.class).putExtra("id", billAdapter.getData().get(position).getId()), 1000);
                                break;
                            case 3:
                                startActivityForResult(new Intent(SearchBillActivity.this, CarsManageActivity.class).putExtra("id", billAdapter.getData().get(position).getId()), 1000);
                                break;
                            case 4:
                                sureGetGoodes(billAdapter.getData().get(position).getId());
                                break;
                            case 5:
                                sureService(billAdapter.getData().get(position).getId());
                                break;
                            case 6:
                                // The receipt screen is also given the bill's current receipt
                                // image.
                                startActivityForResult(new Intent(SearchBillActivity.this, ReceiptImgActivity.class).putExtra("id", billAdapter.getData().get(position).getId()).putExtra("img", billAdapter.getData().get(position).getReceiptImg()), 1000);
                                break;
                        }
                        break;
                }
            }
        });

    }

    /**
     * The status request is sent only if the user confirms the dialog; dismissing it does nothing.
     */
    private void sureService(String id) {
        new XPopup.Builder(this).customAnimator(new RotateAnimator()).asConfirm("送达", "是否确认送达?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                isSureService(id);
            }
        }).show();
    }

    /**
     * Sends status value "6" with an empty last argument for this bill; a failure only shows the
     * error message, and the list stays as it is.
     */
    private void isSureService(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .changeSourceGoodsById(AccountHelper.getToken(), id, "6", "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("确认成功");
                        // Resetting offset before getList(1) makes the reload fetch the first page
                        // and replace the rows.
                        offset = 1;
                        getList(1);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Used for schedule 4 rows; the request is sent only after the user confirms.
     */
    private void sureGetGoodes(String id) {
        new XPopup.Builder(this).customAnimator(new RotateAnimator()).asConfirm("装货", "是否确认装货?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                sureGet(id);
            }
        }).show();
    }

    /**
     * Same request as isSureService, but it sends status value "5" instead of "6".
     */
    private void sureGet(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .changeSourceGoodsById(AccountHelper.getToken(), id, "5", "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("确认成功");
                        offset = 1;
                        getList(1);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }


    /**
     * Confirming does not cancel anything by itself; it opens CancleReasonActivity with the bill
     * id, and the list reloads when that screen returns.
     */
    private void cancleorder(String id) {
        new XPopup.Builder(this).customAnimator(new RotateAnimator()).asConfirm("取消", "是否取消该订单?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                startActivityForResult(new Intent(SearchBillActivity.this, CancleReasonActivity.class).putExtra("id", id), 1000);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled screen, reloads the results; every screen
        // opened for a result here shares code 1000.
        if (requestCode == 1000) {
            offset = 1;
            getList(1);
        }
    }

    /**
     * A loadMode of 1 replaces the rows and 2 appends them; any other value still sends the
     * request but only updates the empty label.
     */
    private void getList(int loadMode) {
        // An empty query shows a hint and returns without a request, so a reload after an action
        // is skipped if the field was cleared in the meantime.
        if (TextUtils.isEmpty(searchName.getText().toString())) {
            RxToast.normal("请输入搜索内容");
            return;
        }
        // Sends "100", the current offset, a fixed "2", type and the query text, all as strings,
        // with the saved token.
        RetrofitClient.getInstance().create(ApiService.class)
                .getMSourceGoodsPage(AccountHelper.getToken(), "" + 100, "" + offset, "2", "" + type, searchName.getText().toString())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<BillInfoBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<BillInfoBean>> response) {
                        List<BillInfoBean> list = response.getData();
                        if (loadMode == 1) {
                            billAdapter.setNewData(list);
                            refreshLayout.finishRefresh();
                            // A first page under 10 rows turns load-more off: 7 rows disables it,
                            // while 15 rows leaves the setting as initData set it.
                            if (list.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else if (loadMode == 2) {
                            billAdapter.addData(list);
                            // An appended page under 10 rows ends loading in a no-more-data state;
                            // 10 or more finishes normally so a later load can follow.
                            if (list.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // The empty label follows the adapter's total row count after replacing or
                        // appending, not the size of this one response.
                        if (billAdapter.getData().size() > 0) {
                            noDate.setVisibility(View.GONE);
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

    /**
     * The generated binding calls this method when the search view is clicked.
     */
    @OnClick({R.id.search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                // Runs a replacing load with whatever offset currently holds.
                getList(1);
                break;
        }
    }

    @Override
    public int initContentView() {
        // This layout must contain every id the binding looks up, or binding throws when the
        // screen starts.
        return R.layout.activity_search_bill;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
