// Stand-in for the Qihoo statistics and push services, which this build does not have: logs
// each call.
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Set;

public class YgAttachChannelAdapterQihoo {
    private static final String TAG = "YgAttachChannelAdapterQihoo";
    private static YgAttachChannelAdapterQihoo instance;

    public static YgAttachChannelAdapterQihoo getInstance() {
        if (instance == null)
            instance = new YgAttachChannelAdapterQihoo();
        return instance;
    }

    public void initQhdata(Activity activity) {
        Log.i(TAG, "initQhdata " + activity);
    }

    public void initQhpush(Activity activity) {
        Log.i(TAG, "initQhpush " + activity);
    }

    public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
        Log.i(TAG, "setTagsAndAlias " + tags + " " + alias);
    }
}
