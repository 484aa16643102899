// Stand-in for the KTPlay community service, which this build does not have: logs each call.
package com.drateno.attach;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterKTPlay {
    private static final String TAG = "YgAttachChannelAdapterKTPlay";
    private static YgAttachChannelAdapterKTPlay instance;

    public static YgAttachChannelAdapterKTPlay getInstance() {
        if (instance == null)
            instance = new YgAttachChannelAdapterKTPlay();
        return instance;
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public void showKTPlay() {
        Log.i(TAG, "showKTPlay");
    }
}
