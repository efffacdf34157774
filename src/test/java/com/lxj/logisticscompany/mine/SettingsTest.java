/*
 * Covers the settings and feedback screens under the mine tab: sending feedback with a type,
 * refusing incomplete feedback, logging out, signing back in as another shop, and opening the
 * about, cooperation and privacy pages. openFromMine signs in and returns the screen that a mine
 * entry opens. signInThroughTheForm enters a phone, fetches the captcha the server stored and logs
 * in. It checks that the chat token saved and connected differs from the account token. Logout
 * must clear both stored tokens and the cached account info, close main and disconnect the chat.
 */
package com.lxj.logisticscompany.mine;

import android.app.Activity;
import android.view.View;

import com.lxj.logisticscompany.AgreementActivity;
import com.lxj.logisticscompany.AppTest;
import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.LoginActivity;
import com.lxj.logisticscompany.MainActivity;
import com.lxj.logisticscompany.R;
import com.lxj.logisticscompany.UI.Mine.FeedbackActivity;
import com.lxj.logisticscompany.UI.Mine.SettingActivity;
import com.lxj.logisticscompany.server.AuthApi;
import com.lxj.logisticscompany.server.StandInServer.Rec;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTest {

    /**
     * The returned type comes from the caller's target; a screen of another class fails with a
     * cast error at the assignment.
     */
    private <T extends Activity> T openFromMine(int entry) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tabMine);
        click(main, entry);
        return open(main);
    }

    private static void pick(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText collects every view under the content root whose text contains the
        // label, ignoring case, and the first match is clicked.
        activity.findViewById(android.R.id.content).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Fails with the missing label in the message when nothing matches.
        assertTrue("no choice " + label, !found.isEmpty());
        found.get(0).performClick();
        waitFor(() -> true);
    }

    @Test
    public void sendsFeedbackWithItsType() {
        FeedbackActivity feedback = openFromMine(R.id.entryFeedback);
        View root = feedback.getWindow().getDecorView();
        // The service number comes from the server, so the wait covers that load; the phone field
        // shows the signed-in phone.
        waitFor(() -> "400-800-5566".equals(text(root, R.id.callTel)));
        assertEquals(PHONE, text(root, R.id.phone));
        click(feedback, R.id.selectType);
        pick(feedback, "产品建议");
        assertEquals("产品建议", text(root, R.id.selectType));
        type(feedback, R.id.content, "希望增加夜间配送");
        click(feedback, R.id.right);
        waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The stored row carries the shop id, the chosen type and the typed text.
        Rec sent = server.table("feedback").get(0);
        assertEquals(shop.str("id"), sent.str("shopId"));
        assertEquals("产品建议", sent.str("type"));
        assertEquals("希望增加夜间配送", sent.str("content"));
    }

    @Test
    public void refusesFeedbackWithoutATypeOrText() {
        FeedbackActivity feedback = openFromMine(R.id.entryFeedback);
        // Text without a type is refused first, then a type with emptied text; neither attempt
        // stores a row.
        type(feedback, R.id.content, "希望增加夜间配送");
        click(feedback, R.id.right);
        waitForToast("请选择反馈类型");
        type(feedback, R.id.content, "");
        click(feedback, R.id.selectType);
        pick(feedback, "功能异常");
        click(feedback, R.id.right);
        waitForToast("请输入您的意见");
        assertTrue(server.table("feedback").isEmpty());
    }

    @Test
    public void logsOutAndANewStartAsksForLoginAgain() {
        SettingActivity settings = openFromMine(R.id.entrySetting);
        click(settings, R.id.loginOut);
        // Logout empties the token in memory and in stored preferences and drops the account info.
        assertEquals("", AccountHelper.getToken());
        assertEquals("", RxSPTool.getString(RuntimeEnvironment.getApplication(), Contants.USER_TOKRN));
        assertNull(AccountHelper.getInfo());
        assertTrue(settings.isFinishing());
        LoginActivity login = open(settings);

        // a new start restores the stored (now empty) token and stays on the login form
        AccountHelper.setToken(RxSPTool.getString(RuntimeEnvironment.getApplication(), Contants.USER_TOKRN));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fixed 500 ms wall-clock wait, during which neither login screen may close or start
        // another screen.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertTrue(!login.isFinishing() && !again.isFinishing());
        assertNull(started(again));
    }

    private MainActivity signInThroughTheForm(LoginActivity login, String phone) {
        type(login, R.id.phone, phone);
        click(login, R.id.getCode);
        // The captcha is read from the server only after the code request has reached it.
        waitFor(() -> AuthApi.captchaOf(server, phone) != null);
        type(login, R.id.captcha, AuthApi.captchaOf(server, phone));
        click(login, R.id.login);
        waitFor(login::isFinishing);
        String chat = RxSPTool.getString(RuntimeEnvironment.getApplication(), Contants.USER_RONG_TOKEN);
        assertTrue(!chat.isEmpty() && !chat.equals(AccountHelper.getToken()));
        assertEquals(chat, RongIM.getInstance().getConnectedToken());
        return open(login);
    }

    @Test
    public void aLogoutClosesTheMainScreenAndTheChatAndTheNextShopSeesItsOwnHome() {
        MainActivity main = signInThroughTheForm(Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE);
        // The shop name from the server confirms that the first shop's home has loaded.
        waitFor(() -> "顺达物流".equals(text(main.getWindow().getDecorView(), R.id.shopName)));
        click(main, R.id.tabMine);
        click(main, R.id.entrySetting);
        SettingActivity settings = open(main);
        click(settings, R.id.loginOut);
        // Logging out from settings also finishes the main screen opened earlier, and RongIM is
        // left with no connected token.
        waitFor(main::isFinishing);
        assertNull(RongIM.getInstance().getConnectedToken());

        Rec other = server.addShop("13800000002", "安达物流");
        // The login screen that settings opened on logout is used for the second shop's sign-in.
        MainActivity next = signInThroughTheForm(open(settings), "13800000002");
        waitFor(() -> "安达物流".equals(text(next.getWindow().getDecorView(), R.id.shopName)));
        // The account id is now the second shop's.
        assertEquals(other.str("id"), AccountHelper.getId());
    }

    @Test
    public void opensAboutCooperationAndPrivacy() {
        SettingActivity settings = openFromMine(R.id.entrySetting);
        click(settings, R.id.above);
        // Each entry is checked on the screen that settings just opened.
        assertEquals("物流公司 v1.0", text(open(settings).getWindow().getDecorView(), R.id.version));
        click(settings, R.id.hezuo);
        assertEquals("商务合作与广告投放", text(open(settings).getWindow().getDecorView(), R.id.title));
        click(settings, R.id.privacy);
        AgreementActivity privacy = open(settings);
        // The privacy entry passes id 6 to the agreement screen. The wait covers loading its web
        // view, whose content must contain the privacy policy text.
        assertEquals("6", privacy.getIntent().getStringExtra("id"));
        assertEquals("协议详情", text(privacy.getWindow().getDecorView(), R.id.title));
        android.webkit.WebView content = privacy.findViewById(R.id.content);
        waitFor(() -> org.robolectric.Shadows.shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(org.robolectric.Shadows.shadowOf(content).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }
}
