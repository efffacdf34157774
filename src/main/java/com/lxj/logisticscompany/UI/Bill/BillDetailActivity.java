/*
 * Loads one order by the "id" intent extra, fills the detail views and the status-dependent action
 * buttons, and draws a driving route between the order's start and end points on an AMap map.
 * getDetail stores the response in billDeatilInfoBean and in the start and end NaviLatLng fields,
 * GuiHua asks the AMapNavi instance for a route, and onCalculateRouteSuccess draws the result
 * through a RouteOverLay. Button clicks branch on the order's schedule value to open child screens
 * or send status changes, and a successful change or a child result of 1001 calls getDetail again.
 * A bottom sheet swaps the title, hint bar and status label with 500 ms fades as it expands or
 * collapses. The activity forwards its lifecycle calls to the MapView.
 */
package com.lxj.logisticscompany.UI.Bill;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Bean.BillDeatilInfoBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Mine.CarsManageActivity;
import com.lxj.logisticscompany.Utils.ImageUtils;
import com.lxj.logisticscompany.Utils.RotateAnimator;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.EmptyViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vondear.rxtool.view.RxToast;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AMapNaviListener only to learn when the navi engine is ready and when a route has
 * been calculated; every other listener callback is left empty.
 */
public class BillDetailActivity extends BaseActivity<EmptyViewModel> implements AMapNaviListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lookDetail)
    TextView lookDetail;
    @BindView(R.id.topHint)
    LinearLayout topHint;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.creTime)
    TextView creTime;
    @BindView(R.id.ordeType)
    TextView ordeType;
    @BindView(R.id.lookBackImg)
    LinearLayout lookBackImg;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.isClose)
    ImageView isClose;
    @BindView(R.id.bgWhite)
    View bgWhite;
    @BindView(R.id.billHint)
    TextView billHint;
    @BindView(R.id.buttonView)
    NestedScrollView buttonView;
    @BindView(R.id.doing1)
    TextView doing1;
    @BindView(R.id.doing2)
    TextView doing2;
    @BindView(R.id.changeDriver)
    TextView changeDriver;
    @BindView(R.id.startAddress)
    TextView startAddress;
    @BindView(R.id.endAddress)
    TextView endAddress;
    @BindView(R.id.startNameAndePhone)
    TextView startNameAndePhone;
    @BindView(R.id.endNameAndePhone)
    TextView endNameAndePhone;
    @BindView(R.id.needQiandan)
    TextView needQiandan;
    @BindView(R.id.daiShou)
    TextView daiShou;
    @BindView(R.id.goodPrice)
    TextView goodPrice;
    @BindView(R.id.shouhuo)
    TextView shouhuo;
    @BindView(R.id.goodInfo)
    TextView goodInfo;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.sendHead)
    RoundedImageView sendHead;
    @BindView(R.id.derivrHead)
    RoundedImageView derivrHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.chengjiao)
    TextView chengjiao;
    @BindView(R.id.tiSong)
    TextView tiSong;
    @BindView(R.id.payWay)
    TextView payWay;
    @BindView(R.id.driverInfo)
    LinearLayout driverInfo;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.platNum1)
    TextView platNum1;
    @BindView(R.id.platNum2)
    TextView platNum2;
    @BindView(R.id.cancleText)
    TextView cancleText;
    @BindView(R.id.cancleLiner)
    LinearLayout cancleLiner;
    /**
     * Taken from mapView in initLoaction; getDetail moves its camera, GuiHua clears it and
     * drawRoutes adds the route overlay to it.
     */
    AMap aMap;
    /**
     * Copy of the "id" extra; getDetail reads the extra from the intent again rather than using
     * this field.
     */
    String id;
    /**
     * Last loaded order, null until the first successful response; each reload replaces it, and
     * onClick checks it before reading anything.
     */
    BillDeatilInfoBean billDeatilInfoBean;

    /**
     * The screen keeps no view-model state, so an EmptyViewModel bound to this activity is enough
     * for BaseActivity.
     */
    @Override
    public EmptyViewModel initViewModel() {
        return new EmptyViewModel(this);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        id = getIntent().getStringExtra("id");
        // The saved-state bundle is passed on so the MapView can restore itself in its onCreate.
        initLoaction(bundle);

    }

    /**
     * Registered with this activity as listener in initLoaction and detached again in onDestroy.
     */
    AMapNavi mAMapNavi;

    private UiSettings mUiSettings;//地图控件

    private void initLoaction(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap returns a usable map; the
        // onResume, onPause, onSaveInstanceState and onDestroy overrides below forward the rest of
        // the lifecycle.
        mapView.onCreate(savedInstanceState);// 此方法必须调用
        aMap = mapView.getMap();
        //设置
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//缩放按钮不显示
        mUiSettings.setMyLocationButtonEnabled(false);//定位按钮不显示
        // Only the scale bar stays on; the zoom and my-location buttons are hidden and no location
        // layer is drawn, so the map shows the camera position and the route.
        mUiSettings.setScaleControlsEnabled(true);
        aMap.setMyLocationEnabled(false);// 是否可触发定位并显示定位层

        // 初始化导航引擎
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // 添加监听回调，用于处理算路成功
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts with the same title the collapse branch of the sheet callback sets, since the
        // sheet begins collapsed.
        title.setText("订单详情");
        // The sheet is set up synchronously; getDetail then runs asynchronously and fills the
        // views only when its response arrives.
        initButtonView();
        getDetail();
    }

    private void initButtonView() {
        // buttonView must be a direct child of a CoordinatorLayout with a bottom-sheet behaviour
        // in the layout, otherwise BottomSheetBehavior.from throws.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(buttonView);
        isClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two resting states toggle, so a tap while the sheet is dragging,
                // settling or hidden does nothing.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Acts only on the final state, read from the behaviour rather than the state argument;
        // onSlide is empty, so nothing follows the finger during a drag.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int state) {
                // React to state change
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    // bgWhite's visibility records which look is applied: GONE means the collapsed
                    // look is already showing, so a repeated COLLAPSED event does not restart the
                    // fades.
                    if (bgWhite.getVisibility()==View.GONE){
                        return;
                    }
                    title.setText("订单详情");
                    isClose.setImageResource(R.mipmap.buttop_up);
                    // topHint is made visible at alpha 0 and then faded to 1 over 500 ms, so it
                    // does not pop in.
                    topHint.setAlpha(0f);
                    topHint.setVisibility(View.VISIBLE);
                    // setListener(null) clears the GONE-on-end listener the expand branch left on
                    // topHint's animator, which would otherwise hide topHint again when this
                    // fade-in ends.
                    topHint.animate().alpha(1f).setDuration(500).setListener(null);

                    // ordeType and bgWhite become GONE only in onAnimationEnd, so they stay drawn
                    // while fading out.
                    ordeType.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ordeType.setVisibility(View.GONE);
                        }
                    });
                    bgWhite.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            bgWhite.setVisibility(View.GONE);

                        }
                    });
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    // Mirror guard: a VISIBLE bgWhite means the expanded look is already applied.
                    if (bgWhite.getVisibility()==View.VISIBLE){
                        return;
                    }
                    isClose.setImageResource(R.mipmap.buttop_down);
                    // The title is emptied while ordeType shows the order status in its place.
                    title.setText("");
                    ordeType.setAlpha(0f);
                    ordeType.setVisibility(View.VISIBLE);

                    // Passing null removes the GONE-on-end listener the collapse branch attached
                    // to ordeType's animator, so the fade-in does not end by hiding it.
                    ordeType.animate().alpha(1f).setDuration(500).setListener(null);
                    topHint.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            topHint.setVisibility(View.GONE);
                        }
                    });
                    // bgWhite starts at alpha 0 before it is shown and fades to 1; the null
                    // listener again drops the collapse branch's GONE-on-end listener.
                    bgWhite.setAlpha(0f);
                    bgWhite.setVisibility(View.VISIBLE);
                    bgWhite.animate().alpha(1f).setDuration(500).setListener(null);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

    }

    /**
     * Fetches the order with the saved token and the "id" extra. On success it requests the route
     * and rewrites every detail view. It is also called after each status change and when a child
     * screen answers 1001. An error only shows a toast, so the views keep what they showed before.
     */
    private void getDetail() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .sourceGoodsgetSourceGoodsInfoById(AccountHelper.getToken(), getIntent().getStringExtra("id"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<BillDeatilInfoBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<BillDeatilInfoBean> response) {
                        // Stored first because onClick and the later status logic read this
                        // object.
                        billDeatilInfoBean = response.getData();
                        // Coordinates arrive as strings and are parsed to doubles, latitude first;
                        // both points must be set before GuiHua does anything.
                        mStartLatlng= new NaviLatLng(Double.parseDouble(billDeatilInfoBean.getStartLatitude()),Double.parseDouble(billDeatilInfoBean.getStartLongitude()));
                        mEndLatlng= new NaviLatLng(Double.parseDouble(billDeatilInfoBean.getEndLatitude()),Double.parseDouble(billDeatilInfoBean.getEndLongitude()));

                        // The camera jumps to the start point at zoom level 10; it is not fitted
                        // to the route drawn later.
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mStartLatlng.getLatitude(),mStartLatlng.getLongitude()), 10));

                        // Either order of events works: GuiHua returns early until both points are
                        // set, and onInitNaviSuccess calls it as well.
                        GuiHua();

                        // Builds "province-city-area" on the first line and the street address on
                        // the second, e.g. P, C, A and S give "P-C-A\nS".
                        startAddress.setText(billDeatilInfoBean.getStartProvinceName()+"-"+billDeatilInfoBean.getStartCityName()+"-"
                                +billDeatilInfoBean.getStartAreaName()+"\n"+billDeatilInfoBean.getStartAddress());
                        endAddress.setText(billDeatilInfoBean.getEndProvinceName()+"-"+billDeatilInfoBean.getEndCityName()+"-"
                                +billDeatilInfoBean.getEndAreaName()+"\n"+billDeatilInfoBean.getEndAddress());
                        startNameAndePhone.setText(billDeatilInfoBean.getStartName()+"  "+billDeatilInfoBean.getStartPhone());
                        endNameAndePhone.setText(billDeatilInfoBean.getEndName()+"  "+billDeatilInfoBean.getEndPhone());
                        // Reads as description/weight kg/volume m³/count 件, e.g. 家具, 200, 3 and 5
                        // give "家具/200kg/3m³/5件".
                        goodInfo.setText(billDeatilInfoBean.getDescription()+"/"+billDeatilInfoBean.getWeight()+"kg/"+billDeatilInfoBean.getVolume()+
                                    "m³/"+billDeatilInfoBean.getNumber()+"件");
                        shouhuo.setText("|"+billDeatilInfoBean.getEndName());
                        name.setText(billDeatilInfoBean.getUserInfoModel().getRealName());
                        company.setText(billDeatilInfoBean.getUserInfoModel().getEnterpriseName());
                        // Concatenating with an empty string turns the count into text, so the
                        // CharSequence overload of setText is used; a bare int argument would be
                        // looked up as a string resource id.
                        fabu.setText(""+billDeatilInfoBean.getUserInfoModel().getOrderTotle());
                        chengjiao.setText(""+billDeatilInfoBean.getUserInfoModel().getOrderSuccess());
                        ImageUtils.setImg(billDeatilInfoBean.getUserInfoModel().getHeadUrl(),sendHead);
                        // Any value other than 1 reads as 不需要.
                        if (billDeatilInfoBean.getSignReceipt()==1){
                            needQiandan.setText("需要");
                        }else {
                            needQiandan.setText("不需要");
                        }
                        // Exact comparison with zero: 0.0 shows 未填写, while 150.5 is shown as
                        // "150.5".
                        if (billDeatilInfoBean.getGoodAmount()==0.00){
                            goodPrice.setText("未填写");
                        }else {
                            goodPrice.setText(""+billDeatilInfoBean.getGoodAmount());
                        }
                        if (billDeatilInfoBean.getCollectionAmount()==0.00){
                            daiShou.setText("未填写");
                        }else {
                            daiShou.setText(""+billDeatilInfoBean.getCollectionAmount());
                        }
                        // 1 and 2 have their own labels; every other value, including 0, falls
                        // through to 包提包送.
                        if (billDeatilInfoBean.getPickGoodsType()==1){
                            tiSong.setText("自提");
                        }else if (billDeatilInfoBean.getPickGoodsType()==2){
                            tiSong.setText("送货");
                        }else {
                            tiSong.setText("包提包送");
                        }
                        remark.setText(billDeatilInfoBean.getRemark());
                        orderId.setText(billDeatilInfoBean.getId());
                        creTime.setText(billDeatilInfoBean.getCrtTime());
                        // Pay types are compared as strings "5" to "8"; any other value leaves
                        // payWay with the text it already had.
                        if (billDeatilInfoBean.getPayType().equals("5")){
                            payWay.setText("在线支付");
                        }else if (billDeatilInfoBean.getPayType().equals("6")){
                            payWay.setText("发货人付款");
                        }else if (billDeatilInfoBean.getPayType().equals("7")){
                            payWay.setText("收货人付款");
                        }else if (billDeatilInfoBean.getPayType().equals("8")){
                            payWay.setText("月结、回单付");
                        }
                        // The driver block appears only when driver info is attached; the driver
                        // call and chat buttons in onClick read this same object.
                        if (billDeatilInfoBean.getDriverInfo()!=null){
                            driverInfo.setVisibility(View.VISIBLE);
                            ImageUtils.setImg(billDeatilInfoBean.getDriverInfo().getHeadUrl(),derivrHead);
                            driverName.setText(billDeatilInfoBean.getDriverInfo().getRealName());
                            // The first character goes to platNum1 and the rest to platNum2, e.g.
                            // 粤B12345 gives 粤 and B12345; a one-character plate leaves platNum2
                            // empty, and an empty plate leaves both views as they were.
                            if (!TextUtils.isEmpty(billDeatilInfoBean.getDriverInfo().getPlateNum())) {
                                platNum1.setText(billDeatilInfoBean.getDriverInfo().getPlateNum().substring(0, 1));
                                platNum2.setText(billDeatilInfoBean.getDriverInfo().getPlateNum().substring(1, billDeatilInfoBean.getDriverInfo().getPlateNum().length()));
                            }
                        }else {
                            driverInfo.setVisibility(View.GONE);
                        }

                        // The receipt link depends only on whether a receipt image URL is present;
                        // schedule 6 below uses the same test for doing2's label.
                        if(TextUtils.isEmpty(billDeatilInfoBean.getReceiptImg())){
                            lookBackImg.setVisibility(View.GONE);
                        }else {
                            lookBackImg.setVisibility(View.VISIBLE);
                        }
                        // The schedule value picks the status texts and which of doing1, doing2
                        // and changeDriver are shown; onClick branches on the same value. A value
                        // with no case here, such as 7, changes none of these views.
                        switch (billDeatilInfoBean.getSchedule()){
                            case 1://已下单,等待报价
                                billHint.setText("有新的订单,请确认并报价");
                                ordeType.setText("填写运费");
                                doing2.setText("填写运费");
                                doing1.setText("取消订单");
                                doing1.setVisibility(View.VISIBLE);
                                doing2.setVisibility(View.VISIBLE);
                                break;
                            case 2://已报价,等待货主确认
                                billHint.setText("报价成功,等待对方确认...");
                                ordeType.setText("待货主确认");
                                doing2.setText("催一下");
                                doing1.setText("取消订单");
                                doing1.setVisibility(View.VISIBLE);
                                doing2.setVisibility(View.VISIBLE);
                                break;
                            case 3://订单已确认,待指定司机
                                billHint.setText("订单已确认,请指定司机...");
                                ordeType.setText("指定司机");
                                doing2.setText("确认装车");
                                doing1.setText("指定司机");
                                doing1.setVisibility(View.VISIBLE);
                                doing2.setVisibility(View.VISIBLE);
                                changeDriver.setVisibility(View.VISIBLE);
                                break;
                            case 4://司机已指定
                                billHint.setText("司机已指定,快去装货吧...");
                                ordeType.setText("司机装货中");
                                doing2.setText("确认装货");
                                doing1.setText("取消订单");
                                doing1.setVisibility(View.VISIBLE);
                                doing2.setVisibility(View.VISIBLE);
                                changeDriver.setVisibility(View.VISIBLE);
                                break;
                            case 5://已发车
                                billHint.setText("已发车,运输中...");
                                ordeType.setText("运输中");
                                doing2.setText("确认送达");
                                doing1.setText("");
                                doing1.setVisibility(View.GONE);
                                doing2.setVisibility(View.VISIBLE);
                                changeDriver.setVisibility(View.GONE);
                                break;
                            case 6://物品已送达
                                billHint.setText("货物已送达...");
                                ordeType.setText("货物已送达");
                                // In schedule 6 doing2 opens ReceiptImgActivity either way; only
                                // its label depends on whether a receipt already exists.
                                if (TextUtils.isEmpty(billDeatilInfoBean.getReceiptImg())){
                                    doing2.setText("上传回单");
                                }else {
                                    doing2.setText("查看回单");
                                }
                                doing1.setText("待确认");
                                doing1.setVisibility(View.VISIBLE);
                                doing2.setVisibility(View.VISIBLE);
                                changeDriver.setVisibility(View.GONE);
                                break;
                            case 8://订单完成
                                billHint.setText("订单完成咯,等待对方评价...");
                                ordeType.setText("订单完成,等待评价");
                                doing2.setText("");
                                doing1.setText("待评价");
                                doing1.setVisibility(View.VISIBLE);
                                doing2.setVisibility(View.GONE);
                                changeDriver.setVisibility(View.GONE);
                                break;
                            case 9://已评价
                                billHint.setText("订单完成,已评价...");
                                ordeType.setText("订单完成,已评价");
                                doing2.setText("查看评价");
                                doing1.setText("");
                                doing1.setVisibility(View.GONE);
                                doing2.setVisibility(View.VISIBLE);
                                changeDriver.setVisibility(View.GONE);
                                break;
                            case 10://订单已取消
                                billHint.setText("订单已取消...");
                                ordeType.setText("订单已取消");
                                doing2.setText("");
                                doing1.setText("已取消");
                                doing1.setVisibility(View.VISIBLE);
                                doing2.setVisibility(View.GONE);
                                changeDriver.setVisibility(View.GONE);
                                cancleLiner.setVisibility(View.VISIBLE);
                                // cancelStaff 1 credits the publisher with the cancellation; any
                                // other value words it as the user's own, and the operation log is
                                // appended in both cases.
                                if (billDeatilInfoBean.getCancelStaff()==1) {
                                    cancleText.setText("发布人取消了订单 - "+ billDeatilInfoBean.getOperationLog());
                                }else {
                                    cancleText.setText("您取消了订单 - "+ billDeatilInfoBean.getOperationLog());
                                }
                                break;
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        // Only the exception's message is shown; billDeatilInfoBean and the views
                        // keep their previous content.
                        RxToast.error(e.message);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_bill_detail;
    }

    /**
     * 一些点击事件
     * @param view
     */
    @Override
    @OnClick({R.id.callPhone,R.id.callIm,R.id.doing2,R.id.doing1,R.id.driverCallPhone,R.id.callShou,R.id.driverCallIm,R.id.lookBackImg,R.id.changeDriver})
    public void onClick(View view) {
        // Every branch reads billDeatilInfoBean, so nothing is done until the detail has loaded.
        // The driver branches also read getDriverInfo(), so a driver must be assigned for them.
        if (billDeatilInfoBean == null) {
            return;
        }
        switch (view.getId()){
            case R.id.callPhone://拨打发布人手机
                Tools.callPhone(this,billDeatilInfoBean.getUserInfoModel().getPhone());
                break;
            case R.id.callIm://发布人 聊天
                // Opens a RongIM private chat with the publisher's id as the target and the
                // publisher's real name as the title.
                RongIM.getInstance().startPrivateChat(this,
                        billDeatilInfoBean.getUserInfoModel().getId(),
                        billDeatilInfoBean.getUserInfoModel().getRealName());
                break;
            case R.id.driverCallPhone://司机电话
                Tools.callPhone(this,billDeatilInfoBean.getDriverInfo().getPhone());
                break;
            case R.id.callShou://收货人电话
                Tools.callPhone(this,billDeatilInfoBean.getEndPhone());
                break;
            case R.id.driverCallIm://司机 聊天
                RongIM.getInstance().startPrivateChat(this,
                        billDeatilInfoBean.getDriverInfo().getId(),
                        billDeatilInfoBean.getDriverInfo().getRealName());
                break;
            // doing1's action follows the same schedule value as its label: cancel for 1 and 4,
            // pick a driver for 3, a toast for 8, and nothing for 6 and 10.
            case R.id.doing1:
                switch (billDeatilInfoBean.getSchedule()){
                    case 1://取消订单
                        cancleorder(billDeatilInfoBean.getId());
                        break;
                    case 3://指定司机
                        // Every child screen here is started with request code 1000;
                        // onActivityResult reloads only when the child answers 1001.
                        startActivityForResult(new Intent(this,CarsManageActivity.class).putExtra("id",billDeatilInfoBean.getId()),1000);
                        break;
                    case 4://取消订单
                        cancleorder(billDeatilInfoBean.getId());
                        break;
                    case 6://待确认
                        break;
                    case 8://待评价
                        RxToast.normal("等待用户评价");
                        break;
                    case 10://订单已取消
                        break;
                        // Every other schedule, such as 2 where doing1 reads 取消订单, also starts the
                        // cancel flow.
                        default:
                            cancleorder(billDeatilInfoBean.getId());
                            break;
                }
                break;
            // Opens the same driver picker as doing1 in schedule 3; getDetail shows this button in
            // schedules 3 and 4.
            case R.id.changeDriver:
                startActivityForResult(new Intent(this,CarsManageActivity.class).putExtra("id",billDeatilInfoBean.getId()),1000);
                break;
            case R.id.doing2:
                // Schedules 3 and 4 both run the load confirmation, 5 the delivery confirmation,
                // and 2, 7, 8 and 10 do nothing.
                switch (billDeatilInfoBean.getSchedule()){
                    case 1://填写运费
                        startActivityForResult(new Intent(this,EditMoneyActivity.class).putExtra("id",billDeatilInfoBean.getId()),1000);
                        break;
                    case 2://催一下
                        break;
                    case 3://确认装车
                        sureGetGoodes(billDeatilInfoBean.getId());
                        break;
                    case 4://确认装货
                        sureGetGoodes(billDeatilInfoBean.getId());
                        break;
                    case 5://确认送达
                        sureService(billDeatilInfoBean.getId());
                        break;
                    case 6://回单
                        startActivityForResult(new Intent(this,ReceiptImgActivity.class)
                                .putExtra("id",billDeatilInfoBean.getId())
                                .putExtra("img",billDeatilInfoBean.getReceiptImg())
                        ,1000);
                        break;
                    case 7://待确认
                        break;
                    case 8://待评价
                        break;
                    case 9://查看评价
                        // Started without a request code, so returning from it does not reload the
                        // detail.
                        startActivity(new Intent(this,EvaluateActivity.class)
                        .putExtra("commentInfo",billDeatilInfoBean.getCommentInfo()));
                        break;
                    case 10://订单已取消
                        break;
                }
                break;
            // Opens the same receipt screen as doing2 in schedule 6, passing the order id and the
            // current image URL.
            case R.id.lookBackImg:
                startActivityForResult(new Intent(this,ReceiptImgActivity.class)
                                .putExtra("id",billDeatilInfoBean.getId())
                                .putExtra("img",billDeatilInfoBean.getReceiptImg())
                        ,1000);
                break;
        }
    }

    /**
     * Only onConfirm sends the change, so dismissing the popup leaves the order as it is.
     */
    private void sureService(String id) {
        new XPopup.Builder(this).customAnimator(new RotateAnimator()).asConfirm("送达", "是否确认送达?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                isSureService(id);
            }
        })
                .show();
    }

    /**
     * Sends changeSourceGoodsById with status value "6" and an empty last argument; on success it
     * shows a toast and calls getDetail so the buttons follow the new schedule.
     */
    private void isSureService(String id) {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .changeSourceGoodsById(AccountHelper.getToken(), id,"6","")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("确认成功");
                        getDetail();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });

    }

    private void sureGetGoodes(String id) {
        // Same confirm-then-send pattern as sureService, reached from doing2 in schedules 3 and 4.
        new XPopup.Builder(this).customAnimator(new RotateAnimator()).asConfirm("装货", "是否确认装货?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                sureGet(id);
            }
        })
                .show();
    }

    /**
     * Same request as isSureService but with status value "5", followed by the same reload on
     * success.
     */
    private void sureGet(String id) {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .changeSourceGoodsById(AccountHelper.getToken(), id,"5","")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver() {
                    @Override
                    protected void LonNext(LUHttpResponse response) {
                        RxToast.success("确认成功");
                        getDetail();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * Confirming does not cancel anything by itself: it opens CancleReasonActivity, and the detail
     * reloads only through onActivityResult when that screen answers 1001.
     */
    private void cancleorder(String id) {
        new XPopup.Builder(this).customAnimator(new RotateAnimator()).asConfirm("取消", "是否取消该订单?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                startActivityForResult(new Intent(BillDetailActivity.this,CancleReasonActivity.class).putExtra("id",id)
                ,1000);
            }
        })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result, such as RESULT_CANCELED after backing out of a
        // child screen, leaves the shown data as it is.
        if (requestCode==1000&&resultCode==1001){
            getDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()， 暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时必须调用mMapView. onSaveInstanceState (outState)， 保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       //在activity执行onDestroy时必须调用mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        // routeOverLay is still null if no route was ever calculated.
        if(null != routeOverLay){
            routeOverLay.destroy();
        }
        if (null != aMap) {
            aMap.clear();
        }
        // mAMapNavi came from getInstance, so the listener is detached to stop later navigation
        // callbacks from reaching this destroyed activity.
        mAMapNavi.removeAMapNaviListener(this);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Set only in getDetail's success handler; GuiHua does nothing while either of the two points
     * is null.
     */
    protected NaviLatLng mEndLatlng;// 终点经纬度
    protected NaviLatLng mStartLatlng;// 起点经纬度

    @Override
    public void onInitNaviFailure() {

    }

    /**
     * Engine readiness is the second trigger for GuiHua, covering the case where the order
     * finished loading before the engine was ready.
     */
    @Override
    public void onInitNaviSuccess() {
        GuiHua();
    }
    /**
     * Requests a driving route from one start point to one end point with no waypoints; the answer
     * comes back through onCalculateRouteSuccess or onCalculateRouteFailure, and only the success
     * callback draws anything.
     */
    public void GuiHua() {
        if (mEndLatlng == null || mStartLatlng==null) {
            return;
        }
        // Clearing the map removes the previous route overlay before a reload draws a new one.
        aMap.clear();
        // 驾车算路策略
        int strategy = 0;
        // If strategyConvert throws, strategy stays 0 and the route request is still sent.
        try {
            strategy = mAMapNavi.strategyConvert(true, false, false, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<NaviLatLng> sList = new ArrayList<NaviLatLng>();
        sList.add(mStartLatlng);
        List<NaviLatLng> eList = new ArrayList<NaviLatLng>();
        eList.add(mEndLatlng);
        mAMapNavi.calculateDriveRoute(sList, eList, null, strategy);

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * Draws the engine's current path from mAMapNavi rather than reading the result object.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

        //显示路线
        drawRoutes(-1, mAMapNavi.getNaviPath());
    }
    /**
     * Creates a new RouteOverLay for each calculation, keeps it in routeOverLay and adds it to
     * aMap with traffic colouring turned off.
     */
    private void drawRoutes(int routeId, AMapNaviPath path) {

        routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setTrafficLine(false);
        routeOverLay.addToMap();
    }
    /**
     * Holds the most recent overlay, which onDestroy destroys.
     */
    RouteOverLay routeOverLay;
    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * The int-array success callback is left empty; the route is drawn only from the
     * AMapCalcRouteResult overload.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void onPlayRing(int i) {
    }

    /**
     * A failed calculation is not reported, so the map keeps the camera set by getDetail and shows
     * no route.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }
}
