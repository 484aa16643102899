/*
 * Tests Drateno4AttachUtils and Drateno4AttachBrideTraUtil, which send ad, community, exit,
 * push-tag and lifecycle calls to the attach-channel adapters listed in the config's
 * attachChannels. The stub adapters and platform log each call under their own tag, so the tests
 * assert on those logs. The shared config and online parameters a test edits are put back by
 * AppTest.
 */
package com.drateno.attach.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.EldeLor.SkiSafariATDev.AppTest;
import com.EldeLor.SkiSafariATDev.Drateno4AttachBrideTraUtil;
import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.drateno.attach.channel.YgAttachChannelAdapterBridetra;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The attach channels, each reached only when the config lists it. */
public class Drateno4AttachUtilsTest extends AppTest {

    /**
     * Repeated init on one adapter instance gives only one DKPlatform init. The shipped horizontal
     * mode gives landscape, while "vertical" and a missing key both give portrait. A non-JSON
     * answer fed to the stored init callback must not throw.
     */
    @Test
    public void startInitsBridetraOnceInTheConfiguredOrientation() {
        assertEquals(1, logs("FrontiaApplication").size());
        assertTrue(DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH);

        YgAttachChannelAdapterBridetra adapter = new YgAttachChannelAdapterBridetra();
        adapter.init(activity);
        adapter.init(activity);
        config.setProperty("bridetra_sdkMode", "vertical");
        new YgAttachChannelAdapterBridetra().init(activity);
        config.remove("bridetra_sdkMode");
        new YgAttachChannelAdapterBridetra().init(activity);
        DKPlatform.getInstance().initCallBack.onResponse("not json");
        assertEquals(Arrays.asList("init landscape SDK_BASIC", "bdgameInit " + activity,
                "init portrait SDK_BASIC", "bdgameInit " + activity,
                "init portrait SDK_BASIC", "bdgameInit " + activity), logs("DKPlatform"));
        assertEquals(7, ShadowLog.getLogsForTag("YgAttachChannelAdapterBridetra").stream()
                .filter(item -> item.type == Log.ERROR).count());
    }

