/*
 * A singleton that decides whether a game APK still needs downloading, then either launches
 * DKStartDownloadActivity or starts the download itself. checkDownLoad reports events for the
 * entry type and stores that type. It returns true when it has handled the case itself: the e.a
 * check passes, a complete file is on disk, a download is running, or i.c.a() is false. start and
 * downloadGame read gameData from an earlier setGameData, and start also sends the type stored by
 * the last checkDownLoad, so those calls must come first.
 */
package com.bridetra.platform.single.l;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.suspend.o;
import com.bridetra.platform.single.ui.DKStartDownloadActivity;
import com.bridetra.platform.single.util.B;
import com.bridetra.platform.single.util.I;
import com.bridetra.platform.single.util.L;

import java.io.File;

public class GameDownloadHelper {

    private B logger = B.a(GameDownloadHelper.class.getSimpleName());
    /**
     * Set only by checkDownLoad, after its first check; it stays 0 until then and is forwarded to
     * the download activity by start.
     */
    private int type;
    private o listener;
    private com.bridetra.platform.single.item.i gameData;
    private boolean isDialog;
    /**
     * Static, so every caller shares it; besides getInstance resetting it to 1, only the
     * four-argument setGameData changes it.
     */
    private static int gameFlag  =1 ;

    public static synchronized GameDownloadHelper getInstance() {
        if(instance == null) {
            instance = new GameDownloadHelper();
        }
        // Runs on every call, not just on creation. A flag from the four-argument setGameData
        // therefore reaches the activity only if start is invoked on a held reference with no
        // getInstance call in between.
        gameFlag =1;
        return instance;
    }

    private static GameDownloadHelper instance;

    private void startDownloadActivity(Context context) {
        Intent intent = new Intent();
        // Needed because the context may not be an Activity, and startActivity from a non-Activity
        // context fails without a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, DKStartDownloadActivity.class);
        intent.putExtra("intent_data_dk_down_load_game_data", gameData);
        intent.putExtra("intent_data_dk_down_load_game_type",type);
        intent.putExtra("intent_data_dk_down_load_game_flag",gameFlag);
        context.startActivity(intent);
        // The listener's e() runs right after the launch request, and only when a listener was
        // set.
        if(listener != null) {
            listener.e();
        }
    }

