// Replacement for the publisher SDK's Application: keeps the application context for the SDK.
package com.drateno.sdk.game;

import android.app.Application;
import android.content.Context;

public class Drateno4GameApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
