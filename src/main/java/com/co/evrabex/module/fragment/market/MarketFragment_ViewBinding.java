/*
 * Binds the market fragment's five view fields from a root view at construction and clears them in
 * unbind, which may run only once.
 */
package com.co.evrabex.module.fragment.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the source view. The two
    // typed lookups also check the view's class.
    target.marketRv = Utils.findRequiredViewAsType(source, R.id.marketRv, "field 'marketRv'", RecyclerView.class);
    target.marketInclude = Utils.findRequiredView(source, R.id.marketInclude, "field 'marketInclude'");
    target.marketSearch = Utils.findRequiredView(source, R.id.marketSearch, "field 'marketSearch'");
    target.marketFilter = Utils.findRequiredView(source, R.id.marketFilter, "field 'marketFilter'");
    target.marketRefresh = Utils.findRequiredViewAsType(source, R.id.marketRefresh, "field 'marketRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketRv = null;
    target.marketInclude = null;
    target.marketSearch = null;
    target.marketFilter = null;
    target.marketRefresh = null;
  }
}
