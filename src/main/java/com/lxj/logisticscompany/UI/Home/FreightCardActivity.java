/*
 * Shows the shop's freight card in a swipeable list and keeps it in step with the server. getList
 * fetches the card and hands freightCardAdapter either a one-element list holding the returned
 * bean or null data, then shows or hides the empty text and add button to match. Each row has one
 * right-swipe item whose action depends on the card's state: state 1 calls delCard to take the
 * card down, and states 2, 3 and 4 open AddFreightCardActivity with the card for editing. getList
 * runs at start-up, on pull-to-refresh, after a successful take-down and when the editor returns
 * with request code 1000.
 */
package com.lxj.logisticscompany.UI.Home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.FreightCardAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.FreightCardBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.view.RxToast;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FreightCardActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the list rows; getList and the error handlers only ever give it a one-card list or
     * null, so it shows at most one row.
     */
    FreightCardAdapter freightCardAdapter;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(add, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        // Text and top icon for the empty state, which getList and the error handlers show or
        // hide.
        noDate.setText("暂无运费卡");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_youhui), null, null);
        freightCardAdapter = new FreightCardAdapter();
        freightCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row and passes its card id as the "id"
                // extra; position is the adapter position, so it indexes getData directly.
                startActivity(new Intent(FreightCardActivity.this, CardDetailActivity.class)
                        .putExtra("id", freightCardAdapter.getData().get(position).getId()));
            }
        });
        //设置左滑菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                int width = Tools.dpToPx(90);
                // Adds exactly one right-side item, so the click listener below only has to handle
                // menu position 0; its icon and text depend on state, with state 1 getting the
                // take-down look and every other state the edit look.
                rightMenu.addMenuItem(new SwipeMenuItem(FreightCardActivity.this)
                        .setBackgroundColor(Color.WHITE)
                        .setImage(freightCardAdapter.getData().get(position).getState() == 1
                                ? R.mipmap.card_down : R.mipmap.liner_edit)
                        .setText(freightCardAdapter.getData().get(position).getState() == 1 ? "下架" : "编辑") // 文字。
                        .setWidth(width) // 宽度。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setTextColor(Color.parseColor("#0088FF"))
                        .setTextSize(14));
            }
        };
        /**
         * item的Menu点击监听。
         */
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swiped row before acting, so it is not left open when the editor
                // opens or the list reloads.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int position = menuBridge.getPosition();
                // The left menu is never given items, so only the right item at position 0 is
                // handled.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
                    // States 2, 3 and 4 edit and state 1 takes the card down; any other state
                    // shows the edit look from the menu creator but matches neither branch, so the
                    // swipe only closes the menu.
                    if (freightCardAdapter.getData().get(adapterPosition).getState() == 3 ||
                            freightCardAdapter.getData().get(adapterPosition).getState() == 4||
                            freightCardAdapter.getData().get(adapterPosition).getState() == 2) {
                        // Request code 1000 is the one onActivityResult checks, so the list
                        // reloads after the editor closes.
                        startActivityForResult(new Intent(FreightCardActivity.this, AddFreightCardActivity.class)
                                .putExtra("info", freightCardAdapter.getData().get(adapterPosition)), 1000);
                    } else if (freightCardAdapter.getData().get(adapterPosition).getState() == 1) {
                        // Takes the card down on the server; the row is not removed here, because
                        // delCard's success handler reloads through getList.
                        delCard(freightCardAdapter.getData().get(adapterPosition).getId(), adapterPosition);
                    }

                }
            }
        };

// 设置监听器。
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(freightCardAdapter);

        // Pull-to-refresh reloads the card, but the spinner is stopped by a fixed 1200 ms timer
        // rather than by the response, so it can stop before or after the data arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 1200);

            }
        });
        // First load when the screen opens.
        getList();
    }

    //下架运费卡
    private void delCard(String id, int adapterPosition) {
        // Sends the take-down with the account token and card id; success shows a toast and
        // reloads with getList, while an error toasts its message and, for code 1, clears the row
        // and shows the empty text and add button the same way getList's error path does.
        RetrofitClient.getInstance().create(ApiService.class)
                .soldDownFreightCardInfo(AccountHelper.getToken(), id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("下架成功");
                        getList();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                        if (e.code == 1) {//暂无数据
                            freightCardAdapter.setNewData(null);
                            noDate.setVisibility(View.VISIBLE);
                            add.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //获取运费卡list
    private void getList() {
        // Fetches the shop's single freight card with the account token; both transformers are
        // applied before subscribing, and failures reach LonError as an ApiException that carries
        // a code and message.
        RetrofitClient.getInstance().create(ApiService.class)
                .getShopMyFreightCardInfo(AccountHelper.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<FreightCardBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<FreightCardBean> response) {
                        // Null data means the shop has no card, and any earlier row is cleared. A
                        // bean is wrapped in a one-element list because the adapter takes a list.
                        // Hiding add while a card exists limits the shop to one card.
                        FreightCardBean bean = response.getData();
                        if (bean != null) {
                            List<FreightCardBean> list = new ArrayList<>();
                            list.add(bean);
                            freightCardAdapter.setNewData(list);
                            noDate.setVisibility(View.GONE);
                            add.setVisibility(View.GONE);
                        } else {
                            freightCardAdapter.setNewData(null);
                            noDate.setVisibility(View.VISIBLE);
                            add.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // Every error is toasted, but only code 1 resets the list; any other error
                        // leaves the card and button state from the last load unchanged.
                        RxToast.error(e.message);
                        if (e.code == 1) {//暂无数据
                            freightCardAdapter.setNewData(null);
                            noDate.setVisibility(View.VISIBLE);
                            add.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Opens AddFreightCardActivity with no "info" extra, unlike the swipe-edit path, but under the
     * same request code 1000, so closing it also triggers a reload.
     */
    @Override
    @OnClick({R.id.add})
    public void onClick(View v) {
        if (v.getId() == R.id.add) {
            startActivityForResult(new Intent(this, AddFreightCardActivity.class), 1000);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for request 1000 whatever resultCode is, so backing out of the editor
        // also refreshes.
        if (requestCode == 1000) {
            getList();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returns false to BaseActivity's event bus hook.
        return false;
    }

    @Override
    public int initContentView() {
        // The layout must contain the add, noDate, recyclerView and refreshLayout ids that
        // FreightCardActivity_ViewBinding requires.
        return R.layout.activity_freight_card;
    }
}
