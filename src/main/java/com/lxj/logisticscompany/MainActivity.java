/*
 * Drives the main screen after sign-in. A radio group switches among three stacked panels, the
 * waybill panel hosts a fragment, and the home panel is filled from two network requests. Start-up
 * needs the shop's info first: when AccountHelper holds none, getShopInfo fetches and stores it
 * before saveLocation and getHomeData run, because saveLocation reads the stored shop position.
 * saveLocation writes a position to shared preferences, and getHomeData may pop the recharge or
 * deposit prompt. RxBus events re-run getHomeData or close the screen, and each entry row opens
 * one screen through onClick.
 */
package com.lxj.logisticscompany;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.BaseActivity;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Bean.HomeDateBean;
import com.lxj.logisticscompany.Bean.LinerDateBean;
import com.lxj.logisticscompany.Bean.MineModelBean;
import com.lxj.logisticscompany.Http.ApiException;
import com.lxj.logisticscompany.Http.ApiService;
import com.lxj.logisticscompany.Http.LUHttpResponse;
import com.lxj.logisticscompany.Http.LUObserver;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.Http.RxUtils;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.lxj.logisticscompany.UI.Dialoge.CheckFreightDialoge;
import com.lxj.logisticscompany.UI.Home.Extension.ExtensionCenterActivity;
import com.lxj.logisticscompany.UI.Home.FreightCardActivity;
import com.lxj.logisticscompany.UI.Home.FullReduceListActivity;
import com.lxj.logisticscompany.UI.Home.NewUserListActivity;
import com.lxj.logisticscompany.UI.Home.ScanCodeActivity;
import com.lxj.logisticscompany.UI.Home.SetCancellationCodeActivity;
import com.lxj.logisticscompany.UI.Home.ToStoreListActivity;
import com.lxj.logisticscompany.UI.Home.VerificationListActivity;
import com.lxj.logisticscompany.UI.Home.VisitorListActivity;
import com.lxj.logisticscompany.UI.Im.ConversationListAndNewsActivity;
import com.lxj.logisticscompany.UI.Mine.CarsManageActivity;
import com.lxj.logisticscompany.UI.Mine.CompanyInfoActivity;
import com.lxj.logisticscompany.UI.Mine.FeedbackActivity;
import com.lxj.logisticscompany.UI.Mine.PurseActivity;
import com.lxj.logisticscompany.UI.Mine.SettingActivity;
import com.lxj.logisticscompany.UI.Mine.ShopCodeActivity;
import com.lxj.logisticscompany.Utils.Tools;
import com.lxj.logisticscompany.ViewModel.MainViewModel;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * The hub after sign-in: the home, waybill and mine parts, switched by the bottom tabs. Home
 * shows the shop's figures and prompts for a due recharge or deposit.
 */