    public void start(Context context) {
        // Until this flag is true, nothing is launched and the listener is not called; the user
        // only sees a toast.
        if (DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH) {
            startDownloadActivity(context);
        } else {
            Toast.makeText(context, "初始化未完成，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    public void setGameData(o listener, com.bridetra.platform.single.item.i gameData, boolean isDialog) {
        this.gameData = gameData;
        this.listener = listener;
        this.isDialog = isDialog;
        logger.c("setGameData mDLData = " + this.gameData + " mIsDialog = " + this.isDialog);
    }
    /**
     * Same as the three-argument form, but it also overwrites the static gameFlag, which then
     * applies to every later launch until getInstance resets it.
     */
    public void setGameData(o listener, com.bridetra.platform.single.item.i gameData, boolean isDialog,int flag) {
        this.gameData = gameData;
        this.listener = listener;
        this.isDialog = isDialog;
        GameDownloadHelper.gameFlag = flag;
        logger.c("setGameData mDLData = " + this.gameData + " mIsDialog = " + this.isDialog);
    }

    /**
     * Returns false only when a new download should be started; true when the case was handled here.
     */
    public boolean checkDownLoad(Context context,String gameId,String apkName,String size,String packageName,int versionCode,int type) {
        // When this check passes, the method returns before the type is stored or any event is
        // made, so the type from an earlier call stays in place.
        if (com.bridetra.platform.single.util.e.a(context, packageName, versionCode)) {
            Toast.makeText(context, I.b(context, "dk_txt_game_installed"), Toast.LENGTH_LONG).show();
            return true;
        }

        this.type = type;
        logger.c("checkDownLoad mType = " + type);
        // Each recognised entry type makes two calls on o.a.a() with its own name, number and
        // code. A type matching none of these constants makes no calls and still goes on to the
        // file check.
        if (type == com.bridetra.platform.single.util.a.hw) {
            com.bridetra.platform.single.o.a.a().a("ads_pv", gameId, "", 2);
            com.bridetra.platform.single.o.a.a().a(context, "10007", gameId);
        } else if (type == com.bridetra.platform.single.util.a.hx) {
            com.bridetra.platform.single.o.a.a().a("ads_pv", gameId, "", 1);
            com.bridetra.platform.single.o.a.a().a(context, "10008", gameId);
        } else if (type == com.bridetra.platform.single.util.a.hy) {
            com.bridetra.platform.single.o.a.a().a("inads_pv", gameId, "", 1);
            com.bridetra.platform.single.o.a.a().a(context, "10008", gameId);
        } else if (type == com.bridetra.platform.single.util.a.hz) {
            com.bridetra.platform.single.o.a.a().a("notice_pv", gameId, "", 1);
            com.bridetra.platform.single.o.a.a().a(context, "10009", gameId);
        } else if (type == com.bridetra.platform.single.util.a.hA) {
            com.bridetra.platform.single.o.a.a().a("agame_pv", gameId, "", 1);
            com.bridetra.platform.single.o.a.a().a(context, "10003", gameId);
        } else if (type == com.bridetra.platform.single.util.a.hB) {
            com.bridetra.platform.single.o.a.a().a("agame_pv", gameId, "", 2);
            com.bridetra.platform.single.o.a.a().a(context, "10003", gameId);
        } else if (type == com.bridetra.platform.single.util.a.hC) {
            com.bridetra.platform.single.o.a.a().a("statistics_suspend2_pv", gameId, "", 1);
            com.bridetra.platform.single.o.a.a().a(context, "10003", gameId);
        } else if (type == com.bridetra.platform.single.util.a.hD) {
            com.bridetra.platform.single.o.a.a().a("statistics_boutique_pv", gameId, "", 1);
            com.bridetra.platform.single.o.a.a().a(context, "10003", gameId);
        }

        File file_path = Environment.getExternalStorageDirectory();
        // Looked up under the external storage root, in the folder named by e.a_3, using apkName
        // unchanged.
        File file_apk = new File(file_path.getAbsoluteFile() + "/" + com.bridetra.platform.single.util.e.a_3 + "/" + apkName);
        logger.c("checkDownLoad file_path = " + file_path + " file_apk = " + file_apk);
        // size must be a decimal byte count, or Long.valueOf throws NumberFormatException; it is
        // parsed only when the file exists. With size "1048576", a 1048576-byte file goes to
        // e.a(context, file_apk) and returns true, while a 1000-byte partial file falls through to
        // the download check.
        if (file_apk.exists() && file_apk.length() == Long.valueOf(size)) {
            com.bridetra.platform.single.util.e.a(context, file_apk);
            return true;
        } else {
            if (com.bridetra.platform.single.i.c.a()) {
                L mDownLoad = L.a(context);
                long downloadId = mDownLoad.b(packageName);
                logger.c("checkDownLoad downloadId = " + downloadId);
                // A downloadId of 0 is treated as no download recorded for the package. Any status
                // other than STATUS_RUNNING also falls through to return false.
                if ((downloadId != 0)
                        && (DownloadManager.STATUS_RUNNING == com.bridetra.platform.single.util.e.a(context, downloadId))) {
                    Toast.makeText(context, I.b(context, "dk_txt_download_running"), Toast.LENGTH_LONG).show();
                    return true;
                }
            } else {
                // When i.c.a() is false, the user gets an error toast and the method returns true,
                // so no download is attempted.
                Toast.makeText(context, I.b(context, "dk_payment_error_2003"), Toast.LENGTH_LONG).show();
                return true;
            }
        }
        return false;
    }

    public void downloadGame(Context context) {
        // gameData must have been set by setGameData beforehand, or this line throws
        // NullPointerException.
        String gameId = gameData.e();
        String apkName = gameData.a();
        String downloadUrl = gameData.b();
        String filePath = gameData.d();
        String packageName = gameData.g();
        // Only gameId, apkName and filePath are null-checked, and if any is null the method
        // returns silently; downloadUrl and packageName are passed on as they are.
        if (gameId != null && apkName != null && filePath != null) {
            // When g.a().b() is true, nothing happens and no message is shown.
            if (com.bridetra.platform.single.util.g.a().b()) {
                return;
            }

            if (com.bridetra.platform.single.i.c.a()) {
                L mDownLoad = L.a(context);
                long downloadId = mDownLoad.b(packageName);
                // Same running-download test as in checkDownLoad, so a repeat request for a
                // package whose download is running only shows a toast; otherwise e.a starts a new
                // one.
                if ((downloadId != 0) && (DownloadManager.STATUS_RUNNING == com.bridetra.platform.single.util.e.a(context, downloadId))) {
                    Toast.makeText(context, I.b(context, "dk_txt_download_running"), Toast.LENGTH_LONG).show();
                } else {
                    com.bridetra.platform.single.util.e.a(context, gameId, downloadUrl, filePath, packageName);
                }
            } else {
                Toast.makeText(context, I.b(context, "dk_payment_error_2003"), Toast.LENGTH_LONG).show();
            }
        }
    }
}