    /**
     * exitGame returns true when it has shown the platform dialog, whose confirm finishes the
     * activity. It returns false when ShowBaiduBridetra is off online, or when attachChannels
     * lists only wdjad; in the latter case no further dialog is shown.
     */
    @Test
    public void exitShowsThePlatformDialogUnlessSwitchedOff() {
        assertTrue(Drateno4AttachUtils.exitGame(activity));
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        online("ShowBaiduBridetra", "off");
        assertFalse(Drateno4AttachUtils.exitGame(activity));
        online("ShowBaiduBridetra", "on");
        config.setProperty("attachChannels", "wdjad");
        assertFalse(Drateno4AttachUtils.exitGame(activity));
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * By default checkUmeng is true and exitGame goes through the platform's bdgameExit. Either
     * ShowBaiduBridetra off online or supportUmeng false in config makes checkUmeng false.
     * exitGame then shows its own dialog, which cannot be cancelled: the negative button just
     * dismisses it and the positive button finishes the activity. With no attach channels listed,
     * exitGame shows nothing, and the count stays at the three earlier dialogs.
     */
    @Test
    public void brideTraExitFallsBackToItsOwnDialogWhenUmengIsOff() {
        assertTrue(Drateno4AttachBrideTraUtil.checkUmeng(activity));
        Drateno4AttachBrideTraUtil.exitGame(activity);
        idle();
        assertTrue(logs("DKPlatform").contains("bdgameExit " + activity));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        online("ShowBaiduBridetra", "off");
        assertFalse(Drateno4AttachBrideTraUtil.checkUmeng(activity));
        online("ShowBaiduBridetra", null);
        config.setProperty("supportUmeng", "false");
        assertFalse(Drateno4AttachBrideTraUtil.checkUmeng(activity));
        Drateno4AttachBrideTraUtil.exitGame(activity);
        AlertDialog own = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出游戏么？", shadowOf(own).getMessage());
        assertFalse(shadowOf(own).isCancelable());
        own.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(own.isShowing());
        assertFalse(activity.isFinishing());
        Drateno4AttachBrideTraUtil.exitGame(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        config.setProperty("attachChannels", "");
        Drateno4AttachBrideTraUtil.exitGame(activity);
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Each ad call reaches only its own channel. With wdjad listed, showAd and showAdsWall reach
     * the WDJ adapter and showInterAD only traces a message. With gdt listed, the reverse holds.
     */
    @Test
    public void adsReachOnlyTheListedAdChannels() {
        config.setProperty("attachChannels", "wdjad");
        Drateno4AttachUtils.showAd(activity);
        Drateno4AttachUtils.showAdsWall(activity);
        Drateno4AttachUtils.showInterAD(activity);
        config.setProperty("attachChannels", "gdt");
        Drateno4AttachUtils.showInterAD(activity);
        Drateno4AttachUtils.showAd(activity);
        Drateno4AttachUtils.showAdsWall(activity);
        assertEquals(Arrays.asList("showAppWidget " + activity + " null null", "showAppWall " + activity),
                logs("YgAttachChannelAdapterWDJAD"));
        assertEquals(Arrays.asList("showInterAD " + activity), logs("YgAttachChannelAdapterGDT"));
        assertTrue(logs("TRACE").containsAll(Arrays.asList("-----------未配置广点通---------------", "不支持豌豆荚广告！")));
    }

    /**
     * The space in "ktlite, wdjcom" does not stop wdjcom from being matched. showKTPlay, whose
     * channel is not listed, only logs to YLog. uploadScores logs its scores as doubles, or an
     * empty list when given none.
     */
    @Test
    public void communityCallsReachOnlyTheListedChannels() {
        config.setProperty("attachChannels", "ktlite, wdjcom");
        Drateno4AttachUtils.showKTLite(activity);
        Drateno4AttachUtils.showKTPlay(activity);
        Drateno4AttachUtils.showRankBoard(activity);
        Drateno4AttachUtils.uploadScores(activity, 1.5, 2);
        Drateno4AttachUtils.uploadScores(activity);
        assertEquals(Arrays.asList("showKTLite"), logs("YgAttachChannelAdapterKTLite"));
        assertEquals(Arrays.asList("未配置ktplay"), logs("YLog"));
        assertEquals(Arrays.asList("showRankBorad", "uploadScore [1.5, 2.0]", "uploadScore []"),
                logs("YgAttachChannelAdapterWandoujiaCom"));
    }

    /**
     * Pause reaches KTPlay and wdjcom. On resume, KTPlay gets onResume, wdjcom gets init and
     * qhpush gets initQhpush. The unlisted KTLite and WDJ ad adapters get nothing. setTagsAndAlias
     * still reaches the Qihoo adapter with attachChannels empty. An online key that was never set
     * reads as null.
     */
    @Test
    public void lifecycleReachesExactlyTheListedChannels() {
        config.setProperty("attachChannels", "ktplay,wdjcom,qhpush");
        controller.pause().resume();
        assertEquals(Arrays.asList("onPause " + activity, "onResume " + activity), logs("YgAttachChannelAdapterKTPlay"));
        assertEquals(Arrays.asList("onPause " + activity, "init " + activity), logs("YgAttachChannelAdapterWandoujiaCom"));
        assertEquals(Arrays.asList("initQhpush " + activity), logs("YgAttachChannelAdapterQihoo"));
        assertEquals(0, logs("YgAttachChannelAdapterKTLite").size() + logs("YgAttachChannelAdapterWDJAD").size());

        config.setProperty("attachChannels", "");
        Drateno4AttachUtils.setTagsAndAlias(activity, Collections.singleton("体育"), "明星游戏");
        assertEquals("setTagsAndAlias [体育] 明星游戏", logs("YgAttachChannelAdapterQihoo").get(1));
        assertNull(yg4AttachUtils.getUmengOnlineConfig(activity, "anyKey"));
    }
}
