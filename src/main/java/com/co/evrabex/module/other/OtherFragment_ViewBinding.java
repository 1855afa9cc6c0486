/*
 * Binds OtherFragment's views from a given root. The view with id textView3 fills the textView
 * field, and button2 forwards debounced clicks, along with the clicked view, to the fragment's
 * doClick. The button is kept so that unbind can detach its listener. unbind also nulls the field.
 */
package com.co.evrabex.module.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  private View button2Click;

  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button2, "method 'doClick'");
    button2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherFragment target = this.target;
    // target is nulled before anything else, so calling unbind twice throws rather than failing
    // later on a null view.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textView = null;

    button2Click.setOnClickListener(null);
    button2Click = null;
  }
}
