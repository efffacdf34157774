/*
 * Tests the shop's freight card screens: the list showing the one card or an empty state, the
 * add/edit form and its confirm step, taking a card off sale, and the detail page of sales and
 * buyers. Cards are seeded with card() (2000 at 6折, receipts 1200, 10 in stock) and purchases with
 * DiscountApi.buyCard. Screens are then opened from the main screen, and each check waits on rows,
 * texts or toasts. A screen started for a result is built from the exact intent its caller sent,
 * so its extras carry over. Assertions read the "freightCards" table to check what was saved.
 */
package com.lxj.logisticscompany.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.lxj.logisticscompany.AgreementActivity;
import com.lxj.logisticscompany.LoadMore;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Home.AddFreightCardActivity;
import com.lxj.logisticscompany.UI.Home.CardCheckActivity;
import com.lxj.logisticscompany.UI.Home.CardDetailActivity;
import com.lxj.logisticscompany.server.DiscountApi;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J39 to J42: the shop's freight card, its sales and buyers. */
public class FreightCardTest extends HomeTest {

    /** Opens the screen the activity started for a result, as the system would. */
    private static <T extends Activity> T openForResult(Activity from, Class<T> type) {
        // getNext removes the intent from the queue, so each call consumes one started screen; the
        // class check fails at once if the caller opened something else.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean hasText(Activity a, String label) {
        // Collects the views under the list whose text matches the label; the tests use this to
        // wait until a row's swipe menu offers a given item.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        a.findViewById(R.id.recyclerView).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void j39ShowsTheShopsCardOrNone() {
        Activity a = fromMain(R.id.entryFreightCard);
        waitFor(() -> a.findViewById(R.id.noDate).getVisibility() == View.VISIBLE);
        assertEquals("暂无运费卡", text(a.getWindow().getDecorView(), R.id.noDate));
        assertEquals(View.VISIBLE, a.findViewById(R.id.add).getVisibility());

        card();
        // A fresh instance of the same screen is built after the card is inserted, so this check
        // covers a first load that finds a card.
        Activity again = Robolectric.buildActivity(a.getClass()).setup().get();
        waitForRows(again, 1);
        View row = list(again.getWindow().getDecorView()).getChildAt(0);
        // card() holds amount 2000 and discount 6, shown as "2000" and "6折"; with a card present
        // the add button is hidden.
        assertEquals("2000", text(row, R.id.kae));
        assertEquals("6折", text(row, R.id.zhe));
        assertEquals("全店通用", text(row, R.id.keep));
        assertEquals(View.GONE, again.findViewById(R.id.add).getVisibility());
    }

