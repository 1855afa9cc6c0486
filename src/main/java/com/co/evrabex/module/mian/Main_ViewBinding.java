/*
 * Connects Main's views to its fields and click handler in the constructor and undoes this in
 * unbind. The constructor looks up the pager, then each tab in turn. For each tab,
 * findRequiredView fetches it, castView stores it in Main's field as a TextView, the view is kept
 * in a matching Click field, and a listener that forwards to Main.click is attached. unbind may
 * run only once after construction: it clears Main's fields, detaches each listener through the
 * kept views, and then lets the base binding unbind.
 */
package com.co.evrabex.module.mian;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

/**
 * Binds Main's pager and its six bottom tabs; every tab is both a field and a source of clicks
 * for the single click method.
 */
public class Main_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private Main target;

  /**
   * Kept only so unbind can still reach the view after Main's own tab field has been set to null.
   */
  private View tvTabHomeClick;
  private View tvTabLandClick;
  private View tvTabLivestockClick;
  private View tvTabFruitClick;
  private View tvTabMarketClick;
  private View tvTabMyClick;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window.
   */
  public Main_ViewBinding(Main target) {
    this(target, target.getWindow().getDecorView());
  }

  public Main_ViewBinding(final Main target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when mainPager is missing or is not a ViewPager, and names the
    // field in the message.
    target.mainPager = Utils.findRequiredViewAsType(source, R.id.mainPager, "field 'mainPager'", ViewPager.class);
    // One lookup serves both the field and the click listener; the description names both so a
    // failure message points at either.
    view = Utils.findRequiredView(source, R.id.tvTabHome, "field 'tvTabHome' and method 'click'");
    target.tvTabHome = Utils.castView(view, R.id.tvTabHome, "field 'tvTabHome'", TextView.class);
    // This reference, not target.tvTabHome, is what unbind uses to remove the listener.
    tvTabHomeClick = view;
    // The debouncing listener drops rapid repeat taps across the bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six tabs call the same click method with the tapped view, so Main tells the tabs
        // apart by the view it receives.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabLand, "field 'tvTabLand' and method 'click'");
    target.tvTabLand = Utils.castView(view, R.id.tvTabLand, "field 'tvTabLand'", TextView.class);
    tvTabLandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabLivestock, "field 'tvTabLivestock' and method 'click'");
    target.tvTabLivestock = Utils.castView(view, R.id.tvTabLivestock, "field 'tvTabLivestock'", TextView.class);
    tvTabLivestockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabFruit, "field 'tvTabFruit' and method 'click'");
    target.tvTabFruit = Utils.castView(view, R.id.tvTabFruit, "field 'tvTabFruit'", TextView.class);
    tvTabFruitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabMarket, "field 'tvTabMarket' and method 'click'");
    target.tvTabMarket = Utils.castView(view, R.id.tvTabMarket, "field 'tvTabMarket'", TextView.class);
    tvTabMarketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabMy, "field 'tvTabMy' and method 'click'");
    target.tvTabMy = Utils.castView(view, R.id.tvTabMy, "field 'tvTabMy'", TextView.class);
    tvTabMyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main target = this.target;
    // A second unbind throws here instead of dereferencing the kept views, which are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so any later call is caught by the check above.
    this.target = null;

    target.mainPager = null;
    target.tvTabHome = null;
    target.tvTabLand = null;
    target.tvTabLivestock = null;
    target.tvTabFruit = null;
    target.tvTabMarket = null;
    target.tvTabMy = null;

    // Listeners are removed through the kept views because Main's tab fields were set to null
    // above.
    tvTabHomeClick.setOnClickListener(null);
    tvTabHomeClick = null;
    tvTabLandClick.setOnClickListener(null);
    tvTabLandClick = null;
    tvTabLivestockClick.setOnClickListener(null);
    tvTabLivestockClick = null;
    tvTabFruitClick.setOnClickListener(null);
    tvTabFruitClick = null;
    tvTabMarketClick.setOnClickListener(null);
    tvTabMarketClick = null;
    tvTabMyClick.setOnClickListener(null);
    tvTabMyClick = null;

    // The base binding is unbound last, after Main's own bindings are cleared.
    super.unbind();
  }
}
