/*
 * Connects the logout popup's two buttons to its ok() and cancel() methods, and undoes that on
 * unbind; ButterKnife.bind creates it for the popup.
 */
package com.co.evrabex.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class PopupAccountLogout_ViewBinding implements Unbinder {
  private PopupAccountLogout target;

  private View view7f0900d8;

  private View view7f0900d7;

  public PopupAccountLogout_ViewBinding(final PopupAccountLogout target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_ok, and the quoted text names the method in that error.
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The listeners are then cleared so the views stop calling into the
    // popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
