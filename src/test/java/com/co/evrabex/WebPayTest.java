/*
 * Follows the web screen from My's waiting-payment entry and from home's base shortcut, and the
 * pay screen that the web screen opens. The web screen loads its base URL with a path and, where
 * needed, a token. Its WebViewClient turns pay links into PayActivity starts. PayActivity shows
 * the total split into whole and decimal parts, along with a minutes:seconds countdown, and sends
 * the pay request for the chosen channel. The WeChat callback, the Alipay answer or the end of the
 * countdown then decide whether it and the web screen close. The field web holds the last web
 * screen opened.
 */
package com.co.evrabex;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.co.evrabex.bean.OrderDetailBean;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.play.PayActivity;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page (job 14) and the pay screen it opens (job 15), reached from My and home. */
@RunWith(RobolectricTestRunner.class)
public class WebPayTest extends AppTestSupport {

    /**
     * 32 lowercase hex characters after &token=. The URL in front of it is quoted, so its ? and .
     * match literally.
     */
    private static final String TOKEN = "&token=[0-9a-f]{32}";
    /**
     * Set through openPay, so that checks of web.isFinishing look at the screen that opened the
     * pay screen.
     */
    private WebViewActivity web;

    @Test
    public void pagesGetBaseAndTokenAndPayLinkOpensPayScreen() throws Exception {
        Main main = logIn();
        main.selectTab(5);
        click(main, R.id.llWaitPlay);
        web = started(main, WebViewActivity.class);
        assertTrue(loaded(web).matches(Pattern.quote(WebViewActivity.url + "order?type=0") + TOKEN));
        assertEquals("待支付", text(web, R.id.tvTitle));

        WebView view = web.findViewById(R.id.webView);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Ordinary links return false and the WebView loads them itself. The pay link returns true
        // and starts PayActivity with the full URL.
        assertFalse(client.shouldOverrideUrlLoading(view, WebViewActivity.url + "Address?a=a"));
        assertTrue(client.shouldOverrideUrlLoading(view, WebViewActivity.url + "pay?orderid=102"));
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(WebViewActivity.url + "pay?orderid=102", pay.getStringExtra("url"));

        main.selectTab(0);
        click(main, R.id.llBase);
        web = started(main, WebViewActivity.class);
        assertEquals(WebViewActivity.url + "farmBase", loaded(web));
        assertEquals("农研学基地", text(web, R.id.tvTitle));
    }

    @Test
    public void payShowsOrderSelectsChannelAndWeChatResultDecides() throws Exception {
        PayActivity pay = openPay(102);
        // A total of 399.50 is split: "399" goes in tvPrice1, and ".50", dot included, goes in
        // tvPrice2.
        waitFor(() -> text(pay, R.id.tvPrice1).equals("399"));
        assertEquals(".50", text(pay, R.id.tvPrice2));
        // 30 minutes old: a little under 15:00 left
        assertEquals("14", text(pay, R.id.tvTime1));
        // a whole-number total has no decimal part
        pay.getOrderDetail(new Gson().fromJson("{'data': {'totalAmount': '45', 'createdAt': ''}}",
                new TypeToken<ResultData<OrderDetailBean>>() {}.getType()));
        // A total of "45" leaves tvPrice2 empty, so the two fields joined read "45".
        assertEquals("45", text(pay, R.id.tvPrice1) + text(pay, R.id.tvPrice2));

        // a tap on the chosen row keeps it chosen
        click(pay, R.id.rlWxPay);
        assertIcons(pay, R.mipmap.pay_select_icon, R.mipmap.pay_normal_icon);
        click(pay, R.id.rlAliPay);
        assertIcons(pay, R.mipmap.pay_normal_icon, R.mipmap.pay_select_icon);
        click(pay, R.id.rlWxPay);
        // The WeChat SDK's "sendReq failed" log shows that the request reached it. The server saw
        // one pay call for order 102, and no toast was shown.
        click(pay, R.id.btnPay);
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        assertEquals(1, server.hits("order/pay/102"));
        // The pay screen logs the map it sends under the tag zhifu.
        assertEquals("{channel=wechat, type=app}", lastLog("zhifu"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        PayResp resp = new PayResp();
        // In WeChat's PayResp, -2 means the user cancelled: a failure toast is shown and the pay
        // screen stays open. errCode 0 is success: both screens close and the order detail opens.
        resp.errCode = -2;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertTrue(web.isFinishing() && pay.isFinishing());
        WebViewActivity detail = started(pay, WebViewActivity.class);
        assertTrue(loaded(detail).matches(Pattern.quote(WebViewActivity.url + "orderDetail?id=102") + TOKEN));
        assertEquals("待发货", text(detail, R.id.tvTitle));
    }

    @Test
    public void alipayAnswersUnpaidAndCountdownEndClosesBoth() throws Exception {
        PayActivity pay = openPay(101);
        waitFor(() -> text(pay, R.id.tvPrice1).equals("45"));

        // runs the clock on to 65 s before the end (the first tick showed whole seconds left),
        // before the pay SDK's waits move the clock on too
        int left = Integer.parseInt(text(pay, R.id.tvTime1)) * 60 + Integer.parseInt(text(pay, R.id.tvTime2));
        // Worked example: if the screen shows 14:59, left is 899 s and the clock moves on 834 s,
        // so the next tick shows 01:05.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(left - 65));
        ShadowLooper.idleMainLooper();
        assertEquals("01:05", text(pay, R.id.tvTime1) + ":" + text(pay, R.id.tvTime2));
        // Alipay answers that the order is unpaid, which shows the failure toast while the screen
        // stays open.
        click(pay, R.id.rlAliPay);
        click(pay, R.id.btnPay);
        waitForToast("支付失败");
        assertEquals("{channel=alipay, type=app}", lastLog("zhifu"));
        assertFalse(pay.isFinishing());
        // 66 s is one second past the countdown's end, and that end closes both screens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(66));
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing() && pay.isFinishing());
    }

    @Test
    public void unknownOrderShowsServerMessage() throws Exception {
        // Order 999 is unknown to the server, so its message appears as a toast.
        openPay(999);
        waitForToast("订单不存在");
    }

    /** Logs in, opens 待支付 from My and follows the page's pay link for the order. */
    private PayActivity openPay(int order) throws Exception {
        // Returns the pay screen that the web screen's client started, and leaves web set to that
        // web screen.
        Main main = logIn();
        main.selectTab(5);
        click(main, R.id.llWaitPlay);
        web = started(main, WebViewActivity.class);
        WebView view = web.findViewById(R.id.webView);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, WebViewActivity.url + "pay?orderid=" + order);
        return started(web, PayActivity.class);
    }

    /** What the screen logged last under the tag (the pay screen logs the map it sends). */
    private static String lastLog(String tag) {
        // Throws if nothing was logged under the tag.
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    private static String loaded(WebViewActivity page) {
        // The shadow records the last URL given to the WebView to load.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertIcons(Activity pay, int wx, int ali) {
        // Compares the resource ids the drawables were created from, which Robolectric records,
        // not the images themselves.
        assertEquals(wx, shadowOf(((ImageView) pay.findViewById(R.id.ivWx)).getDrawable()).getCreatedFromResId());
        assertEquals(ali, shadowOf(((ImageView) pay.findViewById(R.id.ivAli)).getDrawable()).getCreatedFromResId());
    }
}
