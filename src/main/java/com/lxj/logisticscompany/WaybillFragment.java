/*
 * Shows waybills as a paged list under two tabs, current and history, which set type to 1 or 2 for
 * the server query. getList fetches pages of ten using the shared type and offset fields.
 * Pull-to-refresh, a tab change, a confirmed status change and a return with request code 1000
 * each reset offset to 1 and replace the list, while load-more advances offset and appends. Row
 * buttons choose an action from the row's schedule code: a confirm dialog that posts a status
 * change, or a screen for details, price, cars, cancel reason or receipt image.
 */
package com.lxj.logisticscompany;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.BillAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseFragment;
import com.lxj.logisticscompany.Bean.BillInfoBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.UI.Bill.BillDetailActivity;
import com.lxj.logisticscompany.UI.Bill.CancleReasonActivity;
import com.lxj.logisticscompany.UI.Bill.EditMoneyActivity;
import com.lxj.logisticscompany.UI.Bill.ReceiptImgActivity;
import com.lxj.logisticscompany.UI.Bill.SearchBillActivity;
import com.lxj.logisticscompany.UI.Mine.CarsManageActivity;
import com.lxj.logisticscompany.Utils.RotateAnimator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class WaybillFragment extends BaseFragment {
    /**
     * Kept after the first call, so every later newInstance returns this same fragment object for
     * the life of the process.
     */
    private static WaybillFragment instance;
    public static WaybillFragment newInstance() {
        if (instance == null) {
            instance = new WaybillFragment();
        }
        return instance;
    }
    /**
     * Filter sent with each list request: 1 for the first tab, 2 for the second, as set in
     * onTabSelected.
     */
    int type = 1;
    /**
     * Page number for the next request, starting at 1; onLoadMore increments it and a failed
     * load-more rolls it back.
     */
    int offset = 1;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noDate)
    TextView noDate;
    BillAdapter billAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.waybill_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tabs are added and the first one selected before the selection listener below is
        // attached, so this select starts no fetch; the first load is the getList(1) call at the
        // end of this method.
        tabs.addTab(tabs.newTab().setText("当前运单"));
        tabs.addTab(tabs.newTab().setText("历史运单"));
        tabs.getTabAt(0).select();
        noDate.setText("暂无运单");
        // Places the empty-state image above the text, in the top slot of the compound drawables.
        noDate.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.no_yundan),null,null);

        billAdapter = new BillAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(billAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so that getList(2) asks for the next page and appends it.
                offset++;
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                offset = 1;
                getList(1);
            }
        });

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    type = 1;
                } else if (tab.getPosition() == 1) {
                    type = 2;
                }
                // A tab switch always restarts at page 1 and uses action 1, so rows from the other
                // tab are replaced once the response arrives.
                offset = 1;
                getList(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchBillActivity.class));
            }
        });
        billAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The main area opens the detail screen; doing1 and doing2 pick their action from
                // the row's schedule code.
                switch (view.getId()) {
                    case R.id.main:
                        // Launched through the host activity rather than the fragment, so the 1000
                        // result goes to the activity's onActivityResult; this fragment's handler
                        // sees it only if the activity passes it on.
                        getActivity().startActivityForResult(new Intent(getActivity(), BillDetailActivity.class)
                                .putExtra("id", billAdapter.getData().get(position).getId()),1000);
                        break;
                    case R.id.doing1:
                        // Codes 8 and 9 only show a toast; every other code opens the cancel
                        // confirmation.
                        switch (billAdapter.getData().get(position).getSchedule()) {
                            case 8:
                                RxToast.normal("等待用户评价");
                                break;
                            case 9:
                                RxToast.normal("用户已评价");
                                break;
                            default:
                                cancleorder(billAdapter.getData().get(position).getId());
                                break;
                        }

                        break;
                    case R.id.doing2:
                        // Only codes 1, 3, 4, 5, 6, 8 and 9 lead anywhere; any other code does
                        // nothing.
                        switch (billAdapter.getData().get(position).getSchedule()) {
                            case 4:
                                sureGetGoodes(billAdapter.getData().get(position).getId());
                                break;
                            case 5:
                                sureService(billAdapter.getData().get(position).getId());
                                break;
                            case 1:
                                startActivityForResult(new Intent(getActivity(), EditMoneyActivity.class)
                                        .putExtra("id",billAdapter.getData().get(position).getId()),1000);
                                break;
                            case 3:
                                startActivityForResult(new Intent(getActivity(), CarsManageActivity.class)
                                        .putExtra("id",billAdapter.getData().get(position).getId()),1000);
                                break;
                            case 6:
                            case 8:
                            case 9:
                                // Passes the row's receipt image along with its id so the receipt
                                // screen can show it.
                                startActivityForResult(new Intent(getContext(), ReceiptImgActivity.class)
                                        .putExtra("id",billAdapter.getData().get(position).getId())
                                        .putExtra("img", billAdapter.getData().get(position).getReceiptImg())
                                ,1000);
                        }
                        break;
                }
            }
        });
        // First load: page 1 of type 1, the first tab.
        getList(1);
    }

    private void sureService(String id) {
        // Nothing is sent until the user confirms the dialog.
        new XPopup.Builder(getContext()).customAnimator(new RotateAnimator())
                .asConfirm("送达", "是否确认送达?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                isSureService(id);
            }
        }).show();
    }
    private void isSureService(String id) {
        // Posts status "6" for this order with an empty last argument; on success the list
        // restarts from page 1 so the row shows its new state.
        RetrofitClient.getInstance().create(ApiService.class)
                .changeSourceGoodsById(AccountHelper.getToken(), id, "6", "")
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
    private void sureGetGoodes(String id) {
        new XPopup.Builder(getContext()).customAnimator(new RotateAnimator())
                .asConfirm("装货", "是否确认装货?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                sureGet(id);
            }
        }).show();
    }
    private void sureGet(String id) {
        // Posts status "5" for this order; on success, as with isSureService, the list reloads
        // from page 1.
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

    private void cancleorder(String id) {
        new XPopup.Builder(getContext()).customAnimator(new RotateAnimator())
                .asConfirm("取消", "是否取消该订单?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming does not cancel here; it opens the reason screen, and a return with
                // request code 1000 reloads the list.
                startActivityForResult(new Intent(getContext(), CancleReasonActivity.class)
                        .putExtra("id", id),1000);
            }
        }).show();
    }

    // action 1 replaces the list with the first page, action 2 appends the next page
    private void getList(int action) {
        // Asks for page offset with size "10" for the current type; the size matches the checks
        // below, where a page shorter than 10 means nothing follows it.
        RetrofitClient.getInstance().create(ApiService.class)
                .getMSourceGoodsPage(AccountHelper.getToken(), "10", offset + "", "2", type + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<BillInfoBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<BillInfoBean>> response) {
                        List<BillInfoBean> list = response.getData();
                        if (action == 1) {
                            billAdapter.setNewData(list);
                            refreshLayout.finishRefresh();
                            // Example: a refresh returning 7 items shows those 7 and, since 7 <
                            // 10, turns off further load-more; a full page of 10 leaves it on.
                            if (list.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (action == 2){
                            // Example: at offset 2 with 10 rows shown, a page of 4 gives 14 rows
                            // and stops load-more; a page of 10 gives 20 and keeps it open.
                            billAdapter.addData(list);
                            if (list.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Visibility follows the whole list, not this page, so an empty appended
                        // page keeps the earlier rows on screen.
                        if (billAdapter.getData().size() > 0) {
                            noDate.setVisibility(View.GONE);
                        } else {
                            noDate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // Both the refresh and load-more indicators are stopped because the failed
                        // request may have come from either gesture.
                        RxToast.error(e.message);
                        // A failed page is asked for again by the next load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (action == 2) {
                            // Undoes the increment from onLoadMore, so offset again names the last
                            // page that loaded.
                            offset--;
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen started here uses request code 1000, and any result code, including a
        // cancel, reloads page 1.
        if (requestCode == 1000) {
           offset = 1;
           getList(1);
        }
    }
}
