/*
 * Connects the consent popup's tv_content field and its two buttons, and releases them on unbind.
 */
package com.co.evrabex.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class PopupPrivate_ViewBinding implements Unbinder {
  private PopupPrivate target;

  private View view7f0900d8;

  private View view7f0900d7;

  public PopupPrivate_ViewBinding(final PopupPrivate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the typed lookup also throws if
    // the view is not a TextView. The quoted text names the field or method in that error.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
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
    // Copies the target to a local so its field can still be cleared after this.target is nulled.
    // A second unbind throws.
    PopupPrivate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
