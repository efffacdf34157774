/*
 * Shows the signed-in account's logistics routes in a list and keeps that list in step with the
 * server. initData sets up the views, adapter and listeners, then calls getList, which fetches the
 * routes with the stored token and account id and replaces the adapter's rows, showing the noDate
 * text when there are none. A delete runs in two steps: delLiner reads the row's id and asks for
 * confirmation, and UpdelLiner calls the server and removes the row only on success. Adding or
 * editing happens in AddLinersActivity under request code 1000, and a result of 1000 reloads the
 * list, as does a pull-to-refresh.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.LinerAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.List;
import java.util.Random;

public class LinerManagerActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows shown in the list. Click callbacks give a position, and delete and edit both
     * read the row at that position from its data.
     */
    LinerAdapter linerAdapter;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_liner_manager;
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("主营路线");
        noDate.setText("暂无线路");
        // Puts the no-routes drawable in the top slot, so it appears above the empty-state text.
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_liner), null, null);
        Tools.setShape(sure, Color.parseColor("#1485FF"), Color.parseColor("#731284FF"), 2);
        linerAdapter = new LinerAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(LinerManagerActivity.this));

        recyclerView.setAdapter(linerAdapter);
        // First load. The request runs asynchronously, so the rows arrive after initData has
        // returned.
        getList(1);
        linerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The delete and edit buttons inside a row both come through this one
                    // child-click listener, told apart by view id. Any other child id does
                    // nothing.
                    case R.id.del:
                        delLiner(position);
                        break;
                    case R.id.edit:
                        // Edit passes the row object as the "info" extra and uses the same request
                        // code 1000 as add, so onActivityResult reloads the list after either.
                        startActivityForResult(new Intent(LinerManagerActivity.this, AddLinersActivity.class)
                                .putExtra("info", linerAdapter.getData().get(position)), 1000);
                        break;
                }
            }
        });

        // Load-more is switched off, so pulls arrive through onRefresh. onLoadMore mirrors it and
        // would also reload page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                getList(1);
                // The refresh spinner is closed by a fresh Handler after a fixed 1200 ms, whether
                // or not getList has finished by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 1200);
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                getList(1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 1200);
            }
        });
    }

    /**
     * The id is read when the button is clicked, before the dialog opens, because the position may
     * point at a different row by the time the user confirms.
     */
    private void delLiner(final int position) {
        final String id = linerAdapter.getData().get(position).getId();
        // Picks a random animation from index 1 to 19 of PopupAnimation's values, so index 0 is
        // never used.
        new XPopup.Builder(LinerManagerActivity.this)
                .popupAnimation(PopupAnimation.values()[new Random().nextInt(19) + 1])
                .asConfirm("删除", "是否将删除该线路", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        UpdelLiner(id);
                    }
                })
                .show();
    }

    /**
     * The route id is captured when the confirm dialog opens. The row is removed locally only
     * after the server confirms the delete, found again by its id, since other deletes may have
     * moved it.
     */
    private void UpdelLiner(final String id) {
        RetrofitClient.getInstance().create(ApiService.class).logisticsRouteDel(AccountHelper.getToken(), id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("线路删除成功");
                        // Walks backwards so that removing row i leaves the indexes still to be
                        // visited unchanged. Every row with the id is removed. For example, rows
                        // [A, B, A] with id A: i=2 is removed, i=1 is kept, i=0 is removed,
                        // leaving [B].
                        for (int i = linerAdapter.getData().size() - 1; i >= 0; i--) {
                            if (id.equals(linerAdapter.getData().get(i).getId())) {
                                linerAdapter.remove(i);
                            }
                        }
                        // Checks again after the removals, so deleting the last route shows the
                        // empty-state text.
                        if(linerAdapter.getData().size()==0){
                            noDate.setVisibility(View.VISIBLE);
                        }else{
                            noDate.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    @OnClick({R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Opening AddLinersActivity with no "info" extra is the add case. Edit opens the
                // same screen with the row attached.
                startActivityForResult(new Intent(LinerManagerActivity.this, AddLinersActivity.class), 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. Any other result, such as RESULT_CANCELED (0) from a plain back
        // press, keeps the current list.
        if (requestCode == 1000 && resultCode == 1000) {
            getList(1);
        }
    }

    /**
     * 获取信息
     */
    private void getList(int page) {
        // Sends the stored token and account id along with the fixed strings "100" and "1". Each
        // successful answer replaces the whole list, and a failure shows the error message in a
        // toast.
        RetrofitClient.getInstance().create(ApiService.class).logisticsRouteGetMyPage(AccountHelper.getToken(), "100", "1", AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<LogisticsRouteLinerBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<LogisticsRouteLinerBean>> response) {
                        // A null or empty result empties the adapter and shows the empty-state
                        // text. A non-empty result replaces the rows.
                        if (response.getData() != null && response.getData().size() > 0) {
                            noDate.setVisibility(View.GONE);
                            linerAdapter.setNewData(response.getData());
                        } else {
                            linerAdapter.setNewData(null);
                            noDate.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

}
