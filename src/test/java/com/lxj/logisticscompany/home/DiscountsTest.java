/*
 * Drives the shop's three coupon screens (in-store, full-reduce and new-customer) through
 * Robolectric against the base test's server, and checks both what the list rows show and what
 * lands in the "coupons" and "couponBills" tables. Rows are seeded with coupon() or DiscountApi
 * calls, and each list is opened from the main screen. Loads finish asynchronously, so every check
 * first waits for rows or a toast. Add screens are built by hand from the intent the list started
 * for a result, and back() hands a result to the list so that it reloads before the row checks.
 */
package com.lxj.logisticscompany.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.LoadMore;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Home.AddToStoreDiscountActivity;
import com.lxj.logisticscompany.UI.Home.ToStoreDiscountDetailActivity;
import com.lxj.logisticscompany.UI.Home.ToStoreListActivity;
import com.lxj.logisticscompany.server.DiscountApi;
import com.lxj.logisticscompany.server.StandInServer;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J32 to J38: in-store, full-reduce and new-customer coupons. */
public class DiscountsTest extends HomeTest {

    /** Finishes the add screen and returns to the list, as the system would. */
    private static void back(Activity list, Activity add) {
        // Waiting until the add screen is finishing means the result reaches the list only after
        // the save has completed.
        waitFor(add::isFinishing);
        // Takes the list's pending start-for-result intent, which the tests only peek at so that
        // it is still queued here. Delivering RESULT_CANCELED with no data mimics the add screen
        // closing, and the caller then waits for the reloaded rows.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void j32ListsDeletesAndKeepsOneInStoreCoupon() {
        // coupon(1, 100, 20, 50) is type 1 with spend 100, amount 20, 50 in stock and usableRange
        // 0 with no routes, so the row should read 20 and the spend threshold plus the whole-shop
        // label.
        coupon(1, 100, 20, 50);
        Activity a = fromMain(R.id.entryToStore);
        waitForRows(a, 1);
        View row = list(a.getWindow().getDecorView()).getChildAt(0);
        assertEquals("20", text(row, R.id.amount));
        assertEquals("满100可用  |  全店通用", text(row, R.id.expenseAmountDes));
        // With one in-store coupon present the add button is hidden, yet the click below still
        // reaches its listener, which refuses with the one-only toast.
        assertEquals(View.GONE, a.findViewById(R.id.add).getVisibility());
        a.findViewById(R.id.add).performClick();
        waitForToast("到店优惠只可存在一张");

        swipeMenu(a, 0, "删除");
        waitForToast("删除成功");
        // Checks the server as well as the toast: the record must be gone from the table.
        assertEquals(0, server.table("coupons").size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noDate).getVisibility());
        assertEquals("暂无到店优惠", text(a.getWindow().getDecorView(), R.id.noDate));
    }

    @Test
    public void j33AddsAnInStoreCoupon() {
        Activity list = fromMain(R.id.entryToStore);
        // Waits for both the empty state and a non-empty Contants.addressList before clicking add,
        // so the add screen starts after the address data has loaded.
        waitFor(() -> list.findViewById(R.id.noDate).getVisibility() == View.VISIBLE && !Contants.addressList.isEmpty());
        click(list, R.id.add);
        // peekNext leaves the intent queued, so back() can take it afterwards.
        AddToStoreDiscountActivity a = Robolectric.buildActivity(AddToStoreDiscountActivity.class,
                shadowOf(list).peekNextStartedActivityForResult().intent).setup().get();
        ((android.widget.RadioGroup) a.findViewById(R.id.citySelect)).check(R.id.citys);
        click(a, R.id.addCities);
        // The province list lives in a popup that is built only after the click, so the wait
        // checks that the view exists before counting its children.
        waitFor(() -> a.findViewById(R.id.province) != null && ((RecyclerView) a.findViewById(R.id.province)).getChildCount() > 0);
        popupButton(a, "江苏省");
        waitForText(a, R.id.city, "南京市");
        popupButton(a, "南京市");
        popupButton(a, "确定");
        assertEquals("南京市", text(((RecyclerView) a.findViewById(R.id.cityRecyclerView)).getChildAt(0), R.id.name));
        type(a, R.id.xiaofei, "100");
        type(a, R.id.jian, "15");
        type(a, R.id.kucun, "200");
        type(a, R.id.xianling, "2");
        // pickDate confirms both dates at today's date.
        pickDate(a, R.id.selectStart);
        pickDate(a, R.id.selectEnd);
        type(a, R.id.youxiao, "7");
        click(a, R.id.save);
        waitForToast("添加成功");
        back(list, a);
        waitForRows(list, 1);
        // The typed form values come back as numbers: 15 off, 200 in stock and a draw limit of 2.
        Rec c = server.table("coupons").get(0);
        assertEquals(1, (int) c.num("type"));
        assertEquals(15.0, c.num("amount"), 0);
        assertEquals(200, (int) c.num("num"));
        assertEquals(2, (int) c.num("limitDraw"));
        assertEquals(1, (int) c.num("usableRange"));
        assertEquals("320100", c.str("routeIds"));
        // The row's description joins the spend threshold with the picked city name in place of
        // the whole-shop label.
        assertEquals("满100可用  |  南京市", text(list(list.getWindow().getDecorView()).getChildAt(0), R.id.expenseAmountDes));
    }

    @Test
    public void j34ShowsWhoDrewACoupon() {
        Rec c = coupon(1, 100, 20, 50);
        Rec ann = customer("安娜"), bo = customer("博文");
        // Ann draws twice and Bo once, so the detail should count 3 coupons drawn by 2 people, and
        // the stock of 50 should drop to 47.
        DiscountApi.drawCoupon(server, c.str("id"), ann.str("id"));
        DiscountApi.drawCoupon(server, c.str("id"), ann.str("id"));
        DiscountApi.drawCoupon(server, c.str("id"), bo.str("id"));
        Activity list = fromMain(R.id.entryToStore);
        waitForRows(list, 1);
        list(list.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.main).performClick();
        ToStoreDiscountDetailActivity a = open(list);
        waitForRows(a, 1);
        waitFor(() -> "3".equals(text(a.getWindow().getDecorView(), R.id.all)));
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.allperson));
        View row = list(a.getWindow().getDecorView()).getChildAt(0);
        assertEquals("3", text(row, R.id.zhangshu));
        assertEquals("2", text(row, R.id.users));
        // Reads num from the same Rec that coupon() returned, so the assertion expects the draws
        // to have updated that record in place.
        assertEquals(47, (int) c.num("num"));
    }

    @Test
    public void j34PagesTheDaysAfterAFailedLoad() {
        Rec c = coupon(1, 100, 20, 50);
        Rec ann = customer("安娜");
        // Inserts one bill per day for today and each of the 20 days before it, 21 in all and all
        // for the same customer.
        for (int i = 0; i < 21; i++) {
            server.insert("couponBills", new Rec().with("discountId", c.str("id")).with("shopId", shop.str("id"))
                    .with("type", 1).with("userId", ann.str("id")).with("crtTime", StandInServer.day(-i) + " 10:00:00"));
        }
        Activity list = fromMain(R.id.entryToStore);
        ToStoreDiscountDetailActivity a = openRow(list);
        // LoadMore.afterAFailure is given the detail's list and the 21 bills seeded above.
        LoadMore.afterAFailure(this, list(a.getWindow().getDecorView()), 21);
    }

    @Test
    public void j35DeletesTwoRowsInQuickSuccession() throws InterruptedException {
        coupon(2, 200, 30, 0);
        coupon(2, 500, 80, 0);
        coupon(2, 300, 40, 0);
        Activity a = fromMain(R.id.entryFullReduce);
        // Waits on the adapter count rather than on laid-out children, because all three coupons
        // must be loaded before the menu views are captured.
        waitFor(() -> list(a.getWindow().getDecorView()).getAdapter().getItemCount() == 3);
        // Both menu views are captured before either click, so the second click targets the row
        // that was at index 1 even after the first row has been removed.
        View first = menuItem(a, 0, "删除"), second = menuItem(a, 1, "删除");
        first.performClick();
        // Polls every 10 ms, up to 500 times (about 5 seconds), until the first delete has reached
        // the server.
        for (int i = 0; i < 500 && server.table("coupons").size() == 3; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200); // the first reply is on its way, not yet on screen, when the second row is deleted
        second.performClick();
        // Two deletes out of three coupons must leave exactly one coupon on the server and one row
        // in the adapter.
        waitFor(() -> server.table("coupons").size() == 1 && list(a.getWindow().getDecorView()).getAdapter().getItemCount() == 1);
        waitForRows(a, 1);
        Rec left = server.table("coupons").get(0);
        // Which coupon survives depends on list order, so the expected text is built from the
        // remaining record's expenseAmount rather than from a fixed number.
        assertEquals("满" + (int) left.num("expenseAmount") + "元可用", text(list(a.getWindow().getDecorView()).getChildAt(0), R.id.man));
    }

    @Test
    public void j35ListsAndDeletesFullReduceCoupons() {
        coupon(2, 200, 30, 0);
        // The coupon inserted last is expected first in the list, which is why row 0 shows the 500
        // threshold and why deleting row 0 removes newer.
        Rec newer = coupon(2, 500, 80, 0);
        Activity a = fromMain(R.id.entryFullReduce);
        waitForRows(a, 2);
        assertEquals("满500元可用", text(list(a.getWindow().getDecorView()).getChildAt(0), R.id.man));
        swipeMenu(a, 0, "删除");
        waitForToast("删除成功");
        waitForRows(a, 1);
        assertEquals(1, server.table("coupons").size());
        assertEquals(false, server.table("coupons").contains(newer));
    }

    @Test
    public void j36AddsAFullReduceCoupon() {
        Activity list = fromMain(R.id.entryFullReduce);
        click(list, R.id.add);
        Activity a = Robolectric.buildActivity(com.lxj.logisticscompany.UI.Home.AddFullReduceActivity.class,
                shadowOf(list).peekNextStartedActivityForResult().intent).setup().get();
        type(a, R.id.expenseAmount, "300");
        type(a, R.id.amount, "50");
        pickDate(a, R.id.selectStart);
        pickDate(a, R.id.selectEnd);
        type(a, R.id.days, "10");
        click(a, R.id.save);
        waitForToast("添加成功");
        back(list, a);
        waitForRows(list, 1);
        Rec c = server.table("coupons").get(0);
        // Full-reduce coupons are type 2, and the spend and validity days typed into the form come
        // back as 300 and 10.
        assertEquals(2, (int) c.num("type"));
        assertEquals(300.0, c.num("expenseAmount"), 0);
        assertEquals(10, (int) c.num("days"));
    }

    @Test
    public void j37ListsDeletesAndKeepsOneNewCustomerCoupon() {
        // Type 3 with amount 10; coupon() sets days to 30, which the row shows in its validity
        // text.
        coupon(3, 0, 10, 0);
        Activity a = fromMain(R.id.entryNewUser);
        waitForRows(a, 1);
        assertEquals("领取 30 天内有效", text(list(a.getWindow().getDecorView()).getChildAt(0), R.id.keep));
        // Add is clicked while a new-customer coupon exists, so the one-only toast is expected;
        // after the delete the button becomes visible again.
        a.findViewById(R.id.add).performClick();
        waitForToast("新店优惠只可存在一张");
        swipeMenu(a, 0, "删除");
        waitForToast("删除成功");
        assertEquals(0, server.table("coupons").size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.add).getVisibility());
    }

    @Test
    public void j38AddsANewCustomerCoupon() {
        Activity list = fromMain(R.id.entryNewUser);
        waitFor(() -> list.findViewById(R.id.add).getVisibility() == View.VISIBLE);
        click(list, R.id.add);
        Activity a = Robolectric.buildActivity(com.lxj.logisticscompany.UI.Home.AddNewUserActivity.class,
                shadowOf(list).peekNextStartedActivityForResult().intent).setup().get();
        type(a, R.id.amount, "8");
        type(a, R.id.days, "15");
        click(a, R.id.save);
        waitForToast("添加成功");
        back(list, a);
        waitForRows(list, 1);
        // A freshly added coupon has no uses yet, so the row's used count reads 0.
        assertEquals("已使用0张", text(list(list.getWindow().getDecorView()).getChildAt(0), R.id.used));
        assertEquals(3, (int) server.table("coupons").get(0).num("type"));
    }

    @Test
    public void refusesEmptyFieldsAndASecondOneOnlyCoupon() {
        // The existing new-customer coupon makes the last save fail on the one-only rule, even
        // with both fields filled.
        coupon(3, 0, 10, 0);
        signIn();
        // Built without an intent, after signIn, as a plain add screen.
        AddToStoreDiscountActivity store = Robolectric.buildActivity(AddToStoreDiscountActivity.class).setup().get();
        // Each save reports only the first value still missing: the spend amount, then the start
        // time once the numbers are filled, then the end time once the start has been picked.
        click(store, R.id.save);
        waitForToast("请输入消费金额");
        type(store, R.id.xiaofei, "100");
        type(store, R.id.jian, "10");
        type(store, R.id.kucun, "5");
        type(store, R.id.xianling, "1");
        click(store, R.id.save);
        waitForToast("请选择开始时间");
        pickDate(store, R.id.selectStart);
        click(store, R.id.save);
        waitForToast("请选择截止时间");

        Activity reduce = Robolectric.buildActivity(com.lxj.logisticscompany.UI.Home.AddFullReduceActivity.class).setup().get();
        type(reduce, R.id.expenseAmount, "100");
        click(reduce, R.id.save);
        waitForToast("请满减金额");

        Activity newUser = Robolectric.buildActivity(com.lxj.logisticscompany.UI.Home.AddNewUserActivity.class).setup().get();
        type(newUser, R.id.amount, "5");
        click(newUser, R.id.save);
        waitForToast("请输入有效天数");
        type(newUser, R.id.days, "3");
        click(newUser, R.id.save);
        waitForToast("新店优惠只可存在一张");
        // Only the seeded coupon remains, since none of the refused saves reached the server.
        assertEquals(1, server.table("coupons").size());
    }
}
