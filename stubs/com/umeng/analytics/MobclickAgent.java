// Stand-in for the analytics service's online parameters. The server's part is setConfigParams,
// called by a test or the example; an unset key answers null.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MobclickAgent {
    private static final Map<String, String> params = new ConcurrentHashMap<String, String>();

    public static String getConfigParams(Context context, String key) {
        return key == null ? null : params.get(key);
    }

    /** Sets an online parameter; null removes it. */
    public static void setConfigParams(String key, String value) {
        if (value == null)
            params.remove(key);
        else
            params.put(key, value);
    }
}
