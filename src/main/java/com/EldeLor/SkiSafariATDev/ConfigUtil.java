/*
 * Reads the build's base config as a Properties object: the raw-resource file name comes from
 * PropertiesUtils for the application context held by Drateno4GameApplication, RR turns that name
 * into a raw resource, and PropertiesUtils loads it.
 */
package com.EldeLor.SkiSafariATDev;

import android.content.Context;

import com.drateno.sdk.game.Drateno4GameApplication;
import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Properties;

/**
 * The build's base config, read from its raw resource the same way Drateno4AttachBrideTraUtil
 * reads it.
 */
public class ConfigUtil {
    private static ConfigUtil instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards. The instance
     * has no fields, so every getBasicConfigProperties call goes back to PropertiesUtils rather
     * than to anything kept here.
     */
    public static ConfigUtil getInstance() {
        if (instance == null)
            instance = new ConfigUtil();
        return instance;
    }

    /**
     * Returns null when the config resource is missing or unreadable.
     */
    public Properties getBasicConfigProperties() {
        Context context = Drateno4GameApplication.getContext();
        String configFileName = PropertiesUtils.getBaseConfigFileName(context);
        return PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, configFileName));
    }
}
