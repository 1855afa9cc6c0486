/*
 * Tests the login screen that the launcher opens: code login with its countdown, the checks that
 * stop it, password login with show and hide, the agreement links, and the privacy popup that Main
 * shows until it is accepted. Each test starts from launch(), fills fields with setText and uses
 * toast(), which clears old toasts, clicks and waits for the expected text; server.hits and
 * server.lastCode are read from the server side.
 */
package com.co.evrabex;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.co.evrabex.bean.UserBean;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-4: SMS login, password login, agreement links and the first-start privacy popup. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTestSupport {

    @Test
    public void smsLoginStoresTokenAndUserAndOpensMain() throws Exception {
        Activity login = launch().get();
        type(login, R.id.etLoginMobile, "13900139000");
        toast(login, R.id.tvCode, "验证码获取成功");
        TextView getCode = login.findViewById(R.id.tvCode);
        // One second moves the button to the 59-second countdown and disables it; 60 more seconds
        // run it out, restoring the label and clicks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s后重发", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The code typed is what server.lastCode gives for this mobile with the login purpose.
        type(login, R.id.etLoginCode, server.lastCode("13900139000", "login"));
        // The agreement box starts unchecked, so one click checks it.
        click(login, R.id.cb_login);
        click(login, R.id.btnLogin);
        waitFor(login::isFinishing);

        started(login, Main.class);
        assertNotEquals("", SPUtil.get(login, "token", ""));
        // The stored userInfo must carry the mobile that logged in.
        assertEquals("13900139000", ((UserBean.DataBean.UserBeanX) SPUtil.getSerializableEntity(login, "userInfo")).getMobile());
    }

    @Test
    public void smsLoginChecksStopWithTheirToasts() throws Exception {
        Activity login = launch().get();
        // Ten digits, one short of a mobile number, so the code request stops at the format toast.
        type(login, R.id.etLoginMobile, "1380013800");
        toast(login, R.id.tvCode, "手机号格式不正确");
        // The agreement is checked before the number: with the box unchecked only the agreement
        // toast shows, and the format toast comes once it is ticked.
        toast(login, R.id.btnLogin, "请阅读并勾选同意用户协议和用户隐私政策");
        click(login, R.id.cb_login);
        toast(login, R.id.btnLogin, "手机号格式不正确");
        type(login, R.id.etLoginMobile, "13800138000");
        toast(login, R.id.btnLogin, "请输入验证码");
        // None of these refusals reached the server: no send_code or auth/login hits.
        assertEquals(0, server.hits("send_code") + server.hits("auth/login"));

        type(login, R.id.etLoginCode, "000000");
        // A well-formed but wrong code reaches the server, and its refusal leaves the screen open.
        toast(login, R.id.btnLogin, "验证码错误");
        assertFalse(login.isFinishing());
    }

    /** After a failed code login, the password tab's login sends the password alone. */
    @Test
    public void passwordLoginWithTabSwitchAndShowHide() throws Exception {
        Activity login = launch().get();
        type(login, R.id.etLoginMobile, "13800138000");
        type(login, R.id.etLoginCode, "000000");
        click(login, R.id.cb_login);
        // The failed code login leaves the code field filled before switching tabs.
        toast(login, R.id.btnLogin, "验证码错误");

        click(login, R.id.tvLoginPwd);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rlPwd).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.rlMobile).getVisibility());
        EditText password = login.findViewById(R.id.etLoginPwd);
        // Hidden input is the text class with the password variation; showing drops the variation,
        // leaving TYPE_CLASS_TEXT.
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        assertEquals(hidden, password.getInputType());
        click(login, R.id.ivPwdIsShow);
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(login, R.id.ivPwdIsShow);
        assertEquals(hidden, password.getInputType());

        toast(login, R.id.btnLogin, "请输入密码");
        type(login, R.id.etLoginPwd, "654321");
        // The wrong password is refused with its toast; 123456 then succeeds and Main opens.
        toast(login, R.id.btnLogin, "密码错误");
        type(login, R.id.etLoginPwd, "123456");
        click(login, R.id.btnLogin);
        waitFor(login::isFinishing);
        started(login, Main.class);
    }

    @Test
    public void agreementLinksAndFirstStartPrivacyPopup() throws Exception {
        Activity login = launch().get();
        assertLinks(login, login.findViewById(R.id.tvLogin), "《用户协议》", "《用户隐私政策》");

        Main main = logIn();
        // Cancelling the privacy popup closes Main.
        popup().findViewById(R.id.btn_cancel).performClick();
        assertTrue(main.isFinishing());

        // The launcher now starts Main directly, and the popup shows again because it was
        // cancelled, not accepted.
        main = started(launch().get(), Main.class);
        View popup = popup();
        assertLinks(main, popup.findViewById(R.id.tv_content), "《用户协议》", "《隐私政策》");
        popup.findViewById(R.id.btn_ok).performClick();
        assertTrue((boolean) SPUtil.get(main, "isAgreePrivate", false));

        // After accepting, another launch must show no new popup: the latest one is still the same
        // window, now hidden.
        PopupWindow shown = latestPopup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        started(launch().get(), Main.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(latestPopup() == shown && !shown.isShowing());
    }

    /** Each link covers its title and opens the web page on url + userAgreement / userPrivacy. */
    private static void assertLinks(Activity from, TextView view, String... titles) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] pages = {"userAgreement", "userPrivacy"};
        // Exactly two links; the i-th span from getSpans is paired with titles[i] and pages[i].
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(titles[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(view);
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(WebViewActivity.url + pages[i], next.getStringExtra("url"));
        }
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popup() {
        // The latest popup may exist but be dismissed, so the wait also needs isShowing.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup().getContentView();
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
