/*
 * Exercises the waybill tab and the order screens it opens, using orders seeded in the test server
 * for one customer. Each order's schedule decides which actions its row offers. Each test signs
 * in, opens a fresh main screen on the waybill tab, and then drives rows and the screens they
 * start through their views. Started screens are built from the intent the tab sent, and their
 * results are fed back with receiveResult as the system would. Assertions read both the views and
 * the server records, so a test checks what a screen shows as well as what it sent.
 */
package com.lxj.logisticscompany.bill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.LoadMore;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Bill.BillDetailActivity;
import com.lxj.logisticscompany.UI.Bill.CancleReasonActivity;
import com.lxj.logisticscompany.UI.Bill.EditMoneyActivity;
import com.lxj.logisticscompany.UI.Bill.EvaluateActivity;
import com.lxj.logisticscompany.UI.Bill.ReceiptImgActivity;
import com.lxj.logisticscompany.UI.Bill.SearchBillActivity;
import com.lxj.logisticscompany.UI.Mine.CarsManageActivity;
import com.lxj.logisticscompany.WaybillFragment;
import com.lxj.logisticscompany.server.StandInServer.Rec;
import com.lxj.logisticscompany.server.WaybillApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J7 to J16: the waybill tab and the order screens, from the main screen after sign-in. */
public class WaybillTest extends AppTest {
    /**
     * Created by the first order() call and reused by every later order in the same test, so all
     * of a test's orders share one customer.
     */
    private Rec customer;

    /** A customer's order with this shop, moved to the schedule by the customer's app. */
    private Rec order(int schedule, String goods) {
        if (customer == null) {
            customer = WaybillApi.addCustomer(server, "张三", "13900000002", "张三贸易");
        }
        // The places and the goods figures are fixed, so orders differ only in schedule and goods
        // name. Rows show goods as name/500kg/3m³/10件.
        return WaybillApi.addOrder(server, shop.str("id"), customer,
                WaybillApi.place("广东省", "深圳市", "南山区", "科技园1号", "张三", "13900000002", 22.54, 113.95),
                WaybillApi.place("广东省", "广州市", "天河区", "体育西路2号", "李四", "13900000003", 23.13, 113.32),
                goods, "500", "3", 10, "6", 2).with("schedule", schedule);
    }

