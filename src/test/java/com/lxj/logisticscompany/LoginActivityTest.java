/*
 * Drives the login screen through its views against the test server. The first test requests an
 * SMS code, signs in with the code the server issued, and checks that a later start with a stored
 * token goes straight to the main screen and connects the chat. The second test checks the
 * refusals for a missing phone, a missing code and a wrong code, and confirms that none of them
 * starts a screen or stores a token.
 */
package com.lxj.logisticscompany;

import android.content.Intent;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Base.Contants;
import com.lxj.logisticscompany.server.AuthApi;
import com.vondear.rxtool.RxSPTool;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    @Test
    public void logsInWithTheSmsCaptchaAndSkipsLoginNextTime() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.phone, PHONE);
        click(activity, R.id.getCode);
        // After a successful send the code button turns into a countdown, which the next assertion
        // checks.
        waitForToast("验证码已发送");
        assertTrue(text(activity.getWindow().getDecorView(), R.id.getCode).contains("秒后再获取"));

        // captchaOf reads the code the server issued for this phone, so the test types what the
        // SMS would carry.
        type(activity, R.id.captcha, AuthApi.captchaOf(server, PHONE));
        click(activity, R.id.login);
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        String token = RxSPTool.getString(RuntimeEnvironment.getApplication(), Contants.USER_TOKRN);
        assertEquals(AccountHelper.getToken(), token);
        assertEquals(shop.str("id"), AccountHelper.getId());

        // a new start with the stored token goes straight on to the main screen and connects the chat
        AccountHelper.setInfo(null);
        // Logging the chat client out first means the connected-token check below proves the
        // second start connected it again.
        RongIM.getInstance().logout();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
        assertEquals(RxSPTool.getString(RuntimeEnvironment.getApplication(), Contants.USER_RONG_TOKEN), RongIM.getInstance().getConnectedToken());
    }

    @Test
    public void refusesAnEmptyPhoneAndAWrongCaptcha() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.getCode);
        waitForToast("请输入手机号");
        // A null code on the server shows the request with an empty phone never reached it.
        assertNull(AuthApi.captchaOf(server, PHONE));

        type(activity, R.id.phone, PHONE);
        click(activity, R.id.getCode);
        waitForToast("验证码已发送");
        click(activity, R.id.login);
        waitForToast("请输入验证码");
        // Picks a six-digit code that always differs from the issued one, whatever that one is.
        type(activity, R.id.captcha, "000000".equals(AuthApi.captchaOf(server, PHONE)) ? "111111" : "000000");
        click(activity, R.id.login);
        waitForToast("验证码错误");
        Intent next = started(activity);
        assertNull(next);
        assertEquals("", AccountHelper.getToken());
    }
}
