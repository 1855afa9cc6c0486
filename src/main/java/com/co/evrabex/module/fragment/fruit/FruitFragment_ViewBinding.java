/*
 * ButterKnife binding. The constructor looks up the fragment's five views in the inflated layout,
 * and unbind clears them.
 */
package com.co.evrabex.module.fragment.fruit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class FruitFragment_ViewBinding implements Unbinder {
  private FruitFragment target;

  public FruitFragment_ViewBinding(FruitFragment target, View source) {
    this.target = target;

    // A missing id throws, with a message naming the field that could not be bound.
    target.fruitRv = Utils.findRequiredViewAsType(source, R.id.fruitRv, "field 'fruitRv'", RecyclerView.class);
    target.fruitSearch = Utils.findRequiredView(source, R.id.fruitSearch, "field 'fruitSearch'");
    target.mHeaderView = Utils.findRequiredView(source, R.id.fruitInclude, "field 'mHeaderView'");
    target.fruitFilter = Utils.findRequiredView(source, R.id.fruitFilter, "field 'fruitFilter'");
    target.fruitRefresh = Utils.findRequiredViewAsType(source, R.id.fruitRefresh, "field 'fruitRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FruitFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.fruitRv = null;
    target.fruitSearch = null;
    target.mHeaderView = null;
    target.fruitFilter = null;
    target.fruitRefresh = null;
  }
}
