/*
 * Binds and releases the optional empty-state view of a BaseActivity. A constructor finds the view
 * by id under a root view and stores it in the activity's field. unbind clears that field and may
 * be called only once.
 */
package com.co.evrabex.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.widget.EmptyLayout;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no explicit root, the lookup searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The lookup is optional, so if the layout has no such id the field is left null instead of
    // failing.
    target.mEmptyLayout = Utils.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
  }
}
