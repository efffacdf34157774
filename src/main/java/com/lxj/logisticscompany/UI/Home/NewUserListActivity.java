/*
 * Lists the account's new-customer discount entries in a swipeable list, deletes one from its
 * swipe menu, and opens AddNewUserActivity to create one. initData builds the adapter, the
 * empty-state view and the swipe menu, then calls getList. getList and del each update the adapter
 * and switch noDate and the add button together, showing both only when no entry is held. The add
 * button opens the add screen only while the adapter is empty, and onActivityResult reloads the
 * list whenever a launched screen returns.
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
import com.lxj.logisticscompany.Adapter.NewUserAdapter;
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

public class NewUserListActivity extends BaseActivity<EmptyViewModel>{


    @BindView(R.id.add)
    Button add;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    /**
     * Created in initData and shared by the swipe-menu listener, getList, del and onClick. Its
     * data list decides the empty state and whether a new entry may be added.
     */
    NewUserAdapter newUserAdapter;
    @BindView(R.id.noDate)
    TextView noDate;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(NewUserListActivity.this);
    }
    @Override
    public void initData() {
        super.initData();
        Tools.setShape(add, Color.parseColor("#1485FF"),Color.parseColor("#881284FF"),2);
        newUserAdapter=new NewUserAdapter();
        // The empty-state view gets its text and a drawable placed above the text. It is shown or
        // hidden only by getList and del.
        noDate.setText("暂无新客优惠");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.no_youhui),null,null);
        newUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every row gets the same right-side menu with one delete item. No left menu is built, so
        // only a right swipe reveals anything.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The item's width comes from Tools.dpToPx(90), and its height fills the row.
                int width = Tools.dpToPx(90);

                SwipeMenuItem deleteItem = new SwipeMenuItem(NewUserListActivity.this)
                        .setBackgroundColor(Color.WHITE)
                        .setImage(R.mipmap.del_icon)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setTextColor(Color.RED)
                        .setTextSize(14);
                rightMenu.addMenuItem(deleteItem);
            }
        };

        // Closes the menu first, then acts only on a tap of the right menu's item at index 0,
        // which is the delete item added above. adapterPosition picks the entry in the adapter's
        // data, and the same index goes to del so that row can be removed once the server agrees.
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
                swipeMenuBridge.closeMenu();
                int direction = swipeMenuBridge.getDirection();
                int position = swipeMenuBridge.getPosition();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (position==0) {
                        del(newUserAdapter.getData().get(adapterPosition).getId(),adapterPosition);
                    }
                }
            }
        };
        // The menu creator and its listener are set before setAdapter, and getList runs only after
        // the adapter is attached.
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        recyclerView.setAdapter(newUserAdapter);
        getList();

    }

    /**
     * Requests the entries with the stored token and account id plus the fixed arguments "100",
     * "1" and "3". On success a non-empty list replaces the adapter data and hides noDate and add.
     * A null or empty list shows both and leaves the adapter data as it was. An error only shows a
     * toast with the exception's message.
     */
    private void getList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getDiscountkDaoDianPage(AccountHelper.getToken(),AccountHelper.getId(),"100","1","3")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<CouponBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<CouponBean>> listLUHttpResponse) {
                       List<CouponBean> list = listLUHttpResponse.getData();
                       if(list!=null &&list.size()>0){
                           newUserAdapter.setNewData(list);
                           noDate.setVisibility(View.GONE);
                           add.setVisibility(View.GONE);
                       }else{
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

    /**
     * The binding class routes taps on add here. With one or more entries in the adapter, a tap
     * only shows a toast. With none, it opens AddNewUserActivity under request code 1001, and that
     * screen's return lands in onActivityResult.
     */
    @OnClick(R.id.add)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add:
                if(newUserAdapter.getData().size()>0){
                RxToast.normal("新店优惠只可存在一张");
                }else{
                    Intent intent=new Intent(this,AddNewUserActivity.class);
                    startActivityForResult(intent,1001);
                }

                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_new_user_list;
    }

    /**
     * Deletes the entry with the given id on the server. Only on success is row index removed from
     * the adapter, after which the remaining count sets the same noDate/add visibility rule
     * getList uses. Example: with one entry, deleting index 0 empties the adapter and both views
     * become visible. On error the row stays and a toast shows the message.
     */
    public void del(String id, int index){
        RetrofitClient.getInstance().create(ApiService.class)
                .delDiscountkDaoDianById(AccountHelper.getToken(),id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse luHttpResponse) {
                        RxToast.normal("删除成功");
                        newUserAdapter.remove(index);
                        if(newUserAdapter.getData().size()>0){
                            noDate.setVisibility(View.GONE);
                            add.setVisibility(View.GONE);
                        }else{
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

    /**
     * Reloads for any requestCode and any resultCode, including a cancelled return, so the list is
     * fetched again each time a launched screen comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getList();
    }
}
