/*
 * Manages the in-store discount of the current account. It lists what the server returns, opens
 * the detail screen for an item, deletes an item through a swipe-out menu and offers an add button
 * while the list is empty. initData styles the add button, sets the empty-state text and icon, and
 * installs the adapter, swipe menu and menu click handler before the first getList. Returning from
 * the add screen reloads the list, while a successful delete removes the row locally without
 * reloading. The add button and the empty-state view always share visibility.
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
import com.lxj.logisticscompany.Adapter.StoreDiscountListAdapter;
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

public class ToStoreListActivity extends BaseActivity<EmptyViewModel> {

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }


    @Override
    public void initData() {
        super.initData();
        Tools.setShape(add, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);

        noDate.setText("暂无到店优惠");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_youhui), null, null);

        storeDiscountListAdapter = new StoreDiscountListAdapter();
        // Any child-view click inside a row opens the detail screen with that row's id, which
        // ToStoreDiscountDetailActivity reads as its "id" extra.
        storeDiscountListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(ToStoreListActivity.this, ToStoreDiscountDetailActivity.class)
                        .putExtra("id", storeDiscountListAdapter.getData().get(position).getId())
                );
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 创建Item菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Every row gets the same single right-side item, 90 dp wide. position is not
                // checked, so every row can be swiped to delete.
                int width = Tools.dpToPx(90);
                SwipeMenuItem deleteItem = new SwipeMenuItem(ToStoreListActivity.this)
                        .setBackgroundColor(Color.WHITE)
                        .setImage(R.mipmap.del_icon)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setTextColor(Color.RED)
                        .setTextSize(14);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
           }

        };

        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed before dispatch, so the row slides back whether or not a
                // delete follows.
                menuBridge.closeMenu();


                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    // Index 0 is the delete item, the only item onCreateMenu adds.
                    if (menuPosition == 0){
                        // The row position is captured now and used again when the server answers,
                        // when del removes that index from the adapter.
                        del(storeDiscountListAdapter.getData().get(position).getId(), position);
                    }
                }
            }
        };

        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(itemMenuClickListener);


        recyclerView.setAdapter(storeDiscountListAdapter);


        getList();
    }


    StoreDiscountListAdapter storeDiscountListAdapter;
    @OnClick({R.id.add})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add:
                // Enforces the one-discount limit on the client side: the toast tells the user
                // that only one may exist. Otherwise the add screen opens.
                if (storeDiscountListAdapter.getData().size()>0){
                    RxToast.normal("到店优惠只可存在一张");
                }else {
                    // The request code 1001 is not checked on return.
                    startActivityForResult(new Intent(ToStoreListActivity.this, AddToStoreDiscountActivity.class), 1001);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request code and result code, including a cancelled add.
        getList();
    }

    private void getList(){
        // Sends the token and AccountHelper.getId() with fixed string arguments, so the list is
        // fetched as a single request with no paging.
        RetrofitClient.getInstance().create(ApiService.class).getDiscountkDaoDianPage(AccountHelper.getToken(), AccountHelper.getId(),"100", "1", "1")
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<CouponBean>>() {

                    @Override
                    protected void LonNext(LUHttpResponse<List<CouponBean>> responseBody) {
                        List<CouponBean> data = responseBody.getData();
                        // A non-empty result replaces the rows and hides both the empty view and
                        // the add button. Null or empty data shows both of them.
                        if (data!=null&&data.size()>0){
                            storeDiscountListAdapter.setNewData(data);
                            noDate.setVisibility(View.GONE);
                            add.setVisibility(View.GONE);

                        }else {
                            noDate.setVisibility(View.VISIBLE);
                            add.setVisibility(View.VISIBLE);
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
        return R.layout.activity_to_store_list;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Deletes on the server first and changes the adapter only on success, so a failed call leaves
     * the row in place and shows a toast.
     */
    public void del(final String id, int position){
        RetrofitClient.getInstance().create(ApiService.class).delDiscountkDaoDianById(AccountHelper.getToken(), id)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {

                    @Override
                    protected void LonNext(LUHttpResponse responseBody) {
                        RxToast.normal("删除成功");
                        storeDiscountListAdapter.remove(position);
                        // Visibility is recomputed from the remaining rows, so deleting the last
                        // row brings back the add button and the empty view.
                        if (storeDiscountListAdapter.getData().size()>0){
                            noDate.setVisibility(View.GONE);
                            add.setVisibility(View.GONE);

                        }else {
                            noDate.setVisibility(View.VISIBLE);
                            add.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });

    }

    @BindView(R.id.add)
    Button add;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.noDate)
    TextView noDate;
}
