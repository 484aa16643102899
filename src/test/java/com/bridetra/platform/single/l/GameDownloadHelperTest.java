/*
 * Tests GameDownloadHelper, a singleton that checks whether a game's package is installed, already
 * downloaded or downloading, queues the APK with the system DownloadManager, and opens
 * DKStartDownloadActivity. It runs against Robolectric's package manager, download manager,
 * external storage and toasts, with stub platform classes that log statistics. Game data given to
 * setGameData stays in the singleton and is used by later start and downloadGame calls. Storage is
 * mounted and the platform's init flag set before each test, and the flag is put back after.
 */
package com.bridetra.platform.single.l;

import static com.EldeLor.SkiSafariATDev.AppTest.idle;
import static com.EldeLor.SkiSafariATDev.AppTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.bridetra.platform.single.item.i;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.suspend.o;
import com.bridetra.platform.single.ui.DKStartDownloadActivity;
import com.bridetra.platform.single.util.L;
import com.bridetra.platform.single.util.a;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameDownloadHelperTest {
    private static final String PACKAGE = "com.example.ski";
    private static final String URL = "https://example.com/ski.apk";
    private final Application app = RuntimeEnvironment.getApplication();
    private final GameDownloadHelper helper = GameDownloadHelper.getInstance();
    /**
     * Lies under Robolectric's external storage directory. Only
     * completeApkIsInstalledAndUnmountedStorageStops writes the file.
     */
    private final File apk = new File(Environment.getExternalStorageDirectory(), "bridetra/download/ski.apk");
    private final i game = new i("g1", "ski.apk", URL, apk.getPath(), PACKAGE);
    /**
     * Read when the test instance is built, before mountStorage sets the flag, so restoreInit
     * returns the flag to its value before the test.
     */
    private final boolean initFinished = DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH = true;
    }

    @After
    public void restoreInit() {
        DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH = initFinished;
    }

    private DownloadManager downloads() {
        return (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Fixes game id g1, ski.apk, the package and version 3, and varies only the expected size and
     * the type. In the tests below, true comes when the helper has handled the request itself
     * (installed, complete file, storage missing, download running) and false when a download is
     * still needed.
     */
    private boolean check(String size, int type) {
        return helper.checkDownLoad(app, "g1", "ski.apk", size, PACKAGE, 3, type);
    }

    /**
     * The first check on an absent package returns false and logs two statistics; the empty label
     * gives the double space in "ads_pv g1  1". Once version 3 is installed, the check returns
     * true with a toast and logs nothing more. A later start still carries a.hx, so the installed
     * case does not overwrite the recorded type.
     */
    @Test
    public void installedGameIsReportedAndKeepsTheRecordedType() {
        assertFalse(check("10", a.hx));
        assertEquals(Arrays.asList("ads_pv g1  1", "10008 g1"), logs("DKStatistics"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = PACKAGE;
        installed.versionCode = 3;
        shadowOf(app.getPackageManager()).installPackage(installed);
        assertTrue(check("10", a.hw));
        assertEquals("游戏已安装", ShadowToast.getTextOfLatestToast());
        assertEquals(2, logs("DKStatistics").size());
        helper.setGameData(null, game, false);
        helper.start(app);
        assertEquals(a.hx, shadowOf(app).getNextStartedActivity().getIntExtra("intent_data_dk_down_load_game_type", 0));
    }

    /**
     * The file holds 10 bytes. With expected size "10" it counts as complete: an install intent
     * with the file's URI is started and true is returned. With "11" the sizes differ and false is
     * returned. Once storage is removed, the check returns true with a toast, and downloadGame
     * queues nothing.
     */
    @Test
    public void completeApkIsInstalledAndUnmountedStorageStops() throws Exception {
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[10]);
        }
        assertTrue(check("10", a.hA));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertFalse(check("11", a.hA));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertTrue(check("11", a.hA));
        assertEquals("存储卡不可用，请检查后重试", ShadowToast.getTextOfLatestToast());
        helper.downloadGame(app);
        assertEquals(0, shadowOf(downloads()).getRequestCount());
    }

    @Test
    public void downloadIsRequestedOnceWhileItRuns() {
        // Robolectric numbers downloads from 0, which the code reads as none; Android starts at 1.
        downloads().enqueue(new DownloadManager.Request(Uri.parse("https://example.com/other.apk")));
        // Works only with game data already set; the helper reads the id, URL and path from it.
        helper.setGameData(null, game, false);
        helper.downloadGame(app);
        // The id the helper recorded for this package through L, used to find its request in the
        // download manager.
        long id = L.a(app).b(PACKAGE);
        DownloadManager.Request request = shadowOf(downloads()).getRequest(id);
        assertEquals(Uri.parse(URL), shadowOf(request).getUri());
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);

        // Once the recorded request is running, a second downloadGame only shows a toast. The
        // count of 2 is the filler request plus the single real one.
        helper.downloadGame(app);
        assertEquals(2, shadowOf(downloads()).getRequestCount());
        assertEquals("游戏正在下载中", ShadowToast.getTextOfLatestToast());
        assertTrue(check("10", a.hw));
    }

    /**
     * Neither a game with a null id nor a disabled download provider leads to a request, and
     * neither shows a toast.
     */
    @Test
    public void downloadNeedsCompleteDataAndTheDownloadService() {
        helper.setGameData(null, new i(null, "ski.apk", URL, apk.getPath(), PACKAGE), false);
        helper.downloadGame(app);
        PackageInfo service = new PackageInfo();
        service.packageName = "com.android.providers.downloads";
        shadowOf(app.getPackageManager()).installPackage(service);
        app.getPackageManager().setApplicationEnabledSetting(service.packageName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        helper.setGameData(null, game, false);
        helper.downloadGame(app);
        assertEquals(0, shadowOf(downloads()).getRequestCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * While the init flag is false, start only toasts. Once it is true, start opens
     * DKStartDownloadActivity with the game and flag 3 and tells the listener once. A second start
     * without new data sends flag 1, so the four-argument flag applies to one start. The download
     * screen finishes at once and, after the looper drains, queues exactly one download.
     */
    @Test
    public void startOpensTheDownloadScreenOnceThePlatformIsReady() {
        final int[] told = {0};
        o listener = new o() {
            @Override
            public void e() {
                told[0]++;
            }
        };
        DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH = false;
        helper.start(app);
        assertEquals("初始化未完成，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH = true;
        helper.setGameData(listener, game, true, 3);
        helper.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DKStartDownloadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(game, intent.getSerializableExtra("intent_data_dk_down_load_game_data"));
        assertEquals(3, intent.getIntExtra("intent_data_dk_down_load_game_flag", 0));
        assertEquals(1, told[0]);
        GameDownloadHelper.getInstance().start(app);
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("intent_data_dk_down_load_game_flag", 0));

        assertTrue(Robolectric.buildActivity(DKStartDownloadActivity.class, intent).setup().get().isFinishing());
        idle();
        assertEquals(1, shadowOf(downloads()).getRequestCount());
    }
}
