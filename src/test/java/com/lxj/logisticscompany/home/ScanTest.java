/*
 * Drives the home screen's scan entry against the test server. Each test sets a code string with
 * qr, opens the scan screen from main, then checks toasts, the screen that follows and the coupon,
 * card and card-use records the server holds. Codes start with the logistics prefix and a kind: 2
 * for a drawn coupon, followed by its bill id; 1 for a bought freight card, followed by card id,
 * card number and customer id. The pay screen is also built directly from those three card fields
 * to test its amount checks.
 */
package com.lxj.logisticscompany.home;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Home.PayCardActivity;
import com.lxj.logisticscompany.server.DiscountApi;
import com.lxj.logisticscompany.server.StandInServer.Rec;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J43 and J44: scanning a customer's QR code to redeem a coupon or charge a freight card, in the start's graphics mode. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends HomeTest {

    /**
     * Clears the system property QRCodeView names for a scan image after every test, pass or fail,
     * so a code set for one test is not seen by the next.
     */
    @After
    public void noPicture() {
        System.clearProperty(QRCodeView.SCAN_IMAGE_PROPERTY);
    }

    @Test
    public void j43RedeemsADrawnCoupon() throws Exception {
        Rec coupon = coupon(2, 200, 30, 0);
        Rec bill = DiscountApi.drawCoupon(server, coupon.str("id"), customer("安娜").str("id"));
        qr("logistics,2," + bill.str("id"));
        Activity scan = fromMain(R.id.entryScanCode);
        waitForToast("核销成功");
        waitFor(scan::isFinishing);
        // Redeeming sets the bill state to 1 and raises the coupon's use count from 0 to 1.
        assertEquals(1, (int) bill.num("state"));
        assertEquals(1, (int) coupon.num("useNum"));
    }

    @Test
    public void j44ChargesACustomersFreightCard() throws Exception {
        Rec ann = customer("安娜");
        Rec bought = DiscountApi.buyCard(server, card().str("id"), ann.str("id"));
        // The code has five comma fields: prefix, kind 1, card id, card number and customer id;
        // the pay screen then shows that customer's name and card number.
        qr("logistics,1," + bought.str("id") + "," + bought.str("cardNo") + "," + ann.str("id"));
        Activity scan = fromMain(R.id.entryScanCode);
        waitFor(scan::isFinishing);
        // The scan screen closes once the code is read, and the pay screen it started is opened.
        PayCardActivity pay = open(scan);
        waitFor(() -> "安娜".equals(text(pay.getWindow().getDecorView(), R.id.name)));
        assertEquals(bought.str("cardNo"), text(pay.getWindow().getDecorView(), R.id.cardNumber));
        type(pay, R.id.money, "500");
        // The buy button repeats the typed amount in its label.
        assertEquals("500元  确认买单", text(pay.getWindow().getDecorView(), R.id.buy));
        click(pay, R.id.buy);
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // The bought card holds 2000, so a 500 charge leaves 1500 and records a single use of 500.
        assertEquals(1500.0, bought.num("balance"), 0);
        assertEquals(500.0, server.table("freightCardUses").get(0).num("amount"), 0);
    }

    /** The pay screen as a scan of the customer's bought card opens it. */
    private static PayCardActivity payScreen(Rec bought, Rec user) {
        // Builds the screen straight from an Intent carrying cardId, cardNo and userId, the same
        // three fields a kind-1 code holds, without going through the scanner.
        return Robolectric.buildActivity(PayCardActivity.class, new android.content.Intent()
                .putExtra("cardId", bought.str("id")).putExtra("cardNo", bought.str("cardNo"))
                .putExtra("userId", user.str("id"))).setup().get();
    }

    /** A finger's tap on the view: a disabled view takes it without a click. */
    private static void tap(View v) {
        // Both events share one down time and the up comes 50 ms after it; draining the main
        // looper lets the click and any posted work run before the next tap.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavesACodeWithTooFewFieldsAndChargesOnceForADoubleTap() throws Exception {
        // Kind 1 needs five fields and this code has three, so the scan screen stays open and
        // starts nothing.
        qr("logistics,1,5");
        Activity scan = fromMain(R.id.entryScanCode);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(scan.isFinishing());
        assertNull(started(scan));

        Rec ann = customer("安娜");
        Rec bought = DiscountApi.buyCard(server, card().str("id"), ann.str("id"));
        PayCardActivity pay = payScreen(bought, ann);
        type(pay, R.id.money, "500");
        // Two taps in a row with no reply in between; the asserts below require exactly one charge
        // of 500 and one use record.
        tap(pay.findViewById(R.id.buy));
        tap(pay.findViewById(R.id.buy));
        waitForToast("支付成功");
        Thread.sleep(500); // time for a second charge to land, were one sent
        assertEquals(1500.0, bought.num("balance"), 0);
        assertEquals(1, server.table("freightCardUses").size());
    }

    @Test
    public void refusesOtherCodesUsedCouponsAndChargesBeyondTheBalance() throws Exception {
        // A code without the logistics prefix is refused with a toast, and the scan screen closes.
        qr("https://example.com/pay?id=7");
        Activity scan = fromMain(R.id.entryScanCode);
        waitForToast("非本平台二维码，无法识别");
        assertTrue(scan.isFinishing());

        Rec bill = DiscountApi.drawCoupon(server, coupon(2, 200, 30, 0).str("id"), customer("博文").str("id"));
        // The bill is marked as already redeemed before it is scanned.
        bill.with("state", 1);
        qr("logistics,2," + bill.str("id"));
        // A new scan screen of the same class is needed because the first one has finished; this
        // refusal leaves it open.
        Activity again = Robolectric.buildActivity(scan.getClass()).setup().get();
        waitForToast("该优惠券已核销");
        assertTrue(!again.isFinishing());

        Rec ann = customer("安娜");
        Rec bought = DiscountApi.buyCard(server, card().str("id"), ann.str("id"));
        PayCardActivity pay = payScreen(bought, ann);
        // Zero, 2000.5 (above the 2000 balance) and a lone dot are each refused with their own
        // toast, and neither the balance nor the use table changes.
        type(pay, R.id.money, "0");
        click(pay, R.id.buy);
        waitForToast("请输入有效金额");
        type(pay, R.id.money, "2000.5");
        click(pay, R.id.buy);
        waitForToast("运费卡余额不足");
        type(pay, R.id.money, ".");
        click(pay, R.id.buy);
        waitForToast("请输入有效金额");
        assertEquals(2000.0, bought.num("balance"), 0);
        assertEquals(0, server.table("freightCardUses").size());
    }
}
