// Stand-in for the publisher SDK's analytics, which this build does not have: logs each event.
package com.drateno.sdk.game.umeng;

import android.content.Context;
import android.util.Log;

public class YgAnalytics {
    private static final String TAG = "YgAnalytics";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String value) {
        Log.i(TAG, "onEvent " + eventId + " " + value);
    }
}