    /** Signs in and opens the waybill tab of a fresh main screen. */
    private MainActivity waybillTab() throws Exception {
        signIn();
        // The field is private, so it is set through reflection. Clearing it before the activity
        // is built makes this main screen create its own tab.
        java.lang.reflect.Field instance = WaybillFragment.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // the tab is a singleton; earlier tests' main screens hold theirs
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tabWaybill);
        return main;
    }

    /**
     * Waits until the adapter holds exactly rows items. It then measures and lays the list out at
     * 1080×1600 px so the first rows are bound to child views that getChildAt can reach.
     */
    private static RecyclerView list(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    /** Clicks a view of a row, e.g. its doing2 button. */
    private static void clickRow(Activity activity, int rows, int row, int id) {
        // getChildAt counts the laid-out children, so row matches an adapter position only while
        // the list is at its top.
        list(activity, rows).getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(Activity activity, int rows, int row, int id) {
        return text(list(activity, rows).getChildAt(row), id);
    }

    /** Cancels the order of a row with the second reason, and comes back from the reason screen. */
    private static void cancelRow(Activity activity, int rows, int row) {
        // doing1 asks for confirmation first, and the popup's confirm starts the reason screen.
        clickRow(activity, rows, row, R.id.doing1);
        popupButton(activity, "确定");
        // peek leaves the intent queued so open() can still take it. The same intent is needed
        // later to route the result back.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        CancleReasonActivity cancel = open(activity);
        ((android.widget.RadioButton) cancel.findViewById(R.id.radio2)).performClick();
        click(cancel, R.id.next);
        waitForToast("取消成功");
        back(activity, cancel, started);
    }

    /** Finishes the started screen back into its starter with the code it set. */
    private static void back(Activity from, Activity screen, Intent started) {
        // Only a screen that has finished may hand back its result. The code it set is delivered
        // with no data.
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(screen).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j7_browsesCurrentAndHistoryWaybillsWithPaging() throws Exception {
        // Twelve orders alternate between schedules 1 and 5, plus one at 10 that belongs only to
        // the history tab. Newest come first, so row 0 is 货物12 at schedule 1 and row 1 is 货物11 at
        // schedule 5.
        for (int i = 1; i <= 12; i++) {
            order(i % 2 == 0 ? 1 : 5, "货物" + i);
        }
        order(10, "已取消的货");
        MainActivity main = waybillTab();
        assertEquals("货物12/500kg/3m³/10件", rowText(main, 10, 0, R.id.goodInfo));
        // The orders were created moments ago, so the time shows the under-a-minute text.
        assertEquals("刚刚", rowText(main, 10, 0, R.id.time));
        assertEquals("填写运费", rowText(main, 10, 0, R.id.doing2));
        assertEquals("确认送达", rowText(main, 10, 1, R.id.doing2));
        list(main, 10).scrollBy(0, 100000); // load-more at the bottom
        // Only 12 current orders exist, so the page loaded at the bottom adds 2 rows.
        list(main, 12);

        android.support.design.widget.TabLayout tabs = main.findViewById(R.id.tabs);
        // The second tab lists only the cancelled order, so exactly one row shows there.
        tabs.getTabAt(1).select();
        assertEquals("已取消", rowText(main, 1, 0, R.id.doing1));
        assertEquals(View.GONE, main.findViewById(R.id.noDate).getVisibility());

        // Clearing the table empties what the server returns. Selecting the current tab again
        // reloads it and shows the empty-state text.
        server.table("orders").clear();
        tabs.getTabAt(0).select();
        list(main, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDate).getVisibility());
        assertEquals("暂无运单", text(main.getWindow().getDecorView(), R.id.noDate));
    }

    @Test
    public void aFailedRefreshOrPageOfWaybillsIsAskedForAgain() throws Exception {
        for (int i = 1; i <= 12; i++) {
            order(1, "货物" + i);
        }
        MainActivity main = waybillTab();
        android.support.v4.widget.SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        list(main, 10);
        // From here requests fail, so the pull-down refresh ends in an error while the 10 rows
        // stay.
        offline();
        pullDown(refresh);
        // The spinner stops even though the refresh failed. LoadMore then checks that a failed
        // page is asked for again and all 12 rows arrive.
        waitFor(() -> !refresh.isRefreshing());
        LoadMore.afterAFailure(this, list(main, 10), 12);
    }

    @Test
    public void aRowAwaitingConfirmationOffersNoAction() throws Exception {
        // At schedule 1 the row offers cancelling.
        Rec order = order(1, "家具");
        MainActivity main = waybillTab();
        assertEquals("取消订单", rowText(main, 1, 0, R.id.doing1));
        // Only the server record changes here. The row follows it after the pull-down reload.
        order.with("schedule", 7);
        pullDown(main.findViewById(R.id.refreshLayout));
        waitFor(() -> list(main, 1).getChildAt(0).findViewById(R.id.doing1).getVisibility() != View.VISIBLE);
        assertTrue(list(main, 1).getChildAt(0).findViewById(R.id.doing2).getVisibility() != View.VISIBLE);
    }

    @Test
    public void j8_searchesWaybillsOfBothTabs() throws Exception {
        // Two goods names share the searched character and one does not. They are spread across
        // schedule 1 and schedule 9, so the results draw on both tabs.
        order(1, "钢材");
        order(9, "钢管");
        order(1, "木材");
        MainActivity main = waybillTab();
        // Two current rows confirm the schedule 9 order is not on the current tab.
        list(main, 2);
        click(main, R.id.search);
        SearchBillActivity search = open(main);
        type(search, R.id.searchName, "钢");
        click(search, R.id.search);
        // Results come newest first, whichever tab the order belongs to.
        assertEquals("钢管/500kg/3m³/10件", rowText(search, 2, 0, R.id.goodInfo));
        assertEquals("钢材/500kg/3m³/10件", rowText(search, 2, 1, R.id.goodInfo));

        // a row cancelled from the results shows as cancelled once the reason screen is back
        cancelRow(search, 2, 1);
        waitFor(() -> "已取消".equals(rowText(search, 2, 1, R.id.doing1)));
    }

    @Test
    public void j9_showsAnOrderAndItsEvaluation() throws Exception {
        // The flags are passed in the order WaybillApi takes them. The evaluation screen below
        // shows check1 set and check3 clear.
        Rec order = order(8, "家具");
        WaybillApi.evaluate(server, order.str("id"), 4f, "送得很快", 0, 0, 1, 0);
        MainActivity main = waybillTab();
        waitFor(() -> main.findViewById(R.id.noDate).getVisibility() == View.VISIBLE); // the current tab is loaded
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        clickRow(main, 1, 0, R.id.main);
        BillDetailActivity detail = open(main);
        // Waiting for the hint makes sure the detail reply has been applied before the other texts
        // are read.
        waitFor(() -> "订单完成,已评价...".equals(text(detail.getWindow().getDecorView(), R.id.billHint)));
        View root = detail.getWindow().getDecorView();
        // Province, city and district are joined with dashes, and the street goes on a new line.
        assertEquals("广东省-深圳市-南山区\n科技园1号", text(root, R.id.startAddress));
        assertEquals("张三", text(root, R.id.name));
        assertEquals("1", text(root, R.id.chengjiao));
        assertEquals("发货人付款", text(root, R.id.payWay));
        assertEquals(order.str("id"), text(root, R.id.orderId));
        assertEquals("查看评价", text(root, R.id.doing2));

        click(detail, R.id.doing2);
        EvaluateActivity evaluate = open(detail);
        assertEquals(4f, ((RatingBar) evaluate.findViewById(R.id.starSelect)).getRating(), 0);
        assertEquals("送得很快", text(evaluate.getWindow().getDecorView(), R.id.content));
        assertTrue(((CheckBox) evaluate.findViewById(R.id.check1)).isChecked());
        assertFalse(((CheckBox) evaluate.findViewById(R.id.check3)).isChecked());
    }

    @Test
    public void j10_callsAndChatsWithThePartiesOfAnOrder() throws Exception {
        // The order is at schedule 4 with a driver set. The detail shows the driver's name and the
        // plate's first character on its own.
        Rec order = order(4, "家具");
        Rec driver = WaybillApi.addDriver(server, "王师傅", "13700000004", "粤B12345", "厢式货车", "9.6", "18");
        order.with("driverId", driver.str("id"));
        MainActivity main = waybillTab();
        clickRow(main, 1, 0, R.id.main);
        BillDetailActivity detail = open(main);
        waitFor(() -> "王师傅".equals(text(detail.getWindow().getDecorView(), R.id.driverName)));
        assertEquals("粤", text(detail.getWindow().getDecorView(), R.id.platNum1));
        click(detail, R.id.callPhone);
        // The phone buttons dial the sender, the driver and then the receiver. For the driver only
        // the action is checked.
        assertEquals("tel:13900000002", started(detail).getData().toString());
        click(detail, R.id.driverCallPhone);
        assertEquals(Intent.ACTION_DIAL, started(detail).getAction());
        click(detail, R.id.callShou);
        assertEquals("tel:13900000003", started(detail).getData().toString());
        click(detail, R.id.callIm);
        // The chat opens first with the customer's id and then with the driver's, read back as the
        // chat client's last target.
        assertEquals(customer.str("id"), RongIM.getInstance().getLastChatTargetId());
        click(detail, R.id.driverCallIm);
        assertEquals(driver.str("id"), RongIM.getInstance().getLastChatTargetId());
    }

    @Test
    public void j11_quotesTheFreight() throws Exception {
        Rec order = order(1, "家具");
        MainActivity main = waybillTab();
        clickRow(main, 1, 0, R.id.doing2);
        Intent started = shadowOf(main).peekNextStartedActivity();
        EditMoneyActivity edit = open(main);
        type(edit, R.id.yunfei, "."); // a fee as it starts to be typed
        type(edit, R.id.yunfei, "300");
        type(edit, R.id.tihuo, "20");
        type(edit, R.id.peisong, "30.5");
        // The total is the three fees added: 300 + 20 + 30.5 = 350.5.
        assertEquals("350.5", text(edit.getWindow().getDecorView(), R.id.money));
        click(edit, R.id.save);
        waitForToast("报价成功");
        // The screen sets result code 1001. The server record has moved to schedule 2 with the
        // freight and delivery fee stored.
        assertEquals(1001, shadowOf(edit).getResultCode());
        assertEquals(2, order.num("schedule"), 0);
        assertEquals(300, order.num("freight"), 0);
        assertEquals(30.5, order.num("deliveryAmount"), 0);
        back(main, edit, started);
        // Once the result reaches the list, the row moves on to its next action.
        waitFor(() -> "催一下".equals(rowText(main, 1, 0, R.id.doing2)));
    }

    @Test
    public void j12_cancelsAnOrderWithAReason() throws Exception {
        Rec order = order(1, "家具");
        MainActivity main = waybillTab();
        cancelRow(main, 1, 0);
        // Cancelling sets schedule 10 and stores the text of the second reason as cancelRemark.
        assertEquals(10, order.num("schedule"), 0);
        assertEquals("无空闲司机可运输", order.str("cancelRemark"));
        // The current tab is now empty, and the history tab shows the row as cancelled.
        list(main, 0);
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        assertEquals("已取消", rowText(main, 1, 0, R.id.doing1));
    }

    @Test
    public void j13_confirmsLoadingFromTheList() throws Exception {
        Rec order = order(4, "家具");
        MainActivity main = waybillTab();
        // A schedule 4 row offers load confirmation. Confirming moves the order to 5 and the row
        // to the delivery action.
        assertEquals("确认装货", rowText(main, 1, 0, R.id.doing2));
        clickRow(main, 1, 0, R.id.doing2);
        popupButton(main, "确定");
        waitForToast("确认成功");
        assertEquals(5, order.num("schedule"), 0);
        waitFor(() -> "确认送达".equals(rowText(main, 1, 0, R.id.doing2)));
    }

    @Test
    public void j14_confirmsDeliveryFromTheDetail() throws Exception {
        Rec order = order(5, "家具");
        MainActivity main = waybillTab();
        clickRow(main, 1, 0, R.id.main);
        // The intent is peeked so open() can take it and the result below can be routed back with
        // it.
        Intent started = shadowOf(main).peekNextStartedActivity();
        BillDetailActivity detail = open(main);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> "确认送达".equals(text(root, R.id.doing2)));
        click(detail, R.id.doing2);
        popupButton(detail, "确定");
        waitForToast("确认成功");
        assertEquals(6, order.num("schedule"), 0);
        waitFor(() -> "货物已送达...".equals(text(root, R.id.billHint)));
        assertEquals("上传回单", text(root, R.id.doing2));
        // back on the list, the row has moved on too
        detail.finish();
        // A cancelled result with no data is enough for the list to reload and show the upload
        // action on the row.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        waitFor(() -> "上传回单".equals(rowText(main, 1, 0, R.id.doing2)));
    }

    @Test
    public void j15_assignsADriverFromTheFleet() throws Exception {
        Rec order = order(3, "家具");
        Rec driver = WaybillApi.addDriver(server, "王师傅", "13700000004", "粤B12345", "厢式货车", "9.6", "18");
        // The fleet is inserted straight into the server tables: one group of this shop, holding
        // the driver.
        Rec group = server.insert("carGroups", new Rec().with("shopId", shop.str("id")).with("name", "一队"));
        server.insert("groupCars", new Rec().with("groupId", group.str("id")).with("userId", driver.str("id")).with("carType", 1));
        MainActivity main = waybillTab();
        assertEquals("指定司机", rowText(main, 1, 0, R.id.doing2));
        clickRow(main, 1, 0, R.id.doing2);
        Intent started = shadowOf(main).peekNextStartedActivity();
        CarsManageActivity cars = open(main);
        android.widget.ExpandableListView groups = cars.findViewById(R.id.expandableListView);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        groups.expandGroup(0);
        // The child row is built straight from the adapter rather than taken from the laid-out
        // list.
        View car = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups);
        car.performClick();
        popupButton(cars, "确定");
        waitForToast("指定成功");
        assertEquals(1001, shadowOf(cars).getResultCode());
        assertEquals(driver.str("id"), order.str("driverId"));
        // Assigning a driver moves the order from schedule 3 to 4.
        assertEquals(4, order.num("schedule"), 0);
        back(main, cars, started);
        waitFor(() -> "确认装货".equals(rowText(main, 1, 0, R.id.doing2)));
    }

    @Test
    public void j16_uploadsAndViewsTheReceipt() throws Exception {
        Rec order = order(6, "家具");
        MainActivity main = waybillTab();
        clickRow(main, 1, 0, R.id.doing2);
        Intent started = shadowOf(main).peekNextStartedActivity();
        ReceiptImgActivity receipt = open(main);
        assertEquals("上传回单", text(receipt.getWindow().getDecorView(), R.id.titleView));
        click(receipt, R.id.upImg);
        Intent picker = started(receipt);
        // An 8×8 PNG in the cache dir is handed back as the picker's selection, in the extra the
        // picture library uses.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(receipt).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(
                PictureSelector.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(new LocalMedia(png.getPath())))));
        // The current drawable is kept so the test can tell when the upload reply replaces it.
        android.graphics.drawable.Drawable box = ((android.widget.ImageView) receipt.findViewById(R.id.upImg)).getDrawable();
        // the upload's reply puts the uploaded image in the box, then the submit has its address
        waitFor(() -> server.uploads.size() == 1 && ((android.widget.ImageView) receipt.findViewById(R.id.upImg)).getDrawable() != box);
        click(receipt, R.id.sure);
        waitForToast("上传成功");
        assertEquals(1001, shadowOf(receipt).getResultCode());
        // The stored receipt address ends with the key of the single upload the server received.
        assertTrue(order.str("receiptImg").endsWith(server.uploads.keySet().iterator().next()));

        // back on the list the row shows the receipt, which opens for viewing only
        back(main, receipt, started);
        waitFor(() -> "查看回单".equals(rowText(main, 1, 0, R.id.doing2)));
        clickRow(main, 1, 0, R.id.doing2);
        ReceiptImgActivity view = open(main);
        assertEquals("查看回单", text(view.getWindow().getDecorView(), R.id.titleView));
        // Opened again once a receipt exists, the screen shows the viewing title and hides the
        // submit button.
        assertEquals(View.GONE, view.findViewById(R.id.sure).getVisibility());
    }

    @Test
    public void refusesEmptyQuoteFieldsNoReasonNoReceiptAnEmptySearchAndAnUnloadedDetail() throws Exception {
        // Each toast is read straight after its click, with no wait, because these refusals happen
        // before any request.
        Rec order = order(1, "家具");
        MainActivity main = waybillTab();
        clickRow(main, 1, 0, R.id.doing2);
        EditMoneyActivity edit = open(main);
        click(edit, R.id.save);
        assertEquals("请输入运费", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.yunfei, "300");
        click(edit, R.id.save);
        assertEquals("请输入提货费", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.tihuo, "20");
        click(edit, R.id.save);
        // The first empty field of freight, pick-up and delivery is the one named, so each is
        // refused until the fields before it are filled.
        assertEquals("请输入配送费", ShadowToast.getTextOfLatestToast());

        clickRow(main, 1, 0, R.id.doing1);
        popupButton(main, "确定");
        CancleReasonActivity cancel = open(main);
        click(cancel, R.id.next);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // With no reason chosen nothing is sent, so the order stays at schedule 1.
        assertEquals(1, order.num("schedule"), 0);

        // The receipt screen is built directly with the order id extra, without going through the
        // list.
        ReceiptImgActivity receipt = Robolectric.buildActivity(ReceiptImgActivity.class,
                new Intent(main, ReceiptImgActivity.class).putExtra("id", order.str("id"))).setup().get();
        click(receipt, R.id.sure);
        assertEquals("请上传回执单", ShadowToast.getTextOfLatestToast());
        assertEquals("", order.str("receiptImg"));

        click(main, R.id.search);
        SearchBillActivity search = open(main);
        click(search, R.id.search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        offline(); // the detail never loads: its buttons do nothing
        clickRow(main, 1, 0, R.id.main);
        BillDetailActivity detail = open(main);
        click(detail, R.id.doing1);
        click(detail, R.id.doing2);
        click(detail, R.id.callPhone);
        // No dial intent was started from the unloaded detail.
        assertEquals(null, started(detail));
    }
}
