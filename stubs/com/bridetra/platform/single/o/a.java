// Stand-in for the platform's statistics service, which this build does not have: logs each
// report.
package com.bridetra.platform.single.o;

import android.content.Context;
import android.util.Log;

public class a {
    private static final String TAG = "DKStatistics";
    private static a instance;

    public static a a() {
        if (instance == null)
            instance = new a();
        return instance;
    }

    public void a(String event, String gameId, String label, int value) {
        Log.i(TAG, event + " " + gameId + " " + label + " " + value);
    }

    public void a(Context context, String code, String gameId) {
        Log.i(TAG, code + " " + gameId);
    }
}
