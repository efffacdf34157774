/*
 * Lists the shop's full-reduction discounts and lets the user delete each row from a right-swipe
 * menu. getList loads the whole list from the server and swaps it into fullReduceAdapter, showing
 * the empty text when nothing comes back. A delete calls del, which on success removes the
 * matching rows locally instead of reloading. The add button opens AddFullReduceActivity, and any
 * activity result reloads the list.
 */
package com.lxj.logisticscompany.UI.Home;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.logisticscompany.Adapter.FullReduceAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.CouponBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.vondear.rxtool.view.RxToast;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 满减优惠列表
 */
public class FullReduceListActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.add)
    Button add;
    /**
     * Holds the rows shown; getList replaces its data wholesale, and del removes rows in place.
     */
    FullReduceAdapter fullReduceAdapter;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.noDate)
    TextView noDate;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Tools.setShape(add, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);
        fullReduceAdapter = new FullReduceAdapter();
        noDate.setText("暂无满减优惠");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_youhui), null, null);
        // Child clicks are registered but do nothing.
        fullReduceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置左滑菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                int width = Tools.dpToPx(90);
                // Adds one delete item per row, red text on white, so menu position 0 is the only
                // one the click listener handles.
                rightMenu.addMenuItem(new SwipeMenuItem(FullReduceListActivity.this)
                        .setBackgroundColor(Color.WHITE)
                        .setImage(R.mipmap.del_icon)
                        .setText("删除") // 文字。
                        .setWidth(width) // 宽度。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setTextColor(Color.RED)
                        .setTextSize(14));
            }
        };
        /**
         * item的Menu点击监听。
         */
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swiped row before the delete request is sent.
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    // After the response the row is found again by its id, since other deletes or a
                    // reload may have moved it.
                    del(fullReduceAdapter.getData().get(adapterPosition).getId());
                }
            }
        };

// 设置监听器。
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setAdapter(fullReduceAdapter);
        // Loads the list once at start-up; later loads come from onActivityResult.
        getList();
    }

    @Override
    @OnClick({R.id.add})
    public void onClick(View v) {
        if (v.getId() == R.id.add) {
            // onActivityResult does not check request code 1001; it reloads for every result.
            startActivityForResult(new Intent(FullReduceListActivity.this, AddFullReduceActivity.class), 1001);
        }

    }

    //获取满减优惠列表
    private void getList() {
        // A non-empty result replaces the adapter data wholesale. A null or empty result clears it
        // and shows the empty text.
        RetrofitClient.getInstance().create(ApiService.class)
                .getDiscountkDaoDianPage(AccountHelper.getToken(), AccountHelper.getId(), "100", "1", "2")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<CouponBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<CouponBean>> response) {
                        List<CouponBean> list = response.getData();
                        if (list != null && list.size() > 0) {
                            fullReduceAdapter.setNewData(list);
                            noDate.setVisibility(View.GONE);
                        } else {
                            fullReduceAdapter.setNewData(null);
                            noDate.setVisibility(View.VISIBLE);
                        }
                    }

                    // Errors are only toasted; the rows and empty text from the last successful
                    // load stay as they were.
                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    //删除满减
    public void del(String id) {
        // Deletes on the server first and changes the adapter only after a successful response, so
        // a failed delete leaves the row in place.
        RetrofitClient.getInstance().create(ApiService.class)
                .delDiscountkDaoDianById(AccountHelper.getToken(), id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("删除成功");
                        // Walks from the last index down, so removing a row does not shift the
                        // rows still to be checked; with ids [a, b, a] and id a, index 2 is
                        // removed, index 1 is kept, then index 0 is removed, so both duplicates
                        // go.
                        for (int i = fullReduceAdapter.getData().size() - 1; i >= 0; i--) {
                            if (id.equals(fullReduceAdapter.getData().get(i).getId())) {
                                fullReduceAdapter.remove(i);
                            }
                        }
                        // The empty text follows the number of rows left after removal.
                        if (fullReduceAdapter.getData().size() == 0) {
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a cancelled add.
        getList();
    }

    @Override
    protected boolean useEventBus() {
        // Returns false to BaseActivity's event bus hook.
        return false;
    }

    @Override
    public int initContentView() {
        // The layout must contain the add, recyclerView and noDate ids that
        // FullReduceListActivity_ViewBinding requires.
        return R.layout.activity_full_reduce_list;
    }
}
