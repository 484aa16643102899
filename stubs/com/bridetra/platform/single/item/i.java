// Replacement for the platform's game download data; it travels in an Intent.
package com.bridetra.platform.single.item;

import java.io.Serializable;

public class i implements Serializable {
    private final String gameId;
    private final String apkName;
    private final String downloadUrl;
    private final String filePath;
    private final String packageName;

    public i(String gameId, String apkName, String downloadUrl, String filePath, String packageName) {
        this.gameId = gameId;
        this.apkName = apkName;
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
        this.packageName = packageName;
    }

    /** The APK's file name. */
    public String a() {
        return apkName;
    }

    public String b() {
        return downloadUrl;
    }

    /** Where the APK is saved. */
    public String d() {
        return filePath;
    }

    public String e() {
        return gameId;
    }

    public String g() {
        return packageName;
    }
}
