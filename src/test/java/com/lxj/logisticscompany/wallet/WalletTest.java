/*
 * Drives the wallet screens end to end under Robolectric against the in-process server and shop
 * record that AppTest supplies. Each test seeds server tables or shop fields, opens the wallet
 * from the main screen through purse(), then walks from screen to screen by clicking views and
 * opening the activity each click started. It checks what the views show and what the server's
 * tables and the shop record hold afterwards. The helpers below lay out lists so their rows exist,
 * click by visible label, and drain the main looper around the pay-password popup so queued work
 * runs before the next step.
 */
package com.lxj.logisticscompany.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Mine.AddBankFirstActivity;
import com.lxj.logisticscompany.UI.Mine.BankListActivity;
import com.lxj.logisticscompany.UI.Mine.CashWithdrawalActivity;
import com.lxj.logisticscompany.UI.Mine.ConsumerBondActivity;
import com.lxj.logisticscompany.UI.Mine.MoneyToBankActivity;
import com.lxj.logisticscompany.UI.Mine.PurseActivity;
import com.lxj.logisticscompany.UI.Mine.ToZhiFuBaoActivity;
import com.lxj.logisticscompany.UI.Mine.UpBondActivity;
import com.lxj.logisticscompany.server.StandInServer.Rec;
import com.lxj.logisticscompany.server.WalletApi;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests share the AppTest fields server, shop and PHONE and its helpers (signIn, click, open,
 * type, text, waitFor, waitForToast, popupButton, started), whose behaviour comes from AppTest.
 */
public class WalletTest extends AppTest {
    /**
     * Pay password stored on the server by purse(); tests type it where the step must pass and
     * type "000000" where it must be refused.
     */
    static final String PWD = "135790";

