// Replacement for the share library's resource lookup: finds resource ids by name.
package com.talaya.share.android.utils;

import android.content.Context;

public class RR {
    /** The raw resource's id, 0 when there is none. */
    public static int raw(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
