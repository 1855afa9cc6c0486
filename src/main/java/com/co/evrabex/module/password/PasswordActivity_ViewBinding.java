/*
 * Wires PasswordActivity's layout to its fields and its single click handler. The constructor
 * binds the get-code text, both input fields and the mobile label. It routes debounced clicks from
 * get-code, commit and back to click, which branches on the view id. Each clicked view is kept so
 * that unbind can detach its listener. unbind also nulls the target's four fields and then calls
 * the base unbind.
 */
package com.co.evrabex.module.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

public class PasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordActivity target;

  private View tvGetCodeClick;
  private View btnCommitClick;
  private View ivBackClick;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // tvGetCode is both a field and a click source, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'click'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three views take no clicks, so they are only looked up and cast.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'click'");
    btnCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // target is cleared first, so a repeat unbind throws instead of detaching listeners from views
    // that were already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvGetCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.tvMobile = null;

    // Each listener must be detached before its view reference is dropped, otherwise the view
    // would still point back at the activity.
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    btnCommitClick.setOnClickListener(null);
    btnCommitClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;

    super.unbind();
  }
}
