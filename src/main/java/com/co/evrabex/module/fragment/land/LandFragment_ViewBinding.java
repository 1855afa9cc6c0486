/*
 * Binds LandFragment's five annotated views from the inflated root by id. It fails if a view is
 * missing or, for the RecyclerView and SwipeRefreshLayout, of the wrong class. mHeaderView is
 * taken from the landInclude id.
 */
package com.co.evrabex.module.fragment.land;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class LandFragment_ViewBinding implements Unbinder {
  private LandFragment target;

  public LandFragment_ViewBinding(LandFragment target, View source) {
    this.target = target;

    target.landRv = Utils.findRequiredViewAsType(source, R.id.landRv, "field 'landRv'", RecyclerView.class);
    target.landSearch = Utils.findRequiredView(source, R.id.landSearch, "field 'landSearch'");
    target.mHeaderView = Utils.findRequiredView(source, R.id.landInclude, "field 'mHeaderView'");
    target.landFilter = Utils.findRequiredView(source, R.id.landFilter, "field 'landFilter'");
    target.landRefresh = Utils.findRequiredViewAsType(source, R.id.landRefresh, "field 'landRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. After one call, all
   * five view fields of the fragment are null.
   */
  @Override
  public void unbind() {
    LandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landRv = null;
    target.landSearch = null;
    target.mHeaderView = null;
    target.landFilter = null;
    target.landRefresh = null;
  }
}
