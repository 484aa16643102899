/*
 * Drives UnityPlayerMainActivity the way the engine does: it calls its public methods and checks
 * what reaches Unity, analytics and the SDK adapters. Those parts are observed through the log
 * tags they write ("Unity", "YgAnalytics" and the adapter tags) and through Robolectric's dialog
 * and intent shadows. Tests change behaviour by editing the shared config and online parameters
 * from AppTest. The SDK singletons and the static supportUmeng flag outlive a test, so restoreSdk
 * puts them back.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.Drateno4GameSmsPay;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The calls the engine makes on UnityPlayerMainActivity, and what Unity hears back. */
public class UnityPlayerMainActivityTest extends AppTest {

    /**
     * The pay answer, the pre-pay flag and supportUmeng live in singletons or statics that survive
     * between tests. Without this reset, a test that changes them would alter the next one.
     */
    @After
    public void restoreSdk() {
        Drateno4GameSmsPay.getInstance().setAnswer(Drateno4GameSmsPay.FAILED);
        YgChannelAdapterFactory.getInstance().getSmsPayAdapter(activity).setPrePay(false);
        UnityPlayerMainActivity.supportUmeng = true;
    }

    @Test
    public void startsWithScreenKeptOnAsTheCurrentActivity() {
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(activity, Drateno4GameBasic.getInstance().getCurrentActivity());
    }

    /**
     * The first purchase runs with the FAILED answer that restoreSdk leaves, giving onFailed.
     * SUCCESS then gives onSuccess and CANCELED gives onCanceled. Only the successful purchase
     * also reaches analytics.
     */
    @Test
    public void purchaseReportsEachBillingOutcomeToUnity() {
        activity.purchase("gem_10");
        Drateno4GameSmsPay.getInstance().setAnswer(Drateno4GameSmsPay.SUCCESS);
        activity.purchase("gem_20");
        Drateno4GameSmsPay.getInstance().setAnswer(Drateno4GameSmsPay.CANCELED);
        activity.purchase("gem_30");
        assertEquals(Arrays.asList("Yodo1Manager.onFailed(gem_10)", "Yodo1Manager.onSuccess(gem_20)",
                "Yodo1Manager.onCanceled(gem_30)"), logs("Unity"));
        assertEquals(Arrays.asList("onEvent gem_20"), logs("YgAnalytics"));
    }

    /**
     * With pre-pay false, as restoreSdk sets it, the product reads as inactive. Setting it true on
     * the channel's pay adapter is enough to make the product active.
     */
    @Test
    public void productIsActiveOnlyWhenTheChannelAdapterSaysSo() {
        assertFalse(activity.getProductActive("gem_10"));
        YgChannelAdapterFactory.getInstance().getSmsPayAdapter(activity).setPrePay(true);
        assertTrue(activity.getProductActive("gem_10"));
    }

