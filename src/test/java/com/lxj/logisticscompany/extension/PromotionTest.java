/*
 * Exercises the promotion centre of the signed-in shop, from MainActivity's entry through its
 * recharge, exchange-code, advertising, company, route, live-list and bill screens. Balances,
 * codes, routes, views and bills are seeded with PromotionApi or server.insert before a screen
 * loads, or before a pull-down refresh. Screens are reached by clicking an entry and opening the
 * activity it started. Each test then checks what the screen shows and what the server holds
 * afterwards: balance, orders and bought promotions. The final tests cover a failed tier load,
 * paging after a failed load, and each refusal path.
 */
package com.lxj.logisticscompany.extension;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.LoadMore;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Home.Extension.AdvertisementActivity;
import com.lxj.logisticscompany.UI.Home.Extension.CompanyPromotionActivity;
import com.lxj.logisticscompany.UI.Home.Extension.ExchangeCodeActivity;
import com.lxj.logisticscompany.UI.Home.Extension.ExtensionCenterActivity;
import com.lxj.logisticscompany.UI.Home.Extension.ExtensionDetailedActivity;
import com.lxj.logisticscompany.UI.Home.Extension.ExtensioningListActivity;
import com.lxj.logisticscompany.UI.Home.Extension.LineExtensionActivity;
import com.lxj.logisticscompany.UI.Home.Extension.RechargeActivity;
import com.lxj.logisticscompany.server.PromotionApi;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47..J54: the promotion centre, from the main screen through the screens' own views. */
public class PromotionTest extends AppTest {

