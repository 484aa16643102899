// Stand-in for the KTLite community service, which this build does not have: logs each call.
package com.drateno.attach;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterKTLite {
    private static final String TAG = "YgAttachChannelAdapterKTLite";
    private static YgAttachChannelAdapterKTLite instance;

    public static YgAttachChannelAdapterKTLite getInstance() {
        if (instance == null)
            instance = new YgAttachChannelAdapterKTLite();
        return instance;
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public void showKTLite() {
        Log.i(TAG, "showKTLite");
    }
}
