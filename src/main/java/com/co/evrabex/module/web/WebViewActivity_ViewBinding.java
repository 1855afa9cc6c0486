/*
 * Fills WebViewActivity's title and web view fields and attaches a debouncing listener to the back
 * button that calls back(). unbind is allowed only once; it sets both fields to null and detaches
 * the listener through the kept view before the base binding unbinds.
 */
package com.co.evrabex.module.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

/**
 * Binds WebViewActivity's title and web view and its back button.
 */
public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  private View ivBackClick;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw when a view is missing or of another type, so the layout must contain
    // tvTitle as a TextView and webView as a WebView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    // The back button has no field in the activity; this reference exists so unbind can detach its
    // listener.
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;

    super.unbind();
  }
}
