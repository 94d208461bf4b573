/*
 * Robolectric tests that drive the account screens end to end from launch. They cover logging in
 * and choosing a mode, a rejected password, registering, resetting and changing the password,
 * logging out, losing the session to a second device, and QQ and WeChat sign-in that binds a phone
 * number. Each test goes through the real activities with the shared helpers (launch, logIn, type,
 * click, next, waitUntil). It checks the login state and the screens started, and where needed it
 * reads the server's database directly.
 */
package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.helper.AccountHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.mvp.ui.LoginActivity;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.ModeSelectActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.wxapi.WXEntryActivity;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The account jobs J2-J8, each run from the app's start against the backend replacement. */
public class AccountJobsTest extends AppTestSupport {

    @Test
    public void logInOpensModeSelectWhichStoresWalkModeThenHomeAndStartSkipsLogin() {
        ModeSelectActivity modeSelect = logIn("13800000001", "123456");
        assertTrue(AccountHelper.isLogin());
        assertTrue(screenText(modeSelect.getWindow().getDecorView()).contains("你好，测试用户"));
        click(modeSelect, R.id.mode_walk);
        // The walk button stores run mode 2, the value BaseMapActivity documents for walking,
        // before confirm moves on to the home screen.
        assertEquals(2, AppPreferences.getInt("run_mode"));
        click(modeSelect, R.id.tv_confirm);
        next(MainActivity.class);

        // J1, logged in: the launcher goes straight on to mode select.
        launch();
        next(ModeSelectActivity.class);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysLoggedOut() {
        Activity login = launch();
        type(login, R.id.phoneET, "13800000001");
        type(login, R.id.passwordET, "654321");
        click(login, R.id.loginBT);
        // The toast text is the server's own message, and no further screen may have been started.
        waitForToast("用户名或密码错误");
        assertFalse(AccountHelper.isLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerFromLoginThenLogInWithNewAccount() {
        Activity login = launch();
        click(login, R.id.registerTV);
        SimpleBackActivity register = next(SimpleBackActivity.class);
        type(register, R.id.phoneET, "13900000009");
        click(register, R.id.countTimeBT);
        // The code is read back from the server once it has recorded one for this number, so the
        // test never has to guess it.
        waitUntil("sms code", () -> server.smsCode("13900000009") != null);
        type(register, R.id.jobCodeET, server.smsCode("13900000009"));
        type(register, R.id.nameET, "新用户");
        type(register, R.id.passwordET, "abc123");
        click(register, R.id.registerBT);
        // A successful registration closes the page, and a normal login then proves the new
        // account works.
        waitUntil("register page to close", register::isFinishing);

        logIn("13900000009", "abc123");
        assertTrue(AccountHelper.isLogin());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        Activity login = launch();
        click(login, R.id.forgetPwdTV);
        SimpleBackActivity find = next(SimpleBackActivity.class);
        type(find, R.id.phoneNumberET, "13800000002");
        click(find, R.id.countTimeBT);
        waitUntil("sms code", () -> server.smsCode("13800000002") != null);
        type(find, R.id.phoneCodeET, server.smsCode("13800000002"));
        type(find, R.id.newPwdET, "newpass");
        type(find, R.id.againPwdET, "newpass");
        click(find, R.id.confirmBT);
        waitUntil("reset page to close", find::isFinishing);

        // The stored password is compared in its encoded form, read straight from the users table
        // rather than through the app.
        assertEquals("bmV3cGFzcw==", server.query("SELECT password FROM users WHERE mobile = ?", "13800000002").get(0).get("password"));
        logIn("13800000002", "newpass");
        assertTrue(AccountHelper.isLogin());
    }

    @Test
    public void changePasswordLogsOut() {
        SimpleBackActivity setting = openPage(logIn("13800000001", "123456"), SimpleBackPage.SETTING);
        click(setting, R.id.editPwdTV);
        SimpleBackActivity edit = next(SimpleBackActivity.class);
        type(edit, R.id.newPwdET, "123456");
        type(edit, R.id.againPwdET, "654321");
        click(edit, R.id.confirmBT);
        // A successful change sends the user back to the login screen and clears the session.
        waitForNextActivity();
        next(LoginActivity.class);
        assertFalse(AccountHelper.isLogin());
        // The stored value is read directly to confirm that the change reached the server.
        assertEquals("NjU0MzIx", server.query("SELECT password FROM users WHERE mobile = ?", "13800000001").get(0).get("password"));
    }

    @Test
    public void logOutFromSettingsAndInvalidTokenReturnToLogin() {
        SimpleBackActivity setting = openPage(logIn("13800000001", "123456"), SimpleBackPage.SETTING);
        // The logout button only opens a confirm dialog; the dialog's positive button performs the
        // logout.
        click(setting, R.id.logoutBT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForNextActivity();
        next(LoginActivity.class);
        assertFalse(AccountHelper.isLogin());

        // Logged in again, then on another device: the app's token is no longer known, and the
        // home screen's first call sends the user back to login.
        ModeSelectActivity modeSelect = logIn("13800000001", "123456");
        // A second login for the same account, sent over HTTP outside the app with a different
        // device id, so the app still believes it is logged in until its next request.
        post("hander.aspx?cmd=dqhlogin", "username=13800000001&password=MTIzNDU2&deviceID=other");
        click(modeSelect, R.id.tv_confirm);
        next(MainActivity.class);
        waitForNextActivity();
        next(LoginActivity.class);
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void qqAndWeChatSignInBindAPhoneBySmsCode() {
        Activity login = launch();
        click(login, R.id.qqLoginTV);
        // The first tap only produces the failure toast; the sign-in result is injected next.
        assertEquals("QQ登录失败", ShadowToast.getTextOfLatestToast());

        // The QQ app would hand this result back; the stand-in only passes it on.
        Intent result = new Intent().putExtra("key_response", "{\"openid\":\"qq-1\",\"access_token\":\"t\",\"expires_in\":\"7776000\"}");
        // onActivityResult is protected, so it is called by reflection with the login request
        // code, RESULT_OK and the JSON response under key_response.
        ReflectionHelpers.callInstanceMethod(Activity.class, login, "onActivityResult",
                ClassParameter.from(int.class, Constants.REQUEST_LOGIN), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, result));
        waitForNextActivity();
        SimpleBackActivity addPhone = next(SimpleBackActivity.class);
        // The QQ openid reaches the bind-phone page through the intent extras.
        assertEquals("qq-1", addPhone.getIntent().getStringExtra("openId"));
        // On this page the phone number goes into the field with id passwordET.
        type(addPhone, R.id.passwordET, "13800000001");
        click(addPhone, R.id.countTimeBT);
        waitUntil("sms code", () -> server.smsCode("13800000001") != null);
        type(addPhone, R.id.countTimeET, server.smsCode("13800000001"));
        click(addPhone, R.id.confirmBT);
        waitForNextActivity();
        next(MainActivity.class);
        assertTrue(AccountHelper.isLogin());
        // Binding completes the sign-in, opens the home screen and finishes the original login
        // screen.
        assertTrue(login.isFinishing());

        // WeChat, from the register screen: the WeChat app would call WXEntryActivity with a code.
        AccountHelper.logout();
        // The session is cleared first so that launch brings up the login screen again.
        click(launch(), R.id.registerTV);
        next(SimpleBackActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-1";
        // Only the code is set on the response; the test relies on its default error code passing
        // the success check in onResp, after which the app opens a page that carries the code as
        // openId.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        waitForNextActivity();
        assertEquals("wx-1", next(SimpleBackActivity.class).getIntent().getStringExtra("openId"));
    }

    /** A request from outside the app, as another device would send it. */
    private static void post(String path, String form) {
        try {
            // Posts the form as the request body to the local test server on the port it reports.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes("UTF-8"));
            assertEquals(200, c.getResponseCode());
            c.getInputStream().close();
        } catch (IOException e) {
            // I/O failures become assertion errors, so the calling test fails instead of having to
            // declare the checked exception.
            throw new AssertionError(e);
        }
    }
}
