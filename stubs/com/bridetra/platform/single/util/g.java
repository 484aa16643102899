// Replacement for the platform's device check: whether the system download service is disabled.
package com.bridetra.platform.single.util;

import android.content.pm.PackageManager;

import com.drateno.sdk.game.Drateno4GameApplication;

public class g {
    private static final String DOWNLOADS_PACKAGE = "com.android.providers.downloads";
    private static g instance;

    public static g a() {
        if (instance == null)
            instance = new g();
        return instance;
    }

    public boolean b() {
        PackageManager packageManager = Drateno4GameApplication.getContext().getPackageManager();
        try {
            int state = packageManager.getApplicationEnabledSetting(DOWNLOADS_PACKAGE);
            return state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }
}
