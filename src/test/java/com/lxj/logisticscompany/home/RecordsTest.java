/*
 * Checks the verification-record pages and the visitor pages, each a ViewPager of fragments picked
 * by a string "type" argument. page() switches the pager, runs the main looper so that the
 * fragment exists, and returns that fragment's view; each test then waits on the view's list.
 * Records go straight into "freightCardUses" and "couponBills" or come through DiscountApi. Visits
 * come through DiscountApi.addVisit with a source number and a day offset.
 */
package com.lxj.logisticscompany.home;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lxj.logisticscompany.LoadMore;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.server.DiscountApi;
import com.lxj.logisticscompany.server.StandInServer;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J45 and J46: verification records by month and type, visitors by source and period. */
public class RecordsTest extends HomeTest {

    /** The view of the tab page of this type, once the pager has made it. */
    private static View page(FragmentActivity a, int type) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(type);
        // Idling the main looper lets the pager create the fragment for the new current item
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Reads getArguments() for every fragment in the manager, so each of them is expected
            // to carry arguments.
            if (String.valueOf(type).equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        // If no fragment has that type, the pager never made the page and the test fails here.
        throw new AssertionError("no page " + type);
    }

    @Test
    public void j45ShowsVerificationRecordsByTypeAndMonth() {
        Rec ann = customer("安娜");
        Rec bought = DiscountApi.buyCard(server, card().str("id"), ann.str("id"));
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // One use is stamped now and one at a fixed older time, yet the card page expects one row
        // and a total of ¥ 300.0, so the older use must fall outside the period listed.
        for (String time : new String[]{now, "2025-01-05 10:00:00"}) {
            server.insert("freightCardUses", new Rec().with("shopId", shop.str("id")).with("cardBillId", bought.str("id"))
                    .with("userId", ann.str("id")).with("cardNo", bought.str("cardNo")).with("amount", 300.0).with("crtTime", time));
        }
        // A drawn full-reduce coupon (type 2, 30 off) marked used now should appear on page 2 as
        // 30.00, while page 3 has no records.
        Rec bill = DiscountApi.drawCoupon(server, coupon(2, 200, 30, 0).str("id"), ann.str("id"));
        bill.with("state", 1).with("useTime", now);

        FragmentActivity a = fromMain(R.id.entryVerification);
        View cards = page(a, 0);
        waitFor(() -> list(cards).getChildCount() == 1);
        assertEquals("¥ 300.0", text(cards, R.id.account));
        assertEquals("卡号:" + bought.str("cardNo"), text(list(cards).getChildAt(0), R.id.cardNumber));
        assertEquals("安娜", text(list(cards).getChildAt(0), R.id.name));

        View reduce = page(a, 2);
        waitFor(() -> list(reduce).getChildCount() == 1);
        assertEquals("¥ 30.0", text(reduce, R.id.account));
        assertEquals("30.00", text(list(reduce).getChildAt(0), R.id.money));
        View firstOrder = page(a, 3);
        waitFor(() -> firstOrder.findViewById(R.id.noDate).getVisibility() == View.VISIBLE);
        assertEquals("暂无验证记录", text(firstOrder, R.id.noDate));
    }

    @Test
    public void j46ShowsVisitorsBySourceAndPeriod() {
        String id = shop.str("id");
        Rec ann = customer("安娜"), bo = customer("博文");
        // Four visits: two today (offset 0) from sources 1 and 2, one 5 days back from source 1
        // and one 20 days back from source 3. The default tab lists today's 2, tab2 adds the 5-day
        // visit for 3, and tab3 lists all 4.
        DiscountApi.addVisit(server, id, ann.str("id"), 1, 0);
        DiscountApi.addVisit(server, id, bo.str("id"), 2, 0);
        DiscountApi.addVisit(server, id, ann.str("id"), 1, 5);
        DiscountApi.addVisit(server, id, bo.str("id"), 3, 20);

        FragmentActivity a = fromMain(R.id.entryVisitor);
        View all = page(a, 0);
        waitFor(() -> list(all).getChildCount() == 2);
        assertEquals("总访问:4  今日访问:2", text(all, R.id.des));
        assertEquals("来自：网站", text(list(all).getChildAt(0), R.id.fromType));
        all.findViewById(R.id.tab2).performClick();
        waitFor(() -> list(all).getAdapter().getItemCount() == 3);
        all.findViewById(R.id.tab3).performClick();
        waitFor(() -> list(all).getAdapter().getItemCount() == 4);

        // Page 1 counts only source 1, which is Ann's two visits, one of them today.
        View app = page(a, 1);
        waitFor(() -> list(app).getChildCount() == 1);
        assertEquals("总访问:2  今日访问:1", text(app, R.id.des));
        assertEquals("安娜", text(list(app).getChildAt(0), R.id.name));
    }

    @Test
    public void j45PagesTheRecordsAfterAFailedLoad() {
        Rec ann = customer("安娜");
        String now = StandInServer.now();
        // 21 card uses and 21 used full-reduce bills, all stamped now, give pages 0 and 2 each 21
        // records to page through.
        for (int i = 0; i < 21; i++) {
            server.insert("freightCardUses", new Rec().with("shopId", shop.str("id")).with("cardBillId", "1")
                    .with("userId", ann.str("id")).with("cardNo", "YFK" + i).with("amount", 10.0).with("crtTime", now));
            server.insert("couponBills", new Rec().with("shopId", shop.str("id")).with("type", 2).with("userId", ann.str("id"))
                    .with("amount", 30.0).with("state", 1).with("crtTime", now).with("useTime", now));
        }
        FragmentActivity a = fromMain(R.id.entryVerification);
        LoadMore.afterAFailure(this, list(page(a, 0)), 21);
        LoadMore.afterAFailure(this, list(page(a, 2)), 21);
    }

    @Test
    public void j46PagesVisitorsOfALongerPeriodAfterAFailedLoad() {
        Rec ann = customer("安娜");
        for (int i = 0; i < 25; i++) {
            // The first 3 visits are today and the other 22 are five days back, so the default tab
            // shows 3 and tab3 must page through all 25.
            DiscountApi.addVisit(server, shop.str("id"), ann.str("id"), 1, i < 3 ? 0 : 5);
        }
        FragmentActivity a = fromMain(R.id.entryVisitor);
        View all = page(a, 0);
        waitFor(() -> list(all).getAdapter().getItemCount() == 3);
        all.findViewById(R.id.tab3).performClick();
        LoadMore.afterAFailure(this, list(all), 25);
    }

    @Test
    public void setCancellationCodeOpensFromMain() {
        // Only checks that the entry opens a screen with a visible save button.
        View save = fromMain(R.id.entryCancellationCode).findViewById(R.id.save);
        assertEquals(View.VISIBLE, save.getVisibility());
    }
}
