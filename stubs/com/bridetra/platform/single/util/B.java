// Replacement for the platform's logger: writes to android.util.Log under its tag.
package com.bridetra.platform.single.util;

import android.util.Log;

public class B {
    private final String tag;

    private B(String tag) {
        this.tag = tag;
    }

    public static B a(String tag) {
        return new B(tag);
    }

    public void c(String msg) {
        Log.d(tag, msg);
    }
}
