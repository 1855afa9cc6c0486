package com.co.evrabex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for a screen's empty state, declared in layouts as id empty_layout.
 */
public class EmptyLayout extends FrameLayout {

    public EmptyLayout(Context context) {
        // The two-argument constructor is the one layout inflation uses; this one is for code.
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
