/*
 * Connects LoginActivity's view fields to views found under a root view, and routes taps on the
 * back view to the activity's click() method. unbind() undoes all of this. The constructor runs
 * the base-class binding first, then looks up each required view by id. Utils.findRequiredView
 * fails with an exception that names the field if the layout lacks that id. The back view is kept
 * in a field so its listener can be removed later. The binding can be cleared only once, and a
 * second unbind() throws.
 */
package com.co.evrabex.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Kept only so unbind() can detach the click listener set on this view.
   */
  private View ivBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // Base-class fields are bound before the login fields, and unbind() clears them in the reverse
    // order.
    super(target, source);

    this.target = target;

    target.tvLoginCode = Utils.findRequiredViewAsType(source, R.id.tvLoginCode, "field 'tvLoginCode'", TextView.class);
    target.vLoginCode = Utils.findRequiredView(source, R.id.vLoginCode, "field 'vLoginCode'");
    target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tvLoginPwd, "field 'tvLoginPwd'", TextView.class);
    target.vLoginPwd = Utils.findRequiredView(source, R.id.vLoginPwd, "field 'vLoginPwd'");
    target.etLoginMobile = Utils.findRequiredViewAsType(source, R.id.etLoginMobile, "field 'etLoginMobile'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.etLoginCode, "field 'etLoginCode'", EditText.class);
    target.cb_login = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_login'", CheckBox.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.ivPwdIsShow = Utils.findRequiredViewAsType(source, R.id.ivPwdIsShow, "field 'ivPwdIsShow'", ImageView.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.etLoginPwd, "field 'etLoginPwd'", EditText.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rlPwd, "field 'rlPwd'", RelativeLayout.class);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rlMobile, "field 'rlMobile'", RelativeLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    // The quoted description appears in the exception message if R.id.ivBack is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that come in rapid succession, so a double tap on
    // back calls target.click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind() already ran, so calling it twice is an error rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginCode = null;
    target.vLoginCode = null;
    target.tvLoginPwd = null;
    target.vLoginPwd = null;
    target.etLoginMobile = null;
    target.etLoginCode = null;
    target.cb_login = null;
    target.tvLogin = null;
    target.ivPwdIsShow = null;
    target.etLoginPwd = null;
    target.rlPwd = null;
    target.rlMobile = null;
    target.btnLogin = null;
    target.tvCode = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the
    // binding no longer keeps it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
