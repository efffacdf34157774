package com.lxj.logisticscompany.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.server.StandInServer.Rec;
import com.lxj.logisticscompany.server.WaybillApi;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the discount, freight-card, scan, record and visitor tests. */
abstract class HomeTest extends AppTest {

    /** Signs in, opens the main screen and follows one of its entries. */
    protected <T extends Activity> T fromMain(int entry) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, entry);
        return open(main);
    }

    protected static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    protected static void waitForRows(Activity a, int n) {
        waitFor(() -> list(a.getWindow().getDecorView()).getChildCount() == n);
    }

    /** Opens the screen of the list's one row, as a tap on the row does. */
    protected static <T extends Activity> T openRow(Activity list) {
        waitForRows(list, 1);
        list(list.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.main).performClick();
        return open(list);
    }

    /** A row's swipe-menu item (e.g. "删除") in the screen's SwipeRecyclerView. */
    protected static View menuItem(Activity a, int row, String label) {
        ArrayList<View> found = new ArrayList<>();
        list(a.getWindow().getDecorView()).getChildAt(row).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no menu item " + label, !found.isEmpty());
        return (View) found.get(0).getParent();
    }

    /** Presses a row's swipe-menu item (e.g. "删除") in the screen's SwipeRecyclerView. */
    protected static void swipeMenu(Activity a, int row, String label) {
        menuItem(a, row, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date picker that is showing (today). */
    protected static void pickDate(Activity a, int field) {
        click(a, field);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A coupon as the shop's add screens make it. */
    protected Rec coupon(int type, double expense, double amount, int num) {
        return server.insert("coupons", new Rec().with("shopId", shop.str("id")).with("type", type)
                .with("usableRange", 0).with("routeIds", "").with("routeNames", "").with("expenseAmount", expense)
                .with("amount", amount).with("num", num).with("stock", num).with("limitDraw", 0)
                .with("effectiveStartTime", "2026-01-01 00:00:00").with("effectiveEndTime", "2030-12-31 00:00:00")
                .with("days", 30).with("useNum", 0).with("state", 1));
    }

    /** The shop's freight card on sale: 2000 at 6折, 10 in stock. */
    protected Rec card() {
        return server.insert("freightCards", new Rec().with("shopId", shop.str("id")).with("state", 1)
                .with("amount", 2000.0).with("discount", 6.0).with("receiptsAmount", 1200.0).with("num", 10)
                .with("limiteBug", 2).with("isquota", 0).with("quotaAmount", 0).with("usableRange", 0)
                .with("routeIds", "").with("routeNames", "").with("crtTime", "2026-01-01 10:00:00"));
    }

    protected Rec customer(String name) {
        return WaybillApi.addCustomer(server, name, "1390000" + server.newId(), "");
    }

    /** Points the scanner's camera stand-in at a QR picture of the text. */
    protected static void qr(String text) throws Exception {
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(text, 300);
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(QRCodeView.SCAN_IMAGE_PROPERTY, file.getPath());
    }
}
