// Replacement for the share library's config reader: loads .properties files from raw resources.
package com.talaya.share.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PropertiesUtils {
    private static final String BASE_CONFIG_FILE_NAME = "basic_config";
    private static final Map<Integer, Properties> loaded = new HashMap<Integer, Properties>();

    /** The raw resource name of the build's base config. */
    public static String getBaseConfigFileName(Context context) {
        return BASE_CONFIG_FILE_NAME;
    }

    /**
     * Loads a resource once, so every reader sees the same Properties object. Null when the
     * resource can't be read.
     */
    public static synchronized Properties getPropertiesFromRaw(Context context, int id) {
        Properties properties = loaded.get(id);
        if (properties == null) {
            try (InputStream in = context.getResources().openRawResource(id)) {
                properties = new Properties();
                properties.load(in);
                loaded.put(id, properties);
            } catch (Exception e) {
                return null;
            }
        }
        return properties;
    }
}
