/*
 * Binds HomeFragment's four annotated fields from the inflated root. The constructor looks each id
 * up in source and assigns it, and fails when a view is missing or, for the tab layout and pager,
 * of the wrong class. unbind nulls the same fields.
 */
package com.co.evrabex.module.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mProjectTabLayout = Utils.findRequiredViewAsType(source, R.id.projectTabLayout, "field 'mProjectTabLayout'", SlidingTabLayout.class);
    target.mProjectViewPager = Utils.findRequiredViewAsType(source, R.id.projectPager, "field 'mProjectViewPager'", ViewPager.class);
    target.homeInclude = Utils.findRequiredView(source, R.id.homeInclude, "field 'homeInclude'");
    target.homeSearch = Utils.findRequiredView(source, R.id.homeSearch, "field 'homeSearch'");
  }

  /**
   * Clears target first, so a second unbind throws IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectTabLayout = null;
    target.mProjectViewPager = null;
    target.homeInclude = null;
    target.homeSearch = null;
  }
}
