// Replacement for the publisher SDK's config reader: answers from the base config's
// attachChannels list (comma-separated).
package com.drateno.sdk.utils;

import android.content.Context;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Arrays;
import java.util.Properties;

public class YgBasicConfigReader {
    /** Whether the config's attach-channel list holds the name. */
    public static boolean isContain(Context context, String name) {
        Properties properties = PropertiesUtils.getPropertiesFromRaw(context,
                RR.raw(context, PropertiesUtils.getBaseConfigFileName(context)));
        if (properties == null) {
            return false;
        }
        return Arrays.asList(properties.getProperty("attachChannels", "").split("\\s*,\\s*")).contains(name);
    }
}
