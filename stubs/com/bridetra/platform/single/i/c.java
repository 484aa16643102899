// Replacement for the platform's storage check.
package com.bridetra.platform.single.i;

import android.os.Environment;

public class c {
    /** Whether external storage is mounted. */
    public static boolean a() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
