// Replacement for the share library's logger: writes to android.util.Log.
package com.talaya.share.android.utils;

import android.util.Log;

public class YLog {
    private static final String TAG = "YLog";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
