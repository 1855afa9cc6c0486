/*
 * Opens the launcher under Robolectric in two ways. With no stored token, it lands on
 * LoginActivity with the login button and agreement text shown. After logIn has stored a token,
 * the launcher finishes at once and starts Main.
 */
package com.co.evrabex;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.co.evrabex.module.login.LoginActivity;
import com.co.evrabex.module.mian.Main;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void launcherShowsLoginScreenWithoutToken() throws Exception {
        Activity activity = launch().get();

        assertTrue(activity instanceof LoginActivity);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnLogin).getVisibility());
        assertEquals("我已阅读并同意使用《用户协议》和《用户隐私政策》",
                ((TextView) activity.findViewById(R.id.tvLogin)).getText().toString());
    }

    @Test
    public void storedTokenGoesStraightToMain() throws Exception {
        // logIn leaves a token stored, which the launch below reads.
        logIn();

        Activity activity = launch().get();

        assertTrue(activity.isFinishing());
        assertTrue(started(activity, Main.class) != null);
    }
}
