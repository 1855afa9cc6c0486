/*
 * Connects PayActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and stores it on the activity. It routes clicks on both pay
 * rows, the pay button and the back icon to PayActivity.click. unbind reverses this and can only
 * run once.
 */
package com.co.evrabex.module.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayActivity target;

  /**
   * The clickable views are kept here, not only on the activity, so unbind can remove their
   * listeners; btnPay and ivBack have no activity field at all.
   */
  private View rlWxPayView;

  private View rlAliPayView;

  private View btnPayView;

  private View ivBackView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window's decor view, so the layout must already be set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent from
    // the layout, rather than returning null.
    view = Utils.findRequiredView(source, R.id.rlWxPay, "field 'rlWxPay' and method 'click'");
    target.rlWxPay = Utils.castView(view, R.id.rlWxPay, "field 'rlWxPay'", RelativeLayout.class);
    rlWxPayView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.ivWx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAliPay, "field 'rlAliPay' and method 'click'");
    target.rlAliPay = Utils.castView(view, R.id.rlAliPay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.ivAli, "field 'ivAli'", ImageView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tvTime1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'click'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWxPay = null;
    target.ivWx = null;
    target.rlAliPay = null;
    target.ivAli = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;

    // Listeners are removed so the views stop holding the activity through their click handlers.
    rlWxPayView.setOnClickListener(null);
    rlWxPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base class's own bindings are cleared last.
    super.unbind();
  }
}