    /** Signed in, with a pay password, on the wallet screen opened from the main screen's row. */
    private PurseActivity purse(double balance) {
        // Password and balance go onto the server before sign-in and before the wallet opens, so
        // the wallet's first load already reads them.
        WalletApi.setPayPassword(server, shop.str("id"), PWD);
        WalletApi.setBalance(server, shop.str("id"), balance);
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.entryPurse);
        PurseActivity purse = open(main);
        // The deposit label is filled in once the wallet's data has arrived, so callers can read
        // balance and card count right away.
        waitFor(() -> !text(purse.getWindow().getDecorView(), R.id.isUp).isEmpty());
        return purse;
    }

    /**
     * Inserts a debit card owned by the current shop; the returned record lets a test compare its
     * id with the bankId of a later withdrawal.
     */
    private Rec addCard(String bankName, String cardNo) {
        return server.insert("banks", new Rec().with("shopId", shop.str("id")).with("name", "张三")
                .with("cardNo", cardNo).with("bankName", bankName).with("type", "借记卡").with("phone", PHONE));
    }

    private static String shows(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The rows of a list, laid out. */
    private static RecyclerView rows(Activity a) {
        // Returns the list of whichever activity is passed, bank list or picker.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // RecyclerView creates no child views until it is measured and laid out; inside waitFor
        // this runs on every poll, so rows that arrive later appear.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static void pressText(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // The flag matches views whose text contains the label, ignoring case, so a longer text
        // holding the label also counts.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("nothing shows " + label, !found.isEmpty());
        View view = found.get(0);
        // The label usually sits in a plain text view inside a clickable row or button, so the
        // search climbs parents until one has a click listener; it assumes such an ancestor
        // exists.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs whatever the click posted, such as a popup or a request callback, before the
        // caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the pay password into the password popup shown over the screen. */
    private static void typePassword(Activity a, String pwd) {
        // Draining first lets the popup opened by the previous click attach its edit_code field;
        // draining after runs what the typed input posts.
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.edit_code, pwd);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void J55_walletShowsBalancesCardsAndDeposit() {
        addCard("招商银行", "6225880012345678");
        // Set on the shop record, not through WalletApi; the wallet shows it as the amount in
        // process.
        shop.put("processAmount", 80.0);
        PurseActivity purse = purse(520.5);
        assertEquals("520.5", shows(purse, R.id.money));
        assertEquals("80.0", shows(purse, R.id.ingMoney));
        assertEquals("1张", shows(purse, R.id.cardNum));
        // depositAmount is never set, so the label reads as unpaid; J62 sets 1000 and reads the
        // paid label.
        assertEquals("未缴纳", shows(purse, R.id.isUp));
    }

    @Test
    public void J56_bankListShowsTheCardsOrNone() {
        PurseActivity purse = purse(0);
        // No cards exist yet, so the list shows its empty-state text instead of rows.
        click(purse, R.id.bankList);
        BankListActivity empty = open(purse);
        waitFor(() -> empty.findViewById(R.id.noDate).getVisibility() == View.VISIBLE);
        assertEquals("暂无银行卡", shows(empty, R.id.noDate));

        // The card is added after the first list opened; a second click opens a new list, which
        // loads it.
        addCard("中国建设银行", "6217000012349876");
        click(purse, R.id.bankList);
        BankListActivity list = open(purse);
        waitFor(() -> rows(list).getChildCount() == 1);
        View row = rows(list).getChildAt(0);
        assertEquals("中国建设银行", text(row, R.id.name));
        // Only the last four digits are shown: card 6217000012349876 shows 9876.
        assertEquals("9876", text(row, R.id.number));
        assertEquals("借记卡", text(row, R.id.type));
    }

    @Test
    public void J57_noCardLeadsToAddingOneAfterThePayPassword() {
        PurseActivity purse = purse(100);
        click(purse, R.id.recharge);
        CashWithdrawalActivity cash = open(purse);
        // With zero cards, this opens a popup rather than the bank-transfer screen; its button
        // leads to the bank list.
        click(cash, R.id.tobank);
        popupButton(cash, "去添加");
        BankListActivity list = open(cash);
        // Adding a card first asks for the pay password; the add screen opens only after the
        // server accepts it, hence the wait for a started activity.
        click(list, R.id.right);
        typePassword(list, PWD);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        AddBankFirstActivity add = open(list);
        type(add, R.id.name, "张三");
        type(add, R.id.cardNo, "6225880012345678");
        type(add, R.id.phone, PHONE);
        click(add, R.id.bankName);
        // The bank is picked from a list shown over the screen's content, then echoed into the
        // bankName field.
        pressText(add.findViewById(android.R.id.content), "招商银行");
        assertEquals("招商银行", shows(add, R.id.bankName));
        click(add, R.id.sure);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        Rec card = server.table("banks").get(0);
        assertEquals("招商银行", card.str("bankName"));
        assertEquals(shop.str("id"), card.str("shopId"));
        // event 1001: the wallet reloads and now counts the card, so the bank route opens
        waitFor(() -> "1张".equals(shows(purse, R.id.cardNum)));
        // Now that the count is one, the same button starts the bank-transfer screen instead of
        // the popup.
        click(cash, R.id.tobank);
        assertEquals(MoneyToBankActivity.class.getName(), started(cash).getComponent().getClassName());
    }

    @Test
    public void J58_unbindsACardAfterThePayPassword() {
        addCard("中国银行", "6013820012341111");
        PurseActivity purse = purse(0);
        click(purse, R.id.bankList);
        BankListActivity list = open(purse);
        waitFor(() -> rows(list).getChildCount() == 1);
        // The row's delete action is found by its label, then confirmed with the pay password.
        pressText(rows(list), "删除");
        typePassword(list, PWD);
        waitFor(() -> list.findViewById(R.id.noDate).getVisibility() == View.VISIBLE);
        assertTrue(server.table("banks").isEmpty());
    }

    @Test
    public void unbindsTheSwipedCardAfterAnEarlierUnbindIsAnswered() {
        addCard("中国银行", "6013820012341111");
        addCard("招商银行", "6225880012345678");
        addCard("建设银行", "6217000012343333");
        PurseActivity purse = purse(0);
        click(purse, R.id.bankList);
        BankListActivity list = open(purse);
        waitFor(() -> rows(list).getChildCount() == 3);
        pressText(rows(list).getChildAt(0), "删除");
        // Typed without draining the looper, so the first unbind request is still unanswered when
        // the next row is pressed.
        type(list, R.id.edit_code, PWD);
        // the next card is swiped before the first unbind is answered
        String second = text(rows(list).getChildAt(1), R.id.name);
        pressText(rows(list).getChildAt(1), "删除");
        // The first unbind's answer removes its card from the adapter, leaving 2 of 3.
        waitFor(() -> rows(list).getAdapter().getItemCount() == 2);
        typePassword(list, PWD);
        waitFor(() -> server.table("banks").size() == 1 && rows(list).getAdapter().getItemCount() == 1);
        // After the first row goes, the remaining rows shift up; this checks that the card removed
        // second is the one whose row was pressed, not whichever card moved into that position.
        assertTrue(!second.equals(server.table("banks").get(0).str("bankName")));
        assertEquals(server.table("banks").get(0).str("bankName"), text(rows(list).getChildAt(0), R.id.name));
    }

    @Test
    public void J59_withdrawsToAPickedBankCard() {
        Rec card = addCard("中国工商银行", "6222020012342222");
        PurseActivity purse = purse(500);
        click(purse, R.id.recharge);
        CashWithdrawalActivity cash = open(purse);
        click(cash, R.id.tobank);
        MoneyToBankActivity toBank = open(cash);
        assertEquals("可提现金额:500.0", shows(toBank, R.id.showMessage));
        click(toBank, R.id.toList);
        BankListActivity picker = open(toBank);
        waitFor(() -> rows(picker).getChildCount() == 1);
        // In picker mode, tapping a row's main view finishes the list with the chosen card as its
        // result.
        rows(picker).getChildAt(0).findViewById(R.id.main).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities on its own, so the picker's result
        // is handed to the transfer screen here.
        shadowOf(toBank).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("2222", shows(toBank, R.id.number));
        type(toBank, R.id.money, "200");
        click(toBank, R.id.sure);
        typePassword(toBank, PWD);
        waitForToast("提现成功");
        // 500 minus 200 leaves 300 available, and the 200 moves to the amount in process.
        assertEquals(300.0, shop.num("availableAmount"), 0.001);
        assertEquals(200.0, shop.num("processAmount"), 0.001);
        Rec withdraw = server.table("withdraws").get(0);
        // Bank-card withdrawals are stored with type "2"; the corporate-account route in J60
        // stores "3".
        assertEquals("2", withdraw.str("type"));
        assertEquals(card.str("id"), withdraw.str("bankId"));
        // The wallet behind the transfer screen reloads and shows the new balance.
        waitFor(() -> "300.0".equals(shows(purse, R.id.money)));
    }

    @Test
    public void J60_withdrawsToACorporateAccount() {
        PurseActivity purse = purse(500);
        click(purse, R.id.recharge);
        CashWithdrawalActivity cash = open(purse);
        click(cash, R.id.tozhifubao);
        ToZhiFuBaoActivity corp = open(cash);
        // The corporate screen shows the available balance on its own, without a decimal-free
        // form: 500 shows as 500.0.
        assertEquals("500.0", shows(corp, R.id.lastMoney));
        type(corp, R.id.name, "中国银行深圳分行");
        type(corp, R.id.ids, "7410000012345");
        type(corp, R.id.money, "120");
        // This route asks for no pay password; the request goes out on the first press.
        click(corp, R.id.sure);
        waitForToast("提现成功");
        Rec withdraw = server.table("withdraws").get(0);
        assertEquals("3", withdraw.str("type"));
        assertEquals("7410000012345", withdraw.str("cardNo"));
        // 500 minus 120 leaves 380.
        assertEquals(380.0, shop.num("availableAmount"), 0.001);
        waitFor(() -> "380.0".equals(shows(purse, R.id.money)));
    }

    @Test
    public void J61_paysTheDepositFromTheBalance() {
        // The deposit is 1000, so a balance of 1500 leaves 500 after paying.
        PurseActivity purse = purse(1500);
        click(purse, R.id.baozhengjin);
        ConsumerBondActivity bond = open(purse);
        assertEquals("交押金", shows(bond, R.id.bondMoney));
        click(bond, R.id.bondMoney);
        UpBondActivity up = open(bond);
        // Saving on the default tab pays from the wallet balance, with no popup or password step.
        click(up, R.id.save);
        waitForToast("缴纳成功");
        assertEquals(1000.0, shop.num("depositAmount"), 0.001);
        assertEquals(500.0, shop.num("availableAmount"), 0.001);
        // A successful payment returns to the main screen.
        assertEquals(MainActivity.class.getName(), started(up).getComponent().getClassName());
    }

    @Test
    public void J62_refundsTheDeposit() {
        // With a deposit already paid, the wallet shows it as paid and the deposit screen offers a
        // refund instead of paying.
        shop.put("depositAmount", 1000.0);
        PurseActivity purse = purse(0);
        assertEquals("已缴纳", shows(purse, R.id.isUp));
        click(purse, R.id.baozhengjin);
        ConsumerBondActivity bond = open(purse);
        assertEquals("退款", shows(bond, R.id.bondMoney));
        click(bond, R.id.bondMoney);
        // The first popup confirms the refund; once answered, the button switches back to paying.
        popupButton(bond, "确定");
        waitFor(() -> "交押金".equals(shows(bond, R.id.bondMoney)));
        assertEquals(0.0, shop.num("depositAmount"), 0.001);
        // The refund is recorded for the whole 1000, and the shop's deposit drops to 0.
        assertEquals(1000.0, server.table("depositRefunds").get(0).num("amount"), 0.001);
        // A second popup follows the refund; confirming it goes to the main screen.
        popupButton(bond, "确定");
        assertEquals(MainActivity.class.getName(), started(bond).getComponent().getClassName());
    }

    @Test
    public void wechatAndAlipayOrdersStayUnpaid() throws Exception {
        PurseActivity purse = purse(0);
        click(purse, R.id.baozhengjin);
        ConsumerBondActivity bond = open(purse);
        click(bond, R.id.bondMoney);
        UpBondActivity up = open(bond);
        // The second and third tabs choose the other payment methods; each save creates an order
        // on the server rather than taking money from the balance.
        click(up, R.id.tab2);
        click(up, R.id.save);
        // Waits for the first order before switching tabs, so both saves reach the server.
        waitFor(() -> server.table("payOrders").size() == 1);
        click(up, R.id.tab3);
        click(up, R.id.save);
        waitForToast("支付失败");
        // Both orders stay unpaid at the full deposit of 1000, the deposit stays 0, and no screen
        // is started.
        for (Rec order : server.table("payOrders")) {
            assertEquals("unpaid", order.str("state"));
            assertEquals(1000.0, order.num("amount"), 0.001);
        }
        assertEquals(0.0, shop.num("depositAmount"), 0.001);
        assertNull(started(up));
    }

    @Test
    public void refusesAWrongPayPassword() {
        addCard("交通银行", "6222600012343333");
        PurseActivity purse = purse(100);
        click(purse, R.id.bankList);
        BankListActivity list = open(purse);
        click(list, R.id.right);
        // A wrong password starts nothing and leaves the add-card screen closed.
        typePassword(list, "000000");
        waitForToast("支付密码错误");
        assertNull(started(list));

        click(purse, R.id.recharge);
        CashWithdrawalActivity cash = open(purse);
        click(cash, R.id.tobank);
        MoneyToBankActivity toBank = open(cash);
        click(toBank, R.id.toList);
        BankListActivity picker = open(toBank);
        waitFor(() -> rows(picker).getChildCount() == 1);
        rows(picker).getChildAt(0).findViewById(R.id.main).performClick();
        shadowOf(toBank).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        type(toBank, R.id.money, "50");
        click(toBank, R.id.sure);
        // The same wrong password stops a withdrawal: no record is written and the balance stays
        // 100.
        typePassword(toBank, "000000");
        waitForToast("支付密码错误");
        assertTrue(server.table("withdraws").isEmpty());
        assertEquals(100.0, shop.num("availableAmount"), 0.001);
    }

    @Test
    public void refusesEmptyFieldsAndAmountsOverTheBalance() {
        addCard("中国农业银行", "6228480012344444");
        PurseActivity purse = purse(100);
        click(purse, R.id.recharge);
        CashWithdrawalActivity cash = open(purse);
        click(cash, R.id.tobank);
        MoneyToBankActivity toBank = open(cash);
        // Checks run in order: card first, then amount, then the amount against the balance.
        click(toBank, R.id.sure);
        waitForToast("请选择银行卡");
        click(toBank, R.id.toList);
        BankListActivity picker = open(toBank);
        waitFor(() -> rows(picker).getChildCount() == 1);
        rows(picker).getChildAt(0).findViewById(R.id.main).performClick();
        shadowOf(toBank).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(toBank, R.id.sure);
        waitForToast("请输入提现金额");
        // 150 is over the balance of 100, so the screen warns while typing, before any press.
        type(toBank, R.id.money, "150");
        assertEquals("金额已超过可提现余额", shows(toBank, R.id.showMessage));
        click(toBank, R.id.sure);
        waitForToast("超出可提现金额");
        // A lone "." counts as no amount and gets the same message as an empty field.
        type(toBank, R.id.money, ".");
        click(toBank, R.id.sure);
        waitForToast("请输入提现金额");

        click(cash, R.id.tozhifubao);
        ToZhiFuBaoActivity corp = open(cash);
        click(corp, R.id.sure);
        waitForToast("请输入开户行");
        type(corp, R.id.name, "招商银行上海分行");
        click(corp, R.id.sure);
        waitForToast("请填写您的开户行账号");
        type(corp, R.id.ids, "7410000012345");
        click(corp, R.id.sure);
        waitForToast("请输入提现金额");
        // 100.01 is just over the balance of 100, so the screen's own check refuses it.
        type(corp, R.id.money, "100.01");
        click(corp, R.id.sure);
        waitForToast("超出可提现金额");
        type(corp, R.id.money, ".");
        click(corp, R.id.sure);
        waitForToast("请输入提现金额");
        // the server holds the balance: spent elsewhere meanwhile, it refuses too
        WalletApi.setBalance(server, shop.str("id"), 30);
        // 80 is under the 100 this screen loaded, so it passes the screen's check and only the
        // server, now at 30, refuses it.
        type(corp, R.id.money, "80");
        click(corp, R.id.sure);
        waitForToast("提现金额超出可提现余额");
        assertTrue(server.table("withdraws").isEmpty());
        assertEquals(30.0, shop.num("availableAmount"), 0.001);
    }

    @Test
    public void refusesAnIncompleteCardAndADepositOverTheBalance() {
        PurseActivity purse = purse(500);
        click(purse, R.id.bankList);
        BankListActivity list = open(purse);
        click(list, R.id.right);
        typePassword(list, PWD);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        AddBankFirstActivity add = open(list);
        click(add, R.id.sure);
        waitForToast("请输入持卡人姓名");
        type(add, R.id.name, "张三");
        click(add, R.id.sure);
        waitForToast("请输入银行卡号");
        // A four-digit number passes the empty check; it is refused only once every other field is
        // filled.
        type(add, R.id.cardNo, "1234");
        click(add, R.id.sure);
        waitForToast("请选择开户银行");
        click(add, R.id.bankName);
        pressText(add.findViewById(android.R.id.content), "交通银行");
        click(add, R.id.sure);
        waitForToast("请输入银行预留手机号");
        type(add, R.id.phone, PHONE);
        click(add, R.id.sure);
        waitForToast("请输入正确的银行卡号");
        assertTrue(server.table("banks").isEmpty());

        click(purse, R.id.baozhengjin);
        ConsumerBondActivity bond = open(purse);
        click(bond, R.id.bondMoney);
        UpBondActivity up = open(bond);
        // A balance of 500 is under the 1000 deposit, so payment is refused and both amounts stay
        // as they were.
        click(up, R.id.save);
        waitForToast("余额不足");
        assertEquals(0.0, shop.num("depositAmount"), 0.001);
        assertEquals(500.0, shop.num("availableAmount"), 0.001);
    }
}
