package com.co.evrabex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.co.evrabex.module.mian.Main;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Flowable;
import stubserver.BackendServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the Robolectric tests: a fresh stand-in backend on the api.host port for each test, the
 * launcher started from the manifest, and waiting for the app's asynchronous replies.
 */
public abstract class AppTestSupport {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Sends the app's log output to the test console.
        ShadowLog.stream = System.out;
        // The port comes from api.host, so the app's requests reach this stub.
        server = BackendServer.start(URI.create(System.getProperty("api.host")).getPort());
    }

    /** With the backend down the list's next page fails; once it is back, its retry row is tapped. */
    protected void retryFailedNextPage(RecyclerView list) throws Exception {
        server.stop();
        // Scrolling to the end asks for the next page, which fails while the server is down.
        MainTabsTest.scrollToEnd(list);
        // The last adapter item is the load-more row, showing the retry view after a failure.
        int retry = list.getAdapter().getItemCount() - 1;
        waitFor(() -> MainTabsTest.row(list, retry).findViewById(R.id.load_more_load_fail_view).isShown());
        // A new server on the same port replaces the field, so stopServer stops it.
        startServer();
        MainTabsTest.row(list, retry).performClick();
    }

    @After
    public void stopServer() {
        // Runs what the last click posted, such as ButterKnife's re-enabling of clicks.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Starts the activity that the manifest names as the launcher, as the home screen does. */
    @SuppressWarnings("unchecked")
    protected static ActivityController<Activity> launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Throws if the manifest declares no launcher activity.
        Class<Activity> type = (Class<Activity>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Logs the stored demo user in by password on the launcher's login screen; Main opens. */
    protected static Main logIn() throws Exception {
        Activity login = launch().get();
        click(login, R.id.tvLoginPwd);
        ((EditText) login.findViewById(R.id.etLoginMobile)).setText("13800138000");
        ((EditText) login.findViewById(R.id.etLoginPwd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        click(login, R.id.btnLogin);
        waitFor(login::isFinishing);
        return started(login, Main.class);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Real time, not looper time: the deadline is ten seconds of wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs posted work before each check, so replies already delivered are seen.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Gives background threads, such as network calls, time to deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The call's first value, or its error. */
    @SuppressWarnings("unchecked")
    protected static <T> T await(Flowable<?> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        // Values and errors share one reference; a call that completes with no value times out.
        call.subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        // The cast is unchecked, so a wrong T fails only at the caller.
        return (T) result.get();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity that the given one started last, built and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // Only the next started activity is checked; earlier starts must already have been taken.
        assertTrue("no " + type.getSimpleName() + " started", next != null && type.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs what the click posted before the caller checks the screen.
        ShadowLooper.idleMainLooper();
    }
}
