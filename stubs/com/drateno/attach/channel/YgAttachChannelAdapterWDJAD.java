// Stand-in for the Wandoujia ad service, which this build does not have: logs each call.
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterWDJAD {
    private static final String TAG = "YgAttachChannelAdapterWDJAD";
    private static YgAttachChannelAdapterWDJAD instance;

    public static YgAttachChannelAdapterWDJAD getInstance() {
        if (instance == null)
            instance = new YgAttachChannelAdapterWDJAD();
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity);
    }

    public void showAppWidget(Activity activity, Object position, Object listener) {
        Log.i(TAG, "showAppWidget " + activity + " " + position + " " + listener);
    }

    public void showAppWall(Activity activity) {
        Log.i(TAG, "showAppWall " + activity);
    }
}
