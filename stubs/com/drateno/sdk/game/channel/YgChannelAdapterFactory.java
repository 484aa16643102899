// Stand-in for the publisher SDK's channel adapter factory: one billing adapter for this build.
package com.drateno.sdk.game.channel;

import android.app.Activity;

import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;

public class YgChannelAdapterFactory {
    private static YgChannelAdapterFactory instance;
    private final YgSmsPayAdapterBase smsPayAdapter = new YgSmsPayAdapterBase();

    public static YgChannelAdapterFactory getInstance() {
        if (instance == null)
            instance = new YgChannelAdapterFactory();
        return instance;
    }

    public YgSmsPayAdapterBase getSmsPayAdapter(Activity activity) {
        return smsPayAdapter;
    }
}
