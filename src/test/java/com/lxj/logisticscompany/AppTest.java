package com.lxj.logisticscompany;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.Http.RetrofitClient;
import com.lxj.logisticscompany.server.AuthApi;
import com.lxj.logisticscompany.server.StandInServer;
import com.vondear.rxtool.RxSPTool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh server stand-in per test with one shop, the app pointed at it,
 * and helpers that drive screens through their own views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    protected StandInServer server;
    protected StandInServer.Rec shop;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        shop = server.addShop(PHONE, "顺达物流");
        AccountHelper.setToken("");
        AccountHelper.setInfo(null);
        AccountHelper.setCarGroup(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From here on every request fails as with no network (nothing listens there), until online(). */
    protected void offline() {
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:1/");
    }

    protected void online() {
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
    }

    /** Starts behind the login: a stored token, as a signed-in shop has, and the main screen open. */
    protected void signIn() {
        String token = AuthApi.signIn(server, shop.str("id"));
        RxSPTool.putString(RuntimeEnvironment.getApplication(), Contants.USER_TOKRN, token);
        AccountHelper.setToken(token);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> AccountHelper.getInfo() != null);
        shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the screen that the activity started last, as the system would. */
    protected static <T extends Activity> T open(Activity from) {
        Intent intent = started(from);
        assertTrue("no screen was started", intent != null);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            @SuppressWarnings("unchecked")
            T next = (T) Robolectric.buildActivity(type, intent).setup().get();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a view with this text shows under the view with the id (lists fill later). */
    protected static void waitForText(Activity activity, int id, String label) {
        waitFor(() -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            View root = activity.findViewById(id);
            if (root != null) {
                root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
    }

    /** A button of the popup shown over the activity, by its text (e.g. "确定"). */
    protected static View popupButtonView(Activity activity, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no popup button " + label, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    /** Presses a button of the popup shown over the activity, by its text (e.g. "确定"). */
    protected static void popupButton(Activity activity, String label) {
        popupButtonView(activity, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list of a refresh layout down by hand, well past the spinner's distance, and lets go. */
    protected static void pullDown(View layout) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 640; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, x, 640, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
