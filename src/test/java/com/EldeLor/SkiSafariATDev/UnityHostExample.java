/*
 * Drives UnityPlayerMainActivity by reflection from a text script and prints what each call
 * returns. Every call is matched by name and argument count, its words are turned into arguments,
 * and it is invoked on the live activity. After each call the looper is drained and any newly
 * shown dialog is printed.
 */
package com.EldeLor.SkiSafariATDev;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The engine's side of a run, left out of the default tests: sets the activity up as Android
 * does, then makes each call of -Dcalls ("method arg ...; method ...") on it by name, as Unity
 * does, printing what it returns and the dialog it leaves showing. Log lines go to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        UnityPlayerMainActivity activity = Robolectric.buildActivity(UnityPlayerMainActivity.class).setup().get();
        AlertDialog shown = null;
        // With no calls property, it runs the default script. Splitting on ";" means an empty
        // segment, such as one after a trailing semicolon, yields an empty method name, and find
        // then throws.
        for (String call : System.getProperty("calls", "getChannelName; getSdkValueWithKey showBaiduExitGame").split(";")) {
            String[] words = call.trim().split("\\s+");
            // Every word after the method name is one argument. For example, "getSdkValueWithKey
            // showBaiduExitGame" has two words, so one argument.
            Object[] args = new Object[words.length - 1];
            Method method = find(words[0], args.length);
            for (int i = 0; i < args.length; i++)
                args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
            System.out.println(call.trim() + " -> " + method.invoke(activity, args));
            // Some calls post from a thread of their own.
            Thread.sleep(200);
            AppTest.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Comparing with the previous dialog means a dialog is printed only once, even though
            // getLatestAlertDialog keeps returning it on later calls.
            if (dialog != null && dialog != shown && dialog.isShowing())
                System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            shown = dialog;
        }
    }

    private static Method find(String name, int argumentCount) {
        // getMethods includes public methods inherited from Activity. The first name-and-count
        // match wins, so overloads with equal argument counts cannot be told apart.
        for (Method method : UnityPlayerMainActivity.class.getMethods())
            if (method.getName().equals(name) && method.getParameterCount() == argumentCount)
                return method;
        throw new IllegalArgumentException("no call " + name + " with " + argumentCount + " arguments");
    }
}
