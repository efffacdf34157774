/*
 * Shows the user's bank cards in a swipeable list, loaded from the server when the screen starts
 * and again on pull-to-refresh. Adding a card and deleting a card both first ask for the pay
 * password in a popup and check it with judgePayPassword. Only a successful check opens
 * AddBankFirstActivity or sends delBankCardById, which then drops the row locally. When started
 * with a "from" extra, the screen acts as a picker: tapping a row child hands that card back to
 * the caller and closes. Every request carries the AccountHelper token and shows failures as an
 * error toast.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.BankListAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.BankInfoBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Dialoge.CheckPassWordDialoge;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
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

/**
 * Uses EmptyViewModel, so this activity does its own networking.
 */
public class BankListActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView tvRight;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * After the first load the adapter holds the list from the response, so the code reads rows
     * through bankListAdapter.getData() and not through listDate.
     */
    BankListAdapter bankListAdapter;
    List<BankInfoBean> listDate;
    /**
     * Non-null only when the caller passed a "from" extra; it switches row taps into
     * pick-and-return mode.
     */
    String from;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        tvRight.setTextColor(getResources().getColor(R.color.textDark));
        tvRight.setText("添加银行卡");
        noDate.setText("暂无银行卡");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_bank), null, null);

        // Read once here; the click listener below only checks it for null, never its value.
        from = getIntent().getStringExtra("from");

        listDate = new ArrayList<>();
        bankListAdapter = new BankListAdapter(listDate);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bankListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a "from" extra, row child taps do nothing.
                if (from != null) {
                    Intent intent = new Intent();
                    // The caller must match result code 1001 and read the extra "info".
                    intent.putExtra("info", bankListAdapter.getData().get(position));
                    setResult(1001, intent);
                    finish();
                }
            }
        });
        // 右侧滑动菜单中的删除按钮
        SwipeMenuCreator deleteMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // The delete item is built for each row as 90 by 140 dp, converted to pixels.
                int width = Tools.dpToPx(90);
                int height = Tools.dpToPx(140);
                SwipeMenuItem deleteItem = new SwipeMenuItem(BankListActivity.this)
                        .setText("删除")
                        .setImage(R.mipmap.bank_del)
                        .setWidth(width)
                        .setHeight(height)
                        .setTextColor(Color.RED)
                        .setTextSize(14);
                swipeRightMenu.addMenuItem(deleteItem);
            }

        };
        recyclerView.setSwipeMenuCreator(deleteMenuCreator);
        //菜单的点击事件在这一控制
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // 先关闭菜单
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();
                //从右边滑动
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    // position is the adapter index at swipe time. It is turned into a card id
                    // at once, so the same card is deleted even if other rows move meanwhile.
                    final String bankId = bankListAdapter.getData().get(position).getId();
                    // Index 0 selects the first PopupAnimation constant; autoOpenSoftInput raises
                    // the keyboard for the password field.
                    new XPopup.Builder(BankListActivity.this)
                            .popupAnimation(PopupAnimation.values()[0])
                            .autoOpenSoftInput(true)
                            .asCustom(new CheckPassWordDialoge(BankListActivity.this, "解绑银行卡", "请输入支付密码，以验证身份", new MarkFace() {
                                @Override
                                public void doFace(String content) {
                                    // Receives the typed password and the card id captured above,
                                    // so the card chosen at swipe time is the one deleted.
                                    checkPassWord(content, bankId);
                                }
                            }))
                            .show();
                }

            }
        };

        // RecyclerView的Item中的Menu点击监听。
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        // The swipe menu creator and the menu click listener are attached before the adapter is
        // set.
        recyclerView.setAdapter(bankListAdapter);

        getList();

        // Load-more is off because getList fetches one fixed request and replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getList();
                // The spinner is stopped after a fixed 1500 ms, whether or not the getList request
                // has finished; the list updates whenever its response arrives.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                    }
                }, 1500);
            }
        });


    }


    /**
     * Only forwards to checkPassWordThenDelete with the same arguments.
     */
    private void checkPassWord(String content, String bankId) {
        checkPassWordThenDelete(content, bankId);
    }

    /**
     * Verifies the pay password, then deletes the card. If the check fails, the server message is
     * shown and nothing is deleted.
     */
    private void checkPassWordThenDelete(String content, String bankId) {
        RetrofitClient.getInstance().create(ApiService.class).judgePayPassword(AccountHelper.getToken(), content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // Deletion starts only from this success callback, so it is never sent
                        // before the password response arrives.
                        delBank(bankId);

                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    private void getList() {
        // Both string arguments are fixed, so each call sends the same request and the result
        // replaces the whole list.
        RetrofitClient.getInstance().create(ApiService.class).getMyBankCardPage(AccountHelper.getToken(), "100", "1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<BankInfoBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<BankInfoBean>> response) {
                        List<BankInfoBean> bankInfoBeanList = response.getData();
                        // On a null or empty response the adapter is emptied and only the
                        // placeholder is shown.
                        if (bankInfoBeanList != null && bankInfoBeanList.size() > 0) {
                            // setNewData swaps in the response list as the adapter's data and
                            // redraws, which drops any rows removed or added locally.
                            bankListAdapter.setNewData(bankInfoBeanList);
                            noDate.setVisibility(View.GONE);
                        } else {
                            bankListAdapter.setNewData(null);
                            noDate.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    @OnClick({R.id.right})
    public void onClick(View v) {
        // Only the right-hand "add card" view is bound to this handler.
        if (v.getId() == R.id.right) {

            //验证支付密码
            new XPopup.Builder(BankListActivity.this)
                    .popupAnimation(PopupAnimation.values()[0])
                    .autoOpenSoftInput(true)
                    .asCustom(new CheckPassWordDialoge(BankListActivity.this, "添加银行卡", "请输入支付密码，以验证身份", new MarkFace() {
                        @Override
                        public void doFace(String content) {
                            // The entered password goes to checkPassWordIsTrue; the dialog itself
                            // does not verify it.
                            checkPassWordIsTrue(content);
                        }
                    }))
                    .show();


        }
    }

    private void checkPassWordIsTrue(String content) {
        RetrofitClient.getInstance().create(ApiService.class).judgePayPassword(AccountHelper.getToken(), content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // This list stays open underneath and is not reloaded here; the new card
                        // appears after a pull-to-refresh.
                        startActivity(new Intent(BankListActivity.this, AddBankFirstActivity.class));
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }


    /**
     * Deletes on the server by card id, then removes the row with that id locally without
     * reloading the list.
     */
    private void delBank(String bankid) {
        RetrofitClient.getInstance().create(ApiService.class).delBankCardById(AccountHelper.getToken(), bankid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        // Walks from the end so that remove(i) never shifts a row that has not yet
                        // been checked. Every row with a matching id is removed, so duplicates go
                        // too.
                        for (int i = bankListAdapter.getData().size() - 1; i >= 0; i--) {
                            if (bankid.equals(bankListAdapter.getData().get(i).getId())) {
                                bankListAdapter.remove(i);
                            }
                        }
                        // The placeholder is shown again once the last card is gone, matching what
                        // getList does for an empty response.
                        if (bankListAdapter.getData().size() == 0) {
                            noDate.setVisibility(View.VISIBLE);
                        } else {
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
    public int initContentView() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected boolean useEventBus() {
        // This screen opts out of the base class's event bus.
        return false;
    }
}
