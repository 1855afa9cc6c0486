/*
 * Wires SettingActivity's five clickable views to its click method when constructed, and removes
 * those listeners in unbind. For each id, the constructor finds the view, keeps it in the matching
 * Click field and attaches a debouncing listener that forwards the tapped view. No activity field
 * is written. unbind may run only once: it clears the target first, then detaches each listener
 * through the kept views, and finally unbinds the base.
 */
package com.co.evrabex.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

/**
 * Routes the clicks of SettingActivity's back button and four rows to its single click method,
 * which switches on the view id.
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and set to null by unbind, which uses that null to detect a second
   * call.
   */
  private SettingActivity target;

  /**
   * The only reference this class holds to each clickable view, so unbind can detach its listener.
   */
  private View ivBackClick;
  private View llPasswordClick;
  private View llNoticeClick;
  private View llAccountLogoutClick;
  private View llLogoutClick;

  /**
   * Searches the activity's whole window for the five ids.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // None of the views has a field, only a click listener that is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
    // A missing view would already have thrown in findRequiredView, so every kept reference is
    // non-null until unbind.
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so click can switch on its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPassword, "method 'click'");
    llPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNotice, "method 'click'");
    llNoticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountLogout, "method 'click'");
    llAccountLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'click'");
    llLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second unbind, because the kept views would already be null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Detaching a listener drops that listener's reference to the activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llPasswordClick.setOnClickListener(null);
    llPasswordClick = null;
    llNoticeClick.setOnClickListener(null);
    llNoticeClick = null;
    llAccountLogoutClick.setOnClickListener(null);
    llAccountLogoutClick = null;
    llLogoutClick.setOnClickListener(null);
    llLogoutClick = null;

    // Base unbinding comes after this class's own cleanup.
    super.unbind();
  }
}
