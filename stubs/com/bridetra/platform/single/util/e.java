// Replacement for the platform's download utilities, on Android's PackageManager and
// DownloadManager.
package com.bridetra.platform.single.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class e {
    /** The download folder, under external storage. */
    public static String a_3 = "bridetra/download";

    /** Whether the package is installed at this version or newer. */
    public static boolean a(Context context, String packageName, int versionCode) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode >= versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    /** Asks the system to install the APK. */
    public static void a(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The DownloadManager status of the download, 0 when it is unknown. */
    public static int a(Context context, long downloadId) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        }
        return 0;
    }

    /** Starts the game's download into filePath and records its id for the package. */
    public static void a(Context context, String gameId, String url, String filePath, String packageName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(gameId);
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        L.a(context).a(packageName, manager.enqueue(request));
    }
}
