/*
 * Base for the Robolectric tests of the game activity. Before each test it builds
 * UnityPlayerMainActivity through its full lifecycle, fetches the shared base config and copies
 * its entries aside. After each test it refills that same config object from the copy and sets
 * every online parameter a test touched back to null. The static helpers let tests read log
 * messages by tag, run the main looper's queued work, and wait for dialogs that other threads
 * post.
 */
package com.EldeLor.SkiSafariATDev;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, and puts back the config and online parameters a test changes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<UnityPlayerMainActivity> controller;
    protected UnityPlayerMainActivity activity;
    protected Properties config;
    private final Properties savedConfig = new Properties();
    /**
     * Keys passed to online(), possibly repeated. JUnit creates a new test instance per test, so
     * the list starts empty each time.
     */
    private final List<String> onlineKeys = new ArrayList<String>();

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(UnityPlayerMainActivity.class).setup();
        activity = controller.get();
        config = ConfigUtil.getInstance().getBasicConfigProperties();
        // The copy is taken after setup, so restoreSettings returns config to the state the
        // started app saw, not to some earlier edit.
        savedConfig.putAll(config);
    }

    @After
    public void restoreSettings() {
        // Clearing before refilling also drops keys a test added, and doing it on the same object
        // keeps later reads of config seeing the restored values.
        config.clear();
        config.putAll(savedConfig);
        // A duplicate key is simply reset twice; null is the value the tests use to mean "unset".
        for (String key : onlineKeys)
            MobclickAgent.setConfigParams(key, null);
    }

    /**
     * Records the key first so restoreSettings can undo the parameter even if the test fails after
     * this call.
     */
    protected void online(String key, String value) {
        onlineKeys.add(key);
        MobclickAgent.setConfigParams(key, value);
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    public static void idle() {
        // Runs every task already queued on the main looper. This is how posted dialogs and click
        // handlers get to run in these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, within two seconds, for a dialog posted from another thread. */
    protected static AlertDialog awaitDialog() throws InterruptedException {
        // Up to 200 polls of 10 ms each, about two seconds. It returns at once if any dialog was
        // already shown in this test, and returns null if none appears in time.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
