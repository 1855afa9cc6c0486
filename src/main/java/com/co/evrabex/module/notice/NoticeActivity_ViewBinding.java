/*
 * Connects NoticeActivity's layout to its fields. The constructor finds both switches by id and
 * routes debounced clicks on the back icon to back(). It keeps the icon view so that unbind can
 * detach that listener. unbind clears the target's fields and the listener, then calls the base
 * unbind.
 */
package com.co.evrabex.module.notice;

import android.view.View;
import android.widget.Switch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

public class NoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeActivity target;

  private View ivBackClick;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The single-argument form binds against the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchBtn1 = Utils.findRequiredViewAsType(source, R.id.switchBtn1, "field 'switchBtn1'", Switch.class);
    target.switchBtn2 = Utils.findRequiredViewAsType(source, R.id.switchBtn2, "field 'switchBtn2'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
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
    NoticeActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.switchBtn1 = null;
    target.switchBtn2 = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;

    super.unbind();
  }
}