public class MainActivity extends BaseActivity<MainViewModel> {
    /**
     * This group holds the three tab buttons, and its checked id decides which of home, waybill
     * and mine is visible.
     */
    @BindView(R.id.tabs)
    RadioGroup tabs;
    @BindView(R.id.home)
    View home;
    @BindView(R.id.waybill)
    View waybill;
    @BindView(R.id.mine)
    View mine;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.userNum)
    TextView userNum;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.moneyNum)
    TextView moneyNum;
    @BindView(R.id.depositNum)
    TextView depositNum;
    @BindView(R.id.lineFreight)
    TextView lineFreight;
    @BindView(R.id.lineReceipt)
    TextView lineReceipt;
    @BindView(R.id.lineComment)
    TextView lineComment;
    @BindView(R.id.lineVisit)
    TextView lineVisit;

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Exactly one panel is visible after each check. For example, when checkedId is
        // tabWaybill, home and mine go GONE and waybill goes VISIBLE.
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            home.setVisibility(checkedId == R.id.tabHome ? View.VISIBLE : View.GONE);
            waybill.setVisibility(checkedId == R.id.tabWaybill ? View.VISIBLE : View.GONE);
            mine.setVisibility(checkedId == R.id.tabMine ? View.VISIBLE : View.GONE);
        });
        // This runs after the listener is set, so that switching to the home tab goes through it
        // and the panels match the tab.
        tabs.check(R.id.tabHome);
        Tools.initAddress(this);
        // The waybill fragment is added once into the waybill panel, even while that panel is
        // GONE, so it already exists before that tab is first picked.
        getSupportFragmentManager().beginTransaction().add(R.id.waybill, WaybillFragment.newInstance()).commit();
        // Paying or refunding the deposit posts 1010: the figures and the prompt follow it. A logout posts 2001.
        addDispose(RxBus.getDefault().register(Event.class, event -> {
            // RxBus.register delivers these events on the main thread, so getHomeData and finish
            // can run here directly. Codes other than 1010 and 2001 do nothing.
            if (event.getCode() == 1010) {
                getHomeData();
            } else if (event.getCode() == 2001 && TextUtils.isEmpty(AccountHelper.getToken())) {
                // a logout: no main screen of the old shop stays behind the login
                finish();
            }
        }));
        // saveLocation reads getInfo().getShopInfo(), so it would throw with no stored info. The
        // fetch path stores the info first and then makes the same two calls.
        if (AccountHelper.getInfo() == null) {
            getShopInfo();
        } else {
            saveLocation();
            getHomeData();
        }
    }

    /**
     * On success this stores the shop info and continues start-up. On failure it only shows a
     * toast, so the location is not saved and the figures stay empty unless a later 1010 event
     * calls getHomeData.
     */
    private void getShopInfo() {
        RetrofitClient.getInstance().create(ApiService.class).getMyinfo(AccountHelper.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<MineModelBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<MineModelBean> response) {
                        // This must come before saveLocation, which reads it.
                        AccountHelper.setInfo(response.getData());
                        saveLocation();
                        getHomeData();
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /** Keeps the position the fleet list measures from: the last known one, else the shop's own. */
    private void saveLocation() {
        // The shop's stored coordinates are the defaults. They are kept as strings and are
        // overwritten only when the device has a fix.
        String longitude = AccountHelper.getInfo().getShopInfo().getLongitude();
        String latitude = AccountHelper.getInfo().getShopInfo().getLatitude();
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // GPS is tried first, and the network provider only when GPS has no last fix. Neither
            // call starts a new fix, so a device that has never located itself leaves both null.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                // For example, a network fix at longitude 113.5, latitude 22.25 is saved as the
                // strings "113.5" and "22.25".
                longitude = String.valueOf(location.getLongitude());
                latitude = String.valueOf(location.getLatitude());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission or provider: the shop's own position stays
        }
        // Both values are written on every call, even when the shop's defaults were kept. Readers
        // find the pair under Contants.USER_LONGITUDE and Contants.USER_LATITUDE.
        RxSPTool.putString(this, Contants.USER_LONGITUDE, longitude);
        RxSPTool.putString(this, Contants.USER_LATITUDE, latitude);
    }

    /** The home figures, and the prompt to recharge or pay the deposit when one is due. */
    private void getHomeData() {
        // Two requests run independently, and their replies can arrive in either order. This one
        // fills the shop name and five figure rows, and the second fills the four line rows. If
        // one fails, the other still updates its own views.
        RetrofitClient.getInstance().create(ApiService.class).indexData(AccountHelper.getToken(), AccountHelper.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<HomeDateBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<HomeDateBean> response) {
                        HomeDateBean data = response.getData();
                        shopName.setText(data.getShopName());
                        // Each row pairs today's count with the running total, four spaces apart.
                        // With 3 orders today and 120 in all, this reads "今日订单 3    累计订单 120".
                        orderNum.setText("今日订单 " + data.getOrderTodayNum() + "    累计订单 " + data.getOrderTotleNum());
                        userNum.setText("今日访客 " + data.getUserTodayNum() + "    累计访客 " + data.getUserTotleNum());
                        commentNum.setText("今日评价 " + data.getCommentsToday() + "    累计评价 " + data.getCommentsTotle());
                        moneyNum.setText("营业额 ¥" + data.getAmount() + "    运费卡收款 ¥" + data.getFaceAmount());
                        depositNum.setText("保证金 ¥" + data.getDepositAmount() + "    退款 ¥" + data.getRefundAmount());
                        // The prompt shows when a recharge is flagged (getRecharge() returns 1) or
                        // no deposit is held. Recharge 0 with deposit 0 shows it, and recharge 0
                        // with deposit 500 does not. Each call that meets the condition opens a
                        // new popup, so every 1010 event can show it again.
                        if (data.getRecharge() == 1 || data.getDepositAmount() == 0) {
                            new XPopup.Builder(MainActivity.this)
                                    .asCustom(new CheckFreightDialoge(MainActivity.this, data.getRecharge(), data.getDepositAmount()))
                                    .show();
                        }
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
        // This uses the same token and shop id as indexData, plus a fixed "1" argument.
        RetrofitClient.getInstance().create(ApiService.class).indexOnlineData(AccountHelper.getToken(), AccountHelper.getId(), "1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<LinerDateBean>() {
                    @Override
                    protected void LonNext(LUHttpResponse<LinerDateBean> response) {
                        LinerDateBean data = response.getData();
                        // These rows use the same today-then-total layout as the home rows, here
                        // for the line figures.
                        lineFreight.setText("线路运费 今日 ¥" + data.getAmount() + "    累计 ¥" + data.getTotleAmount());
                        lineReceipt.setText("回单 今日 ¥" + data.getReceiptAmount() + "    累计 ¥" + data.getReceiptTotleAmount());
                        lineComment.setText("线路评价 今日 " + data.getComments() + "    累计 " + data.getTotleComments());
                        lineVisit.setText("线路浏览 今日 " + data.getVisit() + "    累计 " + data.getTotleVisit());
                    }

                    @Override
                    protected void LonError(ApiException e) {
                        RxToast.error(e.message);
                    }
                });
    }

    /** The waybill tab opens an order with this activity's startActivityForResult(.., 1000); it reloads on that result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is passed on toward WaybillFragment; any other code gets only the
        // super handling.
        if (requestCode == 1000) {
            WaybillFragment.newInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * All 16 entry rows are listed here, the binding class sets one listener per id, and each id
     * has its own case below.
     */
    @OnClick({R.id.entryNews, R.id.entryFeedback, R.id.entrySetting, R.id.entryPurse, R.id.entryExtension, R.id.entryToStore, R.id.entryFullReduce, R.id.entryNewUser, R.id.entryFreightCard, R.id.entryScanCode, R.id.entryVerification, R.id.entryVisitor, R.id.entryCancellationCode, R.id.entryCompanyInfo, R.id.entryShopCode, R.id.entryCarsManage})
    public void onClick(View v) {
        // Every case opens its screen with a plain startActivity, with no extras and no result
        // expected. The default case only matters for ids outside the annotation.
        switch (v.getId()) {
            case R.id.entryNews:
                startActivity(new Intent(this, ConversationListAndNewsActivity.class));
                break;
            case R.id.entryFeedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.entrySetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.entryPurse:
                startActivity(new Intent(this, PurseActivity.class));
                break;
            case R.id.entryExtension:
                startActivity(new Intent(this, ExtensionCenterActivity.class));
                break;
            case R.id.entryToStore:
                startActivity(new Intent(this, ToStoreListActivity.class));
                break;
            case R.id.entryFullReduce:
                startActivity(new Intent(this, FullReduceListActivity.class));
                break;
            case R.id.entryNewUser:
                startActivity(new Intent(this, NewUserListActivity.class));
                break;
            case R.id.entryFreightCard:
                startActivity(new Intent(this, FreightCardActivity.class));
                break;
            case R.id.entryScanCode:
                startActivity(new Intent(this, ScanCodeActivity.class));
                break;
            case R.id.entryVerification:
                startActivity(new Intent(this, VerificationListActivity.class));
                break;
            case R.id.entryVisitor:
                startActivity(new Intent(this, VisitorListActivity.class));
                break;
            case R.id.entryCancellationCode:
                startActivity(new Intent(this, SetCancellationCodeActivity.class));
                break;
            case R.id.entryCompanyInfo:
                startActivity(new Intent(this, CompanyInfoActivity.class));
                break;
            case R.id.entryCarsManage:
                startActivity(new Intent(this, CarsManageActivity.class));
                break;
            case R.id.entryShopCode:
                startActivity(new Intent(this, ShopCodeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * This layout must hold every id bound for this class, because the binding's required lookups
     * throw when one is missing.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    /**
     * This screen's events reach it through the RxBus registration in initData.
     */
    @Override
    protected boolean useEventBus() {
        return false;
    }
}