    /**
     * The expected value follows the online switch ActivateCode_baidu, and a config
     * showActivationCode of "yes" turns it back off. The failure dialog tells Unity nothing until
     * its positive button is clicked; that click reports false. The static callback together with
     * isActiveCodeSuccess add exactly one true report.
     */
    @Test
    public void activationCodeShowsOnlyWhenSwitchedOnAndItsCheckRefuses() {
        assertFalse(activity.isShowActiveCode());
        online("ActivateCode_baidu", "on");
        assertTrue(activity.isShowActiveCode());
        config.setProperty("showActivationCode", "yes");
        assertFalse(activity.isShowActiveCode());

        activity.showActiveCodeDialog();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("激活码验证失败", shadowOf(dialog).getMessage());
        assertEquals(Arrays.asList(), logs("Unity"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Yodo1SdkTool.onActiveCodeCallBack("true");
        activity.isActiveCodeSuccess("true");
        assertEquals(Arrays.asList("Yodo1Manager.onActiveCodeCallBack(false)",
                "Yodo1Manager.onActiveCodeCallBack(true)"), logs("Unity"));
    }

    /**
     * On the shipped baidu channel the platform's exit dialog is posted from another thread, so
     * awaitDialog polls instead of draining the looper once. Confirming it finishes the activity.
     * Turning off ShowBaiduBridetra online makes needShowExitGame false.
     */
    @Test
    public void baiduExitRunsThePlatformExitOffTheUiThread() throws Exception {
        assertTrue(activity.needShowExitGame());
        activity.doShowExitGame();
        awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        online("ShowBaiduBridetra", "off");
        assertFalse(activity.needShowExitGame());
    }

    /**
     * With showBaiduExitGame false, doShowExitGame still shows a dialog whose negative button
     * leaves the activity running and whose positive button finishes it. Switching the channel to
     * telecom3 makes needShowExitGame true again.
     */
    @Test
    public void otherExitAsksThroughTheSdkDialog() {
        config.setProperty("showBaiduExitGame", "false");
        assertFalse(activity.needShowExitGame());
        activity.doShowExitGame();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.doShowExitGame();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        config.setProperty("channelName", "telecom3");
        assertTrue(activity.needShowExitGame());
    }

    /**
     * The shipped baidu channel gets no more-games page. CMCC does, and the page is opened on this
     * activity.
     */
    @Test
    public void moreGamesAreForOperatorChannels() {
        assertFalse(activity.needShowMoreGame());
        config.setProperty("channelName", "CMCC");
        assertTrue(activity.needShowMoreGame());
        activity.doShowMoreGame();
        assertEquals(Arrays.asList("showMoreGamesPage " + activity), logs("Drateno4GameCommunity"));
    }

    /**
     * The ad is expected only once both the wandoujia channel and the wdjad attach channel are
     * set. The two nulls in the log are the widget call's remaining arguments.
     */
    @Test
    public void wandoujiaAdShowsOnTheCurrentActivity() {
        assertFalse(activity.needShowWanDouJiaAD());
        config.setProperty("channelName", "wandoujia");
        config.setProperty("attachChannels", "wdjad");
        assertTrue(activity.needShowWanDouJiaAD());
        activity.doShowWanDouJiaAD();
        assertEquals(Arrays.asList("showAppWidget " + activity + " null null"), logs("YgAttachChannelAdapterWDJAD"));
    }

    /**
     * Values from the shipped config: baidu channel, horizontal mode, and null for an absent key.
     * Setting musicAvailable to false turns sound off. The lowercase cmcc channel makes
     * synchronized sound needed.
     */
    @Test
    public void configAndChannelQueriesReadTheShippedConfig() {
        assertEquals("baidu", activity.getChannelName());
        assertEquals("horizontal", activity.getSdkValueWithKey("bridetra_sdkMode"));
        assertEquals(null, activity.getSdkValueWithKey("noSuchKey"));
        assertTrue(activity.isSdkSoundOn());
        assertFalse(activity.needSynchronizedSound());
        config.setProperty("musicAvailable", "false");
        config.setProperty("channelName", "cmcc");
        assertFalse(activity.isSdkSoundOn());
        assertTrue(activity.needSynchronizedSound());
    }

    /**
     * Clearing the static supportUmeng silences both event kinds. The gem event is logged as
     * use_gem with the count, for example "use_gem 5".
     */
    @Test
    public void analyticsEventsStopWhenUmengIsOff() {
        activity.sendUmengEvent("level_1");
        activity.sendUmengEventGem(5);
        UnityPlayerMainActivity.supportUmeng = false;
        activity.sendUmengEvent("level_2");
        activity.sendUmengEventGem(6);
        assertEquals(Arrays.asList("onEvent level_1", "onEvent use_gem 5"), logs("YgAnalytics"));
    }

    /**
     * System.out is swapped for a buffer to capture testPrint, and it is restored in finally so
     * later output is not lost if testPrint throws.
     */
    @Test
    public void openUrlViewsItAndTestPrintPrints() {
        activity.openUrl("https://example.com/ski");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/ski"), intent.getData());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            activity.testPrint("hello");
        } finally {
            System.setOut(out);
        }
        assertEquals("yyyyy UnityPlayerMainActivity.testPrint 1111,hello", printed.toString().trim());
    }

    /**
     * A pause and resume on the qihu360 channel should push tags once, in a single call whose log
     * line holds all six tags.
     */
    @Test
    public void qihooChannelSetsPushTagsOnResume() {
        config.setProperty("channelName", "qihu360");
        controller.pause().resume();
        List<String> pushed = logs("YgAttachChannelAdapterQihoo");
        assertEquals(1, pushed.size());
        for (String tag : Arrays.asList("体育", "跑酷", "竞速", "休闲", "搞笑", "明星游戏"))
            assertTrue(pushed.get(0).contains(tag));
    }
}
