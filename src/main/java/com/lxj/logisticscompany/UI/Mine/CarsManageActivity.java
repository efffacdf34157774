/*
 * Manages the user's car groups in an expandable list that keeps at most one group open. The
 * groups come from getMyCarGroupPage, using the stored longitude and latitude; they are pushed
 * into the adapter and also saved with AccountHelper.setCarGroup. The list is fetched again after
 * each add, delete or unbind, and whenever an RxBus Event with code 2001 arrives. Long presses
 * confirm and then delete a group or unbind a car. When the screen is started with an "id" extra,
 * tapping a car offers to assign it as driver for that id; success returns result code 1001 and
 * closes.
 */
package com.lxj.logisticscompany.UI.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Adapter.CarManageAdapter;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.CarGroupBean;
import com.lxj.logisticscompany.Face.MarkFace;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.lxj.logisticscompany.UI.Dialoge.AddGroupDialoge;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Random;

public class CarsManageActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.save)
    Button save;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.noDate)
    TextView noDate;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    CarManageAdapter carManageAdapter;
    AddGroupDialoge addGroupDialoge;

    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before the first load, so a 2001 event that arrives at any later point
        // triggers a reload.
        addBus();

        right.setText("新增车辆");
        noDate.setText("暂无车辆");
        noDate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.no_car), null, null);
        Tools.setShape(save, Color.parseColor("#1485FF"), Color.parseColor("#881284FF"), 2);

        //去掉默认带的箭头
        expandableListView.setGroupIndicator(null);
        carManageAdapter = new CarManageAdapter(this);
        expandableListView.setAdapter(carManageAdapter);
        // Collapses every other group when one expands, so only one is open at a time.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int groupCount = carManageAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (i != groupPosition) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
        // Asks for group 0 to be open before getList has returned any data.
        expandableListView.expandGroup(0);//默认展开第一个

        carManageAdapter.setCarManageOnLongClick(new CarManageAdapter.CarManageOnLongClick() {
            @Override
            public void groupLongClick(String groupId, String groupName) {
                new XPopup.Builder(CarsManageActivity.this)
                        .popupAnimation(PopupAnimation.values()[new Random().nextInt(19) + 1])
                        .asConfirm("是否删除", "是否将  " + groupName + "  移除", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                delGroup(groupId);
                            }
                        }).show();
            }

            @Override
            public void carLongClick(String groupId, String carId, String groupName, String carNumber) {
                new XPopup.Builder(CarsManageActivity.this)
                        .popupAnimation(PopupAnimation.values()[new Random().nextInt(19) + 1])
                        .asConfirm("是否解绑", "是否将  车牌:" + carNumber + "  的车主从  " + groupName + "  中解除绑定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                delCar(groupId, carId);
                            }
                        }).show();
            }

            @Override
            public void carItemClick(String groupId, String carId, String groupName, String carNumber) {
                //带id进入时，点击车辆可将其指定为司机
                if (getIntent().getStringExtra("id") != null) {
                    new XPopup.Builder(CarsManageActivity.this)
                            .popupAnimation(PopupAnimation.values()[new Random().nextInt(19) + 1])
                            .asConfirm("指定", "是否指定 " + carNumber + " 为司机", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    pointCar(carId);

                                }
                            }).show();
                }
            }
        });


        getList();


    }

    private void pointCar(String carId) {
        // The "id" extra is read again from the intent at request time, next to the chosen car id.
        RetrofitClient.getInstance().create(ApiService.class).addDriverSourceGoodFreight(AccountHelper.getToken(), getIntent().getStringExtra("id"), carId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("指定成功");
                        // The result carries no data; the caller only learns that the assignment
                        // succeeded.
                        setResult(1001);
                        finish();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    private void addBus() {
        addDispose(RxBus.getDefault().register(Event.class, new Consumer<Event>() {
            @Override
            public void accept(Event event) {
                // Any other event code is ignored.
                if (event.getCode() == 2001) {
                    getList();
                }
            }
        }));
    }


    /**
     * 删除车
     */
    private void delCar(String groupId, String carId) {
        RetrofitClient.getInstance().create(ApiService.class).delCar(AccountHelper.getToken(), groupId, carId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("删除成功");
                        // The whole group list is fetched again instead of editing the adapter in
                        // place.
                        getList();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }


    /**
     * 删除分组
     */
    private void delGroup(String id) {
        // Takes only the group id; on success the full list is reloaded, as after deleting a car.
        RetrofitClient.getInstance().create(ApiService.class).delCarGroupInfo(AccountHelper.getToken(), id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.normal("删除分组成功");
                        getList();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * 获取车辆分组列表
     */
    private void getList() {
        // The coordinates are read from shared preferences on each call, so the latest saved
        // position is used.
        RetrofitClient.getInstance().create(ApiService.class).getMyCarGroupPage(AccountHelper.getToken(), RxSPTool.getString(this, Contants.USER_LONGITUDE), RxSPTool.getString(this, Contants.USER_LATITUDE))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<List<CarGroupBean>>() {
                    @Override
                    protected void LonNext(LUHttpResponse<List<CarGroupBean>> response) {
                        List<CarGroupBean> carGroupBeans = response.getData();
                        // The new groups must be set before refresh redraws, and they are then
                        // stored in AccountHelper for other screens to read.
                        carManageAdapter.setGroupList(carGroupBeans);
                        carManageAdapter.refresh();
                        AccountHelper.setCarGroup(carGroupBeans);
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    @OnClick({R.id.right, R.id.save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                // A new dialog is built on each click and kept in the field; its callback sends
                // the entered group name to addGroup.
                addGroupDialoge = new AddGroupDialoge(this, new MarkFace() {
                    @Override
                    public void doFace(String content) {
                        addGroup(content);
                    }
                });
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.values()[0])
                        .autoOpenSoftInput(true)
                        .asCustom(addGroupDialoge)
                        .show();
                break;
            case R.id.right:
                // Opens the car edit screen; this list is not reloaded on return here, only
                // through the 2001 event or another action.
                startActivity(new Intent(CarsManageActivity.this, EditCarCardActivity.class));
                break;
        }
    }

    private void addGroup(String content) {
        // Sends the entered name with an empty string as the last argument; on success the list is
        // reloaded to show the new group.
        RetrofitClient.getInstance().create(ApiService.class).addOrEdit(AccountHelper.getToken(), content, "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("车队分组添加成功");
                        getList();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_cars_manage;
    }

    @Override
    protected boolean useEventBus() {
        // This screen opts out of the base class's event bus and listens through RxBus in addBus
        // instead.
        return false;
    }
}
