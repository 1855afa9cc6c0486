/*
 * Binds the product popup's filterRv and llContent fields from its content view and clears them on
 * unbind.
 */
package com.co.evrabex.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class ProductPopup_ViewBinding implements Unbinder {
  private ProductPopup target;

  public ProductPopup_ViewBinding(ProductPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterRv, "field 'mRecyclerView'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductPopup target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llContent = null;
  }
}
