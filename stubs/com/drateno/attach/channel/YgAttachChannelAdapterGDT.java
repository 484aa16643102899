// Stand-in for the GDT interstitial ad service, which this build does not have: logs each call.
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterGDT {
    private static YgAttachChannelAdapterGDT instance;

    public static YgAttachChannelAdapterGDT getInstance() {
        if (instance == null)
            instance = new YgAttachChannelAdapterGDT();
        return instance;
    }

    public void showInterAD(Activity activity) {
        Log.i("YgAttachChannelAdapterGDT", "showInterAD " + activity);
    }
}