    @Test
    public void j39ShowsAHalfDiscountAndDropsACardThatIsGone() {
        // with() changes the inserted record, so the list loads discount 8.5 and must show it with
        // its decimal.
        card().with("discount", 8.5);
        Activity a = fromMain(R.id.entryFreightCard);
        waitForRows(a, 1);
        assertEquals("8.5折", text(list(a.getWindow().getDecorView()).getChildAt(0), R.id.zhe));

        // Clearing the table and then pulling to refresh checks that the reload drops the old row
        // and falls back to the empty state.
        server.table("freightCards").clear();
        pullDown(a.findViewById(R.id.refreshLayout));
        waitFor(() -> a.findViewById(R.id.noDate).getVisibility() == View.VISIBLE);
        assertEquals(0, list(a.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void j40CreatesACard() {
        Activity list = fromMain(R.id.entryFreightCard);
        waitFor(() -> list.findViewById(R.id.add).getVisibility() == View.VISIBLE);
        click(list, R.id.add);
        AddFreightCardActivity add = openForResult(list, AddFreightCardActivity.class);
        assertEquals("添加运费卡", text(add.getWindow().getDecorView(), R.id.title));
        ((RadioGroup) add.findViewById(R.id.groupNumSelect)).check(R.id.radio2);
        ((RadioGroup) add.findViewById(R.id.groupZheSelect)).check(R.id.zhe3);
        // Selecting radio2 and zhe3 updates the computed price before saving; the saved record
        // pairs amount 3000 with receiptsAmount 2400, that is 3000 × 0.8.
        assertEquals("2400", text(add.getWindow().getDecorView(), R.id.zheMoney));
        type(add, R.id.num, "100");
        type(add, R.id.xzNum, "2");
        click(add, R.id.save);
        // The confirm screen is started by the add form, so its intent is taken from the form
        // rather than from the list.
        CardCheckActivity check = openForResult(add, CardCheckActivity.class);
        assertEquals("使用范围：全店通用", text(check.getWindow().getDecorView(), R.id.shiyongmengdian));
        click(check, R.id.sure);
        waitForToast("添加成功");
        // A confirmed save finishes the confirm screen, and the new card is stored on sale with
        // state 1.
        assertTrue(check.isFinishing());
        Rec card = server.table("freightCards").get(0);
        assertEquals(3000.0, card.num("amount"), 0);
        assertEquals(2400.0, card.num("receiptsAmount"), 0);
        assertEquals(100, (int) card.num("num"));
        assertEquals(1, (int) card.num("state"));

        // openForResult already took the form's intent, so a new intent naming the form is
        // delivered with the cancelled result to make the list reload.
        shadowOf(list).receiveResult(new Intent(list, AddFreightCardActivity.class), Activity.RESULT_CANCELED, null);
        waitForRows(list, 1);
    }

    @Test
    public void j41TakesTheCardOffSaleThenEditsIt() {
        Rec card = card();
        Activity list = fromMain(R.id.entryFreightCard);
        waitForRows(list, 1);
        swipeMenu(list, 0, "下架");
        waitForToast("下架成功");
        // Taking the card off sale sets state 2 on the stored record; the menu then offers an edit
        // item, which the test waits for before pressing it.
        assertEquals(2, (int) card.num("state"));
        waitFor(() -> hasText(list, "编辑"));
        swipeMenu(list, 0, "编辑");
        AddFreightCardActivity edit = openForResult(list, AddFreightCardActivity.class);
        // The same form opens with the edit title when it is started from the menu.
        assertEquals("编辑运费卡", text(edit.getWindow().getDecorView(), R.id.title));
        ((RadioGroup) edit.findViewById(R.id.groupZheSelect)).check(R.id.zhe4);
        type(edit, R.id.num, "20");
        type(edit, R.id.xzNum, "1");
        click(edit, R.id.save);
        CardCheckActivity check = openForResult(edit, CardCheckActivity.class);
        click(check, R.id.sure);
        waitForToast("编辑成功");
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // zhe4 saves discount 9, so receiptsAmount becomes 2000 × 0.9 = 1800, and saving the edit
        // puts the card back on sale with state 1.
        assertEquals(9.0, card.num("discount"), 0);
        assertEquals(1800.0, card.num("receiptsAmount"), 0);
        assertEquals(1, (int) card.num("state"));
    }

    @Test
    public void j42ShowsTheCardsSalesAndBuyers() {
        Rec card = card();
        // Two buyers at 1200 each: the detail shows 2 people, 4000.0 in both amount fields (two
        // cards at face value 2000), and the later buyer in the first row.
        DiscountApi.buyCard(server, card.str("id"), customer("安娜").str("id"));
        DiscountApi.buyCard(server, card.str("id"), customer("博文").str("id"));
        Activity list = fromMain(R.id.entryFreightCard);
        waitForRows(list, 1);
        list(list.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.main).performClick();
        CardDetailActivity a = open(list);
        View root = a.getWindow().getDecorView();
        assertEquals("顺达物流", text(root, R.id.name));
        waitFor(() -> "2".equals(text(root, R.id.allperson)));
        assertEquals("4000.0", text(root, R.id.leijijine));
        assertEquals("4000.0", text(root, R.id.lastmoney));
        waitForRows(a, 2);
        assertEquals("博文", text(list(root).getChildAt(0), R.id.name));
        assertEquals("1200.00", text(list(root).getChildAt(0), R.id.shifu));

        click(a, R.id.right);
        Intent agreement = started(a);
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement screen is expected to be started with the string extra "id" set to "5".
        assertEquals("5", agreement.getStringExtra("id"));
    }

    @Test
    public void j42PagesTheBuyersAfterAFailedLoad() {
        // Stock is raised from 10 to 30 so that all 21 purchases fit, and limiteBug is set to 0
        // before one customer buys them all.
        Rec card = card().with("num", 30).with("limiteBug", 0);
        Rec ann = customer("安娜");
        for (int i = 0; i < 21; i++) {
            DiscountApi.buyCard(server, card.str("id"), ann.str("id"));
        }
        Activity list = fromMain(R.id.entryFreightCard);
        CardDetailActivity a = openRow(list);
        // The 21 purchases are the total the buyer list should reach once LoadMore.afterAFailure
        // pages it.
        LoadMore.afterAFailure(this, list(a.getWindow().getDecorView()), 21);
    }

    @Test
    public void refusesEmptyStockAndLimit() {
        signIn();
        AddFreightCardActivity add = Robolectric.buildActivity(AddFreightCardActivity.class).setup().get();
        // Each save shows the first missing value: stock, then the purchase limit, then the
        // per-person upper amount once the xianzhi option has turned on the quota.
        click(add, R.id.save);
        waitForToast("请填写库存");
        type(add, R.id.num, "10");
        click(add, R.id.save);
        waitForToast("请设置限购张数");
        type(add, R.id.xzNum, "1");
        ((RadioGroup) add.findViewById(R.id.xianeSelect)).check(R.id.xianzhi);
        click(add, R.id.save);
        waitForToast("请设置单人限额上限");
    }
}
