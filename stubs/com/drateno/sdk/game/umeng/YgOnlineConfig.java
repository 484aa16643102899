// Replacement for the publisher SDK's online config: hands on to the analytics service's
// online parameters.
package com.drateno.sdk.game.umeng;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

public class YgOnlineConfig {
    private static YgOnlineConfig instance;

    public static YgOnlineConfig getInstance() {
        if (instance == null)
            instance = new YgOnlineConfig();
        return instance;
    }

    public String getOnlineConfigInfo(Activity activity, String key) {
        return MobclickAgent.getConfigParams(activity, key);
    }
}
