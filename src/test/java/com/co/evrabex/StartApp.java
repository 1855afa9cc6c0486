package com.co.evrabex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the stand-in backend on api.host and the app opened from its launcher under
 * Robolectric, printing what the launcher screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " (backend " + System.getProperty("api.host") + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible group is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons print as text; only other groups are walked into.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text without a hint prints nothing; a hint prints in brackets.
            if (text.getText().length() > 0 || text.getHint() != null) {
                System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
