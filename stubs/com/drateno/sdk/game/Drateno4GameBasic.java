// Replacement for the publisher SDK's core: tracks the current activity, answers channel and
// music settings from the base config, and asks before the game exits.
package com.drateno.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

public class Drateno4GameBasic {
    private static final String TAG = "Drateno4GameBasic";
    private static Drateno4GameBasic instance;
    private Activity currentActivity;

    public interface Drateno4GameExitListener {
        void onGameExit(boolean isGameExit);
    }

    public static Drateno4GameBasic getInstance() {
        if (instance == null)
            instance = new Drateno4GameBasic();
        return instance;
    }

    public void onResume(Activity activity) {
        currentActivity = activity;
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public String getPublishChannelName(Context context) {
        return config(context, "channelName");
    }

    public boolean isMusicAvailable(Activity activity) {
        return !"false".equals(config(activity, "musicAvailable"));
    }

    /** A confirm dialog: confirm answers true, cancel false. */
    public void exitGame(final Activity activity, final Drateno4GameExitListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle("退出游戏")
                        .setMessage("确定退出游戏么？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onGameExit(true);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onGameExit(false);
                            }
                        })
                        .show();
            }
        });
    }

    private static String config(Context context, String key) {
        return PropertiesUtils.getPropertiesFromRaw(context,
                RR.raw(context, PropertiesUtils.getBaseConfigFileName(context))).getProperty(key);
    }
}
