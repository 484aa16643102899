// Replacement for the platform's resource lookup: a string resource by name.
package com.bridetra.platform.single.util;

import android.content.Context;

public class I {
    public static String b(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
