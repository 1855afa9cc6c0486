package com.co.evrabex.module.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.http.APi;
import com.co.evrabex.module.play.PayActivity;
import com.co.evrabex.util.SPUtil;

/**
 * Shows a web page with a title bar. A page's navigation to an address carrying an order id opens
 * the pay screen instead.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Base address of the web pages; relative pages are appended to it.
     */
    public static String url = APi.WEATHER_HOST + "h5/";
    /**
     * The most recently opened web page, closed by the pay screen when it is done.
     */
    public static WebViewActivity instance;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Opens a relative page such as "order?type=0"; the page already carries a query, so the token
     * is appended with '&'.
     */
    public static void startActivity(Activity activity, String page, String title) {
        // Example: page "order?type=0" becomes "order?type=0&token=" plus the stored token, then
        // gets the base put before it.
        startActivity(activity, page + "&token=" + SPUtil.get(activity, "token", ""), title, false);
    }

    /**
     * isFullUrl true opens the address as it is; false puts the web pages' base before it.
     */
    public static void startActivity(Activity activity, String address, String title, boolean isFullUrl) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // With isFullUrl false, "order?type=0" opens as url + "order?type=0".
        intent.putExtra("url", isFullUrl ? address : url + address);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A newer page replaces this reference, so only the latest page can be closed through it.
        instance = this;
        tvTitle.setText(getIntent().getStringExtra("title"));
        // JavaScript is on because the shown pages are web pages that run script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String address) {
                // An order's pay link ("...orderid=N") goes to the pay screen; anything else
                // loads here.
                if (address.contains("orderid=")) {
                    PayActivity.startActivity(WebViewActivity.this, address);
                    // Returning true keeps the web view from loading the address; false lets it
                    // load in this view, not in a browser.
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @OnClick(R.id.ivBack)
    void back() {
        finish();
    }
}
