// Stand-in for the Wandoujia community service, which this build does not have: logs each call.
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class YgAttachChannelAdapterWandoujiaCom {
    private static final String TAG = "YgAttachChannelAdapterWandoujiaCom";
    private static YgAttachChannelAdapterWandoujiaCom instance;

    public static YgAttachChannelAdapterWandoujiaCom getInstance() {
        if (instance == null)
            instance = new YgAttachChannelAdapterWandoujiaCom();
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity);
    }

    public void initApplication(Context context) {
        Log.i(TAG, "initApplication " + context);
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public void showRankBorad() {
        Log.i(TAG, "showRankBorad");
    }

    public void uploadScore(double... scores) {
        Log.i(TAG, "uploadScore " + Arrays.toString(scores));
    }
}