    /** Signs in, opens the main screen and its promotion-centre entry. */
    private ExtensionCenterActivity center() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.entryExtension);
        ExtensionCenterActivity center = open(main);
        // The centre is ready only when both the live count (ending in 个) and the balance text
        // have been filled, meaning both of its loads have come back.
        waitFor(() -> text(center.getWindow().getDecorView(), R.id.tuiguangingNum).endsWith("个")
                && !text(center.getWindow().getDecorView(), R.id.money).isEmpty());
        return center;
    }

    /** Opens the screen an entry of the centre starts. */
    private <T extends Activity> T entry(Activity from, int id) {
        click(from, id);
        // The screen type T is inferred from the variable the caller assigns the result to.
        return open(from);
    }

    /** The row at a position of a list, laid out. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A fixed 1080 by 1800 layout lets the RecyclerView bind rows; getChildAt only finds rows
        // laid out inside that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list.getChildAt(position);
    }

    private static void tap(View row) {
        row.findViewById(R.id.main).performClick();
        // Idling the main looper runs the work posted by the row's click handler before the caller
        // makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Shorthand that reads a view's text anywhere in the activity's window.
        return text(activity.getWindow().getDecorView(), id);
    }

    private Rec route(String start, String end, int isgeneralize) {
        // isgeneralize is set to 1 or 0; refusals creates one route of each and checks that
        // tapping the second row leaves pay disabled.
        return server.insert("routes", new Rec().with("shopId", shop.str("id")).with("startCityName", start)
                .with("endCityName", end).with("transitCityName", "").with("isgeneralize", isgeneralize));
    }

    @Test
    public void j47_centreShowsBalanceAndLiveCountAndOpensItsEntries() {
        // A balance of 350 is shown as 350.0.
        PromotionApi.setGeneralizeAmount(server, shop, 350);
        ExtensionCenterActivity center = center();
        assertEquals("350.0", text(center, R.id.money));
        assertEquals("0个", text(center, R.id.tuiguangingNum));
        int[] ids = {R.id.right, R.id.recharge, R.id.duihuan, R.id.guanggaotouru, R.id.companytuiguang,
                R.id.linerTuiguang, R.id.tuiguanging};
        Class<?>[] screens = {ExtensionDetailedActivity.class, RechargeActivity.class, ExchangeCodeActivity.class,
                AdvertisementActivity.class, CompanyPromotionActivity.class, LineExtensionActivity.class,
                ExtensioningListActivity.class};
        // ids and screens are paired by index, and each click must start exactly the matching
        // activity.
        for (int i = 0; i < ids.length; i++) {
            click(center, ids[i]);
            assertEquals(screens[i].getName(), started(center).getComponent().getClassName());
        }
    }

    @Test
    public void j48_rechargeMakesAnOrderThatStaysUnpaid() {
        RechargeActivity recharge = entry(center(), R.id.recharge);
        // Before any choice, the first tier, 100.0, is shown and the total is 0.0.
        waitFor(() -> text(recharge, R.id.benjing).equals("¥ 100.0元") && text(recharge, R.id.allAcount).equals("0.0"));
        // Row 1 is the tier of 500 with 50 given on top.
        tap(row(recharge, R.id.recyclerView, 1));
        assertEquals("¥ 500元", text(recharge, R.id.benjing));
        assertEquals("¥ 50元", text(recharge, R.id.zengsong));
        click(recharge, R.id.save);
        waitFor(() -> server.table("payOrders").size() == 1);
        Rec order = server.table("payOrders").get(0);
        assertEquals("wechat", order.str("channel"));
        assertEquals(500.0, order.num("amount"), 0);
        assertEquals(50.0, order.num("giveAmount"), 0);
        // The recharge order is stored with mold "3".
        assertEquals("3", order.str("mold"));
        ((RadioGroup) recharge.findViewById(R.id.selectType)).check(R.id.zfb);
        // Switching to zfb makes the second order use the alipay channel.
        click(recharge, R.id.save);
        waitFor(() -> server.table("payOrders").size() == 2);
        assertEquals("alipay", server.table("payOrders").get(1).str("channel"));
        // Payment fails in the test, so both orders stay unpaid and the balance stays at 0.
        waitForToast("支付失败");
        for (Rec o : server.table("payOrders")) {
            assertEquals("unpaid", o.str("state"));
        }
        assertEquals(0.0, shop.num("generalizeAmount"), 0);
    }

    @Test
    public void j49_exchangeCodeAddsToTheBalanceOnce() {
        // Code TG8888 is worth 200.
        PromotionApi.addCode(server, "TG8888", 200);
        ExchangeCodeActivity exchange = entry(center(), R.id.duihuan);
        type(exchange, R.id.code, "TG8888");
        click(exchange, R.id.change);
        waitForToast("兑换完成");
        assertEquals(200.0, shop.num("generalizeAmount"), 0);
        // The field is cleared after a successful exchange.
        assertEquals("", text(exchange, R.id.code));
        // Reusing the code is refused as already used, and an unknown code is refused as invalid;
        // the balance stays at 200.
        type(exchange, R.id.code, "TG8888");
        click(exchange, R.id.change);
        waitForToast("兑换码已使用");
        type(exchange, R.id.code, "NOPE");
        click(exchange, R.id.change);
        waitForToast("兑换码无效");
        assertEquals(200.0, shop.num("generalizeAmount"), 0);
    }

    @Test
    public void j50_advertisingApplicationIsKept() {
        AdvertisementActivity ad = entry(center(), R.id.guanggaotouru);
        // The advertising screen's save button opens the contact form.
        Activity callMe = entry(ad, R.id.save);
        type(callMe, R.id.hezuo, "顺达物流有限公司");
        type(callMe, R.id.name, "王经理");
        type(callMe, R.id.tel, "13900000002");
        type(callMe, R.id.money, "5000");
        click(callMe, R.id.save);
        waitForToast("申请已提交,我们会尽快联系你的");
        Rec apply = server.table("advertising").get(0);
        assertEquals("顺达物流有限公司", apply.str("entName"));
        assertEquals("13900000002", apply.str("phone"));
        // The amount is stored exactly as typed, as the string 5000.
        assertEquals("5000", apply.str("amount"));
        assertTrue(callMe.isFinishing());
    }

    @Test
    public void j51_companyPromotionSpendsTheBalance() {
        PromotionApi.setGeneralizeAmount(server, shop, 500);
        CompanyPromotionActivity promo = entry(center(), R.id.companytuiguang);
        // The default tier shows 1000 views for ¥100.0.
        waitFor(() -> text(promo, R.id.lookNum).equals("1000"));
        assertEquals("¥100.0", text(promo, R.id.toufang));
        // Tier row 1 raises the views to 5000.
        tap(row(promo, R.id.recyclerView, 1));
        assertEquals("5000", text(promo, R.id.lookNum));
        ((RadioGroup) promo.findViewById(R.id.selectType)).check(R.id.type2);
        // Tabs tab2 and tab4 are stored as roldids 1,3.
        promo.findViewById(R.id.tab2).performClick();
        promo.findViewById(R.id.tab4).performClick();
        click(promo, R.id.payLiner);
        waitForToast("公司推广成功");
        // 500 minus this purchase leaves 50, so the 5000-view tier costs 450.
        assertEquals(50.0, shop.num("generalizeAmount"), 0);
        Rec bought = server.table("genShop").get(0);
        assertEquals("1,3", bought.str("roldids"));
        assertEquals(5000, (int) bought.num("num"));
        assertEquals("2", bought.str("generalizeType"));
    }

    @Test
    public void j52_routePromotionForTwelveMonths() {
        PromotionApi.setGeneralizeAmount(server, shop, 600);
        Rec route = route("北京", "上海", 1);
        LineExtensionActivity line = entry(center(), R.id.linerTuiguang);
        // Waits for the single route to load before tapping it.
        waitFor(() -> ((RecyclerView) line.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        tap(row(line, R.id.recyclerView, 0));
        ((RadioGroup) line.findViewById(R.id.selectTime)).check(R.id.tab6);
        // tab6 buys 12 months, and the balance goes from 600 to 100.
        click(line, R.id.pay);
        waitForToast("推广设置成功");
        Rec bought = server.table("genRoute").get(0);
        assertEquals(route.str("id"), bought.str("routeId"));
        assertEquals(12, (int) bought.num("months"));
        assertEquals(100.0, shop.num("generalizeAmount"), 0);
        // The route screen closes after a successful purchase.
        assertTrue(line.isFinishing());
    }

    @Test
    public void j53_livePromotionsWithTheirViewCharts() {
        PromotionApi.setGeneralizeAmount(server, shop, 900);
        Rec route = route("北京", "上海", 1);
        // One company promotion and one route promotion whose window spans today make the live
        // count 2个.
        server.insert("genShop", new Rec().with("shopId", shop.str("id")).with("num", 1000).with("amount", 100.0));
        server.insert("genRoute", new Rec().with("shopId", shop.str("id")).with("routeId", route.str("id"))
                .with("amount", 300.0).with("startTime", "2020-01-01 00:00:00").with("endTime", "2999-01-01 00:00:00"));
        // An empty route id marks views of the shop itself: 20 plus 10 on two days give used 30
        // and two chart entries, while the route's 12 views on one day give one entry.
        PromotionApi.addViews(server, shop.str("id"), "", "2024-05-01", 20);
        PromotionApi.addViews(server, shop.str("id"), "", "2024-05-02", 10);
        PromotionApi.addViews(server, shop.str("id"), route.str("id"), "2024-05-02", 12);
        ExtensionCenterActivity center = center();
        assertEquals("2个", text(center, R.id.tuiguangingNum));
        ExtensioningListActivity list = entry(center, R.id.tuiguanging);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerViewLiner)).getAdapter().getItemCount() == 1);
        View company = row(list, R.id.recyclerViewCompany, 0);
        assertEquals("顺达物流", text(company, R.id.name));
        View liner = row(list, R.id.recyclerViewLiner, 0);
        // City names are shown in upper-case pinyin.
        assertEquals("BEIJING", text(liner, R.id.startpy));
        assertEquals("SHANGHAI", text(liner, R.id.endpy));

        tap(company);
        // Tapping the company row opens its detail screen from the list.
        Activity shopDetail = open(list);
        waitFor(() -> text(shopDetail, R.id.used).equals("30"));
        assertEquals("1000", text(shopDetail, R.id.allNumber));
        assertEquals("100.0", text(shopDetail, R.id.money));
        BarChart chart = shopDetail.findViewById(R.id.mBarChart);
        assertEquals("浏览量/次", chart.getData().getDataSets().get(0).getLabel());
        assertEquals(2, chart.getData().getDataSets().get(0).getEntries().size());

        tap(liner);
        Activity routeDetail = open(list);
        waitFor(() -> text(routeDetail, R.id.all).equals("12"));
        // For a route, used shows the 300.0 spent on it.
        assertEquals("300.0", text(routeDetail, R.id.used));
        assertEquals("北京", text(routeDetail, R.id.start));
        assertEquals(1, ((BarChart) routeDetail.findViewById(R.id.mBarChart)).getData().getDataSets().get(0).getEntries().size());
    }

    @Test
    public void j54_spendingByMonth() {
        ExtensionDetailedActivity bills = entry(center(), R.id.right);
        // With no bills, the noDate view is shown.
        waitFor(() -> bills.findViewById(R.id.noDate).getVisibility() == View.VISIBLE);
        assertEquals("暂无明细", text(bills, R.id.noDate));
        server.insert("genBills", new Rec().with("shopId", shop.str("id")).with("type", "1").with("remark", "公司推广 1000次曝光")
                .with("amount", -100.0).with("crtTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        // The pull-down refresh reloads the list, so the bill inserted afterwards appears.
        pullDown(bills.findViewById(R.id.refreshLayout));
        waitFor(() -> bills.findViewById(R.id.noDate).getVisibility() == View.GONE);
        View row = row(bills, R.id.recyclerView, 0);
        assertEquals("公司推广 1000次曝光", text(row, R.id.name));
        assertEquals("-100.0", text(row, R.id.price));
        assertEquals("刚刚", text(row, R.id.time));
    }

    @Test
    public void j51_companyPromotionWaitsForItsTiers() {
        ExtensionCenterActivity center = center();
        offline();
        // The toast count is taken before opening, so the wait below only succeeds on a toast
        // shown after the offline load fails.
        int toasts = ShadowToast.shownToastCount();
        CompanyPromotionActivity promo = entry(center, R.id.companytuiguang);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        online();
        // Back online, paying with no tiers loaded is refused, and nothing is bought.
        click(promo, R.id.payLiner);
        waitForToast("请选择投放金额");
        assertTrue(server.table("genShop").isEmpty());
    }

    @Test
    public void j54_pagesTheSpendingAfterAFailedLoad() {
        for (int i = 0; i < 21; i++) {
            server.insert("genBills", new Rec().with("shopId", shop.str("id")).with("type", "1").with("remark", "公司推广 " + i)
                    .with("amount", -10.0).with("crtTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:").format(new Date()) + (10 + i)));
        }
        ExtensionDetailedActivity bills = entry(center(), R.id.right);
        // LoadMore checks that all 21 bills load through the list after a failed load.
        LoadMore.afterAFailure(this, bills.findViewById(R.id.recyclerView), 21);
    }

    @Test
    public void refusals() {
        // A balance of 50 is below the 100 of the default tier.
        PromotionApi.setGeneralizeAmount(server, shop, 50);
        route("北京", "上海", 1);
        route("广州", "深圳", 0);
        ExtensionCenterActivity center = center();
        CompanyPromotionActivity promo = entry(center, R.id.companytuiguang);
        waitFor(() -> text(promo, R.id.lookNum).equals("1000"));
        ((RadioGroup) promo.findViewById(R.id.selectType)).check(R.id.type2);
        // type2 with no user group chosen is refused first; after tab1 and tab6 are picked, the
        // missing region is refused next.
        click(promo, R.id.payLiner);
        waitForToast("请选择用户群体");
        promo.findViewById(R.id.tab1).performClick();
        promo.findViewById(R.id.tab6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(promo, R.id.payLiner);
        waitForToast("请选择地域城市");
        ((RadioGroup) promo.findViewById(R.id.selectType)).check(R.id.type1);
        // type1 needs neither choice, so the request reaches the balance check and is refused.
        click(promo, R.id.payLiner);
        waitForToast("推广余额不足，请先充值");

        LineExtensionActivity line = entry(center, R.id.linerTuiguang);
        // Both routes are listed, including the one created with isgeneralize 0.
        waitFor(() -> ((RecyclerView) line.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        click(line, R.id.pay);
        waitForToast("请选择推广线路");
        tap(row(line, R.id.recyclerView, 1));
        // Row 1 leaves the pay button disabled, while row 0 can go on to the balance check.
        assertFalse(line.findViewById(R.id.pay).isEnabled());
        tap(row(line, R.id.recyclerView, 0));
        click(line, R.id.pay);
        waitForToast("推广余额不足，请先充值");
        // Every refusal left the balance at 50 and bought nothing.
        assertEquals(50.0, shop.num("generalizeAmount"), 0);
        assertTrue(server.table("genShop").isEmpty() && server.table("genRoute").isEmpty());
    }
}
