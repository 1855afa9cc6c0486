/*
 * Connects MainActivity's two text views and sends button taps to doClick with the tapped view.
 * unbind() clears them once and throws if called again.
 */
package com.co.evrabex.module.main2;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View buttonView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // A missing R.id.button makes the lookup throw, naming the method 'doClick' in the message.
    View view = Utils.findRequiredView(source, R.id.button, "method 'doClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on, so doClick can tell its source apart, though only this
        // button is wired to it here.
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind(), since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textView2 = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    super.unbind();
  }
}
