// Replacement for the platform's download records: the DownloadManager id of each package's
// download, kept in SharedPreferences.
package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

public class L {
    private final SharedPreferences preferences;

    private L(Context context) {
        preferences = context.getSharedPreferences("dk_download", Context.MODE_PRIVATE);
    }

    public static L a(Context context) {
        return new L(context);
    }

    public void a(String packageName, long downloadId) {
        preferences.edit().putLong(packageName, downloadId).apply();
    }

    /** The recorded download id, 0 when none. */
    public long b(String packageName) {
        return preferences.getLong(packageName, 0);
    }
}
