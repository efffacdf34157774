/*
 * Checks the main screen after sign-in against records seeded in the test server. It covers the
 * order, visitor and money figures and their reload on an RxBus event with code 1010. It also
 * covers the prompts to pay the deposit and top up the promotion balance, with the screens they
 * open, and the entry buttons and the stored position. Each test seeds its records before building
 * the activity, because the screen reads them once it starts.
 */
package com.lxj.logisticscompany;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.RxBus.Event;
import com.lxj.logisticscompany.RxBus.RxBus;
import com.lxj.logisticscompany.UI.Home.Extension.ExtensionCenterActivity;
import com.lxj.logisticscompany.UI.Home.Extension.RechargeActivity;
import com.lxj.logisticscompany.UI.Home.ScanCodeActivity;
import com.lxj.logisticscompany.UI.Mine.CarsManageActivity;
import com.lxj.logisticscompany.UI.Mine.PurseActivity;
import com.lxj.logisticscompany.UI.Mine.SettingActivity;
import com.lxj.logisticscompany.UI.Mine.UpBondActivity;
import com.lxj.logisticscompany.server.DiscountApi;
import com.lxj.logisticscompany.server.StandInServer.Rec;
import com.lxj.logisticscompany.server.WaybillApi;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J4 to J6: the hub's entries and position, its figures, and the recharge and deposit prompt. */
public class MainActivityTest extends AppTest {

    /**
     * signIn leaves a stored token and loaded account info, so the main screen starts as it would
     * for a returning shop.
     */
    private MainActivity openMain() {
        signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Seeds one order from the customer at schedule 6 with freight 300.0, the value the turnover
     * and line freight texts show below.
     */
    private void addOrder(Rec customer) {
        WaybillApi.addOrder(server, shop.str("id"), customer,
                WaybillApi.place("广东省", "深圳市", "南山区", "科技园1号", "张三", "13900000002", 22.54, 113.95),
                WaybillApi.place("广东省", "广州市", "天河区", "体育西路2号", "李四", "13900000003", 23.13, 113.32),
                "家具", "500", "3", 10, "6", 2).with("schedule", 6).with("freight", 300.0);
    }

    @Test
    public void homeShowsTheServersFiguresAndReloadsOnEvent1010() {
        // Setting the deposit and promotion amounts up front keeps the payment prompts away in
        // this test.
        shop.with("depositAmount", 1000.0).with("generalizeAmount", 50.0);
        Rec customer = WaybillApi.addCustomer(server, "张三", "13900000002", "张三贸易");
        addOrder(customer);
        // Two visit records that differ only in their last argument. The texts below read one
        // visitor both today and in total, but one line view today and two in all.
        DiscountApi.addVisit(server, shop.str("id"), customer.str("id"), 1, 0);
        DiscountApi.addVisit(server, shop.str("id"), customer.str("id"), 1, 3);
        MainActivity main = openMain();
        // The figures arrive from requests on other threads, so the test waits on the order line
        // and then asserts the texts filled with it.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.orderNum).equals("今日订单 1    累计订单 1"));
        assertEquals("顺达物流", text(main.getWindow().getDecorView(), R.id.shopName));
        assertEquals("今日访客 1    累计访客 1", text(main.getWindow().getDecorView(), R.id.userNum));
        assertEquals("营业额 ¥300.0    运费卡收款 ¥0.0", text(main.getWindow().getDecorView(), R.id.moneyNum));
        // The line figures are waited for on their own rather than asserted straight away.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.lineVisit).equals("线路浏览 今日 1    累计 2"));
        assertEquals("线路运费 今日 ¥300.0    累计 ¥300.0", text(main.getWindow().getDecorView(), R.id.lineFreight));

        // The second order stays unseen until event 1010 is posted. That makes the screen reload
        // and count two orders.
        addOrder(customer);
        RxBus.getDefault().post(new Event<>(1010));
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.orderNum).equals("今日订单 2    累计订单 2"));
    }

    @Test
    public void promptsForADueRechargeAndDepositAndOpensTheirScreens() {
        // The shop as seeded in startServer has no deposit or promotion amounts, so both prompts
        // show.
        MainActivity main = openMain();
        waitForText(main, android.R.id.content, "去缴纳");
        waitForText(main, android.R.id.content, "去充值");
        popupButton(main, "去缴纳");
        assertEquals(UpBondActivity.class.getName(), started(main).getComponent().getClassName());

        // A fresh main screen shows the prompts again, and this time the recharge one is used.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(again, android.R.id.content, "去充值");
        popupButton(again, "去充值");
        assertEquals(RechargeActivity.class.getName(), started(again).getComponent().getClassName());

        // nothing is due once the deposit is paid and the promotion balance is topped up
        shop.with("depositAmount", 1000.0).with("generalizeAmount", 50.0);
        MainActivity paid = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(paid.getWindow().getDecorView(), R.id.shopName).equals("顺达物流"));
        // Once the shop record has both amounts, no view under the content carries the searched
        // button text.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        paid.findViewById(android.R.id.content).findViewsWithText(found, "完成", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, found.size());
    }

    @Test
    public void entriesOpenTheirScreensAndThePositionIsKept() {
        // With no last known location on the device, opening the screen copies the shop's position
        // into shared preferences.
        shop.with("longitude", "118.79").with("latitude", "32.06");
        MainActivity main = openMain();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("118.79", RxSPTool.getString(app, Contants.USER_LONGITUDE));
        assertEquals("32.06", RxSPTool.getString(app, Contants.USER_LATITUDE));
        // These are parallel arrays: the entry at each index must open the screen at the same
        // index.
        int[] ids = {R.id.entryExtension, R.id.entryScanCode, R.id.entryPurse, R.id.entryCarsManage, R.id.entrySetting};
        Class<?>[] screens = {ExtensionCenterActivity.class, ScanCodeActivity.class, PurseActivity.class,
                CarsManageActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }

        // with a last known position, that one is kept instead of the shop's
        shadowOf((Application) app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(113.95);
        here.setLatitude(22.54);
        // Robolectric's location service now reports this fix. The next main screen stores it over
        // the shop's position.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Only setup is run before the asserts, so the position must be written while the activity
        // is created, with no wait for a request.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("113.95", RxSPTool.getString(app, Contants.USER_LONGITUDE));
        assertEquals("22.54", RxSPTool.getString(app, Contants.USER_LATITUDE));
    }
}
