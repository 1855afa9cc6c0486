/*
 * Drives the My tab and the screens behind its settings icon under Robolectric, against a
 * BackendServer that AppTestSupport starts afresh for each test. Each test logs in through the
 * launcher, then moves on with started(), which builds whichever activity the previous one asked
 * to start, so every step also asserts where the app navigated. Results are read from view text,
 * SPUtil storage, toasts and the server's hit counts, and anything waiting on a reply is polled
 * with waitFor.
 */
package com.co.evrabex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.co.evrabex.bean.UserBean;
import com.co.evrabex.http.APi;
import com.co.evrabex.module.fragment.my.MyFragment;
import com.co.evrabex.module.login.LoginActivity;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.notice.NoticeActivity;
import com.co.evrabex.module.password.PasswordActivity;
import com.co.evrabex.module.setting.SettingActivity;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.util.SPUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-6: the My tab and the settings reached from it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestSupport {

    /** The stored user says type 0; the server's profile (type 1, a shop) shows the shop rows. */
    @Test
    public void myTabShowsStoredUserRefreshesShopRowsAndOpensPages() throws Exception {
        // Logging in first leaves a token in storage, so the second launch below is expected to
        // start Main directly, which started() then checks.
        logIn();
        Activity launcher = launch().get();
        // The user written here (type 0) is what Main reads before any profile reply arrives, so
        // the shop rows start hidden.
        SPUtil.putSerializableEntity(launcher, "userInfo", new Gson().fromJson("{id:1,type:0,name:'青禾农场',"
                + "mobile:'13800138000',avatar:{url:'" + APi.WEATHER_HOST + "avatar/1.png'}}", UserBean.DataBean.UserBeanX.class));
        Main main = started(launcher, Main.class);
        View my = my(main);
        assertEquals(View.GONE, my.findViewById(R.id.llShop).getVisibility());

        click(main, R.id.tvTabMy);
        // Opening the tab asks the server for the profile; the looper is polled until its reply
        // has switched the shop rows on.
        waitFor(() -> my.findViewById(R.id.llShop).getVisibility() == View.VISIBLE);
        assertEquals("青禾农场", text(my, R.id.tvName));
        // The stored mobile 13800138000 keeps its first three and last four digits, with four
        // stars in place of 0013.
        assertEquals("138****8000", text(my, R.id.tvMobile));
        waitFor(() -> ((ImageView) my.findViewById(R.id.ivAvatar)).getDrawable() != null);

        click(main, R.id.llWaitPlay);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected URL reads the token from storage at assert time, so it matches whatever
        // token the login produced.
        assertEquals(WebViewActivity.url + "order?type=0&token=" + SPUtil.get(main, "token", ""), page.getStringExtra("url"));
        click(main, R.id.ivSetting);
        started(main, SettingActivity.class);
    }

    @Test
    public void expiredTokenClearsStorageAndReturnsToLogin() throws Exception {
        Main main = logIn();
        // The port is read before stopping so the new server listens where the app sends its
        // calls, while the token the app holds came from the stopped one.
        int port = server.port();
        server.stop();
        server = BackendServer.start(port);

        click(main, R.id.tvTabMy);
        // The rejection arrives with a reply, so the test waits for Main to finish before checking
        // that the token is cleared and login is started.
        waitFor(main::isFinishing);
        assertEquals("", SPUtil.get(main, "token", ""));
        started(main, LoginActivity.class);
    }

    @Test
    public void passwordResetByCodeThenLogoutAndLoginWithNewPassword() throws Exception {
        Main main = logIn();
        SettingActivity setting = settings(main);
        click(setting, R.id.llPassword);
        PasswordActivity password = started(setting, PasswordActivity.class);
        assertEquals("138****8000", text(password.getWindow().getDecorView(), R.id.tvMobile));
        // Committing before any code is typed must stop at the enter-code toast.
        toast(password, R.id.btnCommit, "请输入验证码");
        toast(password, R.id.tvGetCode, "验证码发送成功");
        // One second of main-looper time turns the button's text into the 59-second countdown,
        // showing the timer started once the send succeeded.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s后重发", text(password.getWindow().getDecorView(), R.id.tvGetCode));
        type(password, R.id.etCode, server.lastCode("13800138000", "resetPwd"));
        toast(password, R.id.btnCommit, "请输入密码");
        type(password, R.id.etPassword, "654321");
        toast(password, R.id.btnCommit, "密码修改成功");
        assertTrue(password.isFinishing());

        // Logout must clear the token, finish both Main and settings, and start login from the
        // settings screen.
        click(setting, R.id.llLogout);
        assertEquals("", SPUtil.get(main, "token", ""));
        assertTrue(main.isFinishing() && setting.isFinishing());
        Activity login = started(setting, LoginActivity.class);
        passwordLogin(login, "123456", "密码错误");
        passwordLogin(login, "654321", null);
        waitFor(login::isFinishing);
        started(login, Main.class);
    }

    @Test
    public void noticeSwitchesKeepTheirStateAcrossRestart() throws Exception {
        SettingActivity setting = settings(logIn());
        click(setting, R.id.llNotice);
        NoticeActivity notice = started(setting, NoticeActivity.class);
        click(notice, R.id.switchBtn1);
        // restart builds a new activity from the same intent, so the switch states read back
        // cannot come from the old views.
        notice = restart(notice);
        assertTrue(checked(notice, R.id.switchBtn1) && !checked(notice, R.id.switchBtn2));
        click(notice, R.id.switchBtn1);
        click(notice, R.id.switchBtn2);
        notice = restart(notice);
        assertTrue(!checked(notice, R.id.switchBtn1) && checked(notice, R.id.switchBtn2));
    }

    @Test
    public void accountDeletionCancelKeepsConfirmDeletes() throws Exception {
        Main main = logIn();
        SettingActivity setting = settings(main);
        click(setting, R.id.llAccountLogout);
        tap(popup(), R.id.btn_cancel);
        assertNotEquals("", SPUtil.get(main, "token", ""));
        assertFalse(setting.isFinishing());
        // server.hits counts requests to the users/1 path; zero shows the cancel sent none.
        assertEquals(0, server.hits("users/1"));

        click(setting, R.id.llAccountLogout);
        // Confirming deletes the account: settings and Main finish, the token is cleared, and a
        // later password login gets the deleted-account toast instead of Main.
        tap(popup(), R.id.btn_ok);
        waitFor(setting::isFinishing);
        assertEquals("", SPUtil.get(main, "token", ""));
        assertTrue(main.isFinishing());
        passwordLogin(started(setting, LoginActivity.class), "123456", "账号已注销");
    }

    /** Agrees to the privacy popup, opens the My tab and its setting icon. */
    private static SettingActivity settings(Main main) {
        // popup() waits until a popup is showing, so this first step also waits for Main's privacy
        // popup.
        tap(popup(), R.id.btn_ok);
        click(main, R.id.tvTabMy);
        click(main, R.id.ivSetting);
        return started(main, SettingActivity.class);
    }

    /** Logs the demo user in by password; a non-null toast is the expected refusal. */
    private static void passwordLogin(Activity login, String password, String toast) {
        click(login, R.id.tvLoginPwd);
        type(login, R.id.etLoginMobile, "13800138000");
        type(login, R.id.etLoginPwd, password);
        ((CompoundButton) login.findViewById(R.id.cb_login)).setChecked(true);
        // The agreement box is set with setChecked, not clicked, so repeated calls keep it
        // checked; a null toast means success is expected.
        if (toast == null) {
            click(login, R.id.btnLogin);
        } else {
            toast(login, R.id.btnLogin, toast);
        }
    }

    private static View my(Main main) {
        // Main's fragments are searched by type; the AssertionError fires when no MyFragment is
        // attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no My tab");
    }

    private static View popup() {
        // A one-element array lets the lambda hand out the window it found; the wait also needs
        // isShowing, since the latest popup may be an old, dismissed one.
        PopupWindow[] window = new PopupWindow[1];
        waitFor(() -> (window[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && window[0].isShowing());
        return window[0].getContentView();
    }

    /** Clicks a popup's button and lets the popup close (ButterKnife re-enables clicks on the looper). */
    private static void tap(View popup, int id) {
        popup.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static NoticeActivity restart(NoticeActivity notice) {
        notice.finish();
        return Robolectric.buildActivity(NoticeActivity.class, notice.getIntent()).setup().get();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void toast(Activity activity, int id, String text) {
        // Resetting first keeps an earlier toast with the same text from satisfying the wait.
        ShadowToast.reset();
        click(activity, id);
        waitForToast(text);
    }
}
