/*
 * Connects MyFragment's annotated fields and click handler to the views of an inflated layout. The
 * constructor looks up four views by id and assigns them, cast, to the fragment's fields. It then
 * finds eighteen clickable views and gives each one a debouncing listener that forwards the tapped
 * view to MyFragment.click. Each clickable view is kept in its own field so unbind can detach the
 * listeners. unbind clears the fragment fields and these references, and it may be called only
 * once.
 */
package com.co.evrabex.module.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MyFragment target;

  /**
   * Holds the ivSetting view. Each following field likewise holds one clickable view, set in the
   * constructor in declaration order, so unbind can remove its listener.
   */
  private View view7f0a0147;

  private View view7f0a017f;

  private View view7f0a0181;

  private View view7f0a0180;

  private View view7f0a016c;

  private View view7f0a0169;

  private View view7f0a017c;

  private View view7f0a017d;

  private View view7f0a017a;

  private View view7f0a0179;

  private View view7f0a017b;

  private View view7f0a017e;

  private View view7f0a0176;

  private View view7f0a0177;

  private View view7f0a0174;

  private View view7f0a0175;

  private View view7f0a0173;

  private View view7f0a0178;

  /**
   * Every id looked up here must exist in source, or findRequiredView and findRequiredViewAsType
   * throw. The quoted text, such as field 'ivAvatar', names the missing binding in that error.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into a dedicated field before
    // the listener is attached.
    View view;
    // findRequiredViewAsType also casts, so a layout element of the wrong type fails here at bind
    // time rather than at first use.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'click'");
    view7f0a0147 = view;
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread
    // re-enables them, so two quick taps open only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, and click picks its case from that view's id.
        target.click(v);
      }
    });
    // The five order-status rows follow, each wired exactly like ivSetting.
    view = Utils.findRequiredView(source, R.id.llWaitPlay, "method 'click'");
    view7f0a017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWaitShip, "method 'click'");
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWaitReceipt, "method 'click'");
    view7f0a0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFinish, "method 'click'");
    view7f0a016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'click'");
    view7f0a0169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Six rows from llUtilLand to llUtilMerchant come next, then six llShop rows, all wired the
    // same way.
    view = Utils.findRequiredView(source, R.id.llUtilLand, "method 'click'");
    view7f0a017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUtilLivestock, "method 'click'");
    view7f0a017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUtilFruit, "method 'click'");
    view7f0a017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUtilAddress, "method 'click'");
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUtilIssue, "method 'click'");
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUtilMerchant, "method 'click'");
    view7f0a017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // First of the six llShop rows; like the others, it only forwards to target.click.
    view = Utils.findRequiredView(source, R.id.llShopMoney, "method 'click'");
    view7f0a0176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShopProduce, "method 'click'");
    view7f0a0177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShopLand, "method 'click'");
    view7f0a0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShopLivestock, "method 'click'");
    view7f0a0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShopFruit, "method 'click'");
    view7f0a0173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Last of the eighteen; unbind walks the fields in this same order.
    view = Utils.findRequiredView(source, R.id.llShopVideo, "method 'click'");
    view7f0a0178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released; the local copy serves the remaining
    // writes.
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object lives on.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llShop = null;

    // Each listener is removed before its field is nulled, so the view can no longer call into the
    // fragment after unbind.
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a017f.setOnClickListener(null);
    view7f0a017f = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
    view7f0a016c.setOnClickListener(null);
    view7f0a016c = null;
    view7f0a0169.setOnClickListener(null);
    view7f0a0169 = null;
    view7f0a017c.setOnClickListener(null);
    view7f0a017c = null;
    view7f0a017d.setOnClickListener(null);
    view7f0a017d = null;
    view7f0a017a.setOnClickListener(null);
    view7f0a017a = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
    view7f0a017e.setOnClickListener(null);
    view7f0a017e = null;
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    view7f0a0177.setOnClickListener(null);
    view7f0a0177 = null;
    view7f0a0174.setOnClickListener(null);
    view7f0a0174 = null;
    view7f0a0175.setOnClickListener(null);
    view7f0a0175 = null;
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
    // Last of the eighteen clickable views; after this no field of the binding refers to the
    // layout.
    view7f0a0178.setOnClickListener(null);
    view7f0a0178 = null;
  }
}
