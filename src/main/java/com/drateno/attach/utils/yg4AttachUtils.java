/*
 * Routes lifecycle, advertising, leaderboard and push calls to per-channel singleton adapters.
 * Each call first checks with YgBasicConfigReader.isContain whether that channel's key is
 * configured. Setup is split across calls: initAttachApplication uses only a Context, onCreate
 * initialises DK, and onResume initialises WDJAD, WDJCOM and the two Qihoo features. Because those
 * inits sit in onResume, they run again every time the Activity resumes. Any state lives in the
 * adapters returned by getInstance, not in this class, which holds only constant keys.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.talaya.share.android.utils.YLog;
import com.umeng.analytics.MobclickAgent;
import com.drateno.attach.YgAttachChannelAdapterKTLite;
import com.drateno.attach.YgAttachChannelAdapterKTPlay;
import com.drateno.attach.channel.YgAttachChannelAdapterBridetra;
import com.drateno.attach.channel.YgAttachChannelAdapterGDT;
import com.drateno.attach.channel.YgAttachChannelAdapterQihoo;
import com.drateno.attach.channel.YgAttachChannelAdapterWDJAD;
import com.drateno.attach.channel.YgAttachChannelAdapterWandoujiaCom;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.util.Set;

class yg4AttachUtils {
    private static final String TAG = yg4AttachUtils.class.getSimpleName();
    /**
     * Keys looked up through isContain. Each one switches on one adapter, or one feature of an
     * adapter, independently of the others.
     */
    private static final String DK = "bridetra";
    private static final String QHDATA = "qhdata";
    private static final String QHPUSH = "qhpush";
    private static final String UMENG = "umeng";
    private static final String WDJAD = "wdjad";
    private static final String WDJCOM = "wdjcom";
    private static final String GDT = "gdt";
    private static final String KTLITE = "ktlite";
    private static final String KTPLAY = "ktplay";

    /**
     * onCreate
     */
    public static void onCreate(Activity activity) {
        // Only Bridetra is set up here. The other channels are set up from onResume or
        // initAttachApplication.
        if (YgBasicConfigReader.isContain(activity, DK)) {
            YgAttachChannelAdapterBridetra.getInstance().init(activity);
        }
    }

    /**
     * onResume
     * @param activity
     */
    public static void onResume(Activity activity) {
    	// KTLITE and KTPLAY receive real lifecycle forwarding, matched by the onPause calls below.
    	if (YgBasicConfigReader.isContain(activity, KTLITE)) {
    		YgAttachChannelAdapterKTLite.getInstance().onResume(activity);
    	}
		if (YgBasicConfigReader.isContain(activity, KTPLAY)) {
			YgAttachChannelAdapterKTPlay.getInstance().onResume(activity);
		}
        // This is init rather than a resume hook, so with WDJAD configured the adapter's init runs
        // on every resume, not once.
        if (YgBasicConfigReader.isContain(activity, WDJAD)) {
            YgAttachChannelAdapterWDJAD.getInstance().init(activity);
        }

        if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().init(activity);
        }

        // QHDATA and QHPUSH are separate keys on the same Qihoo adapter, so data and push can each
        // be enabled without the other.
        if (YgBasicConfigReader.isContain(activity, QHDATA)) {
            YgAttachChannelAdapterQihoo.getInstance().initQhdata(activity);
        }

        if (YgBasicConfigReader.isContain(activity, QHPUSH)) {
            YgAttachChannelAdapterQihoo.getInstance().initQhpush(activity);
        }

        if (YgBasicConfigReader.isContain(activity, UMENG)) {

        }
    }

    /**
     * 初始化联运信息
     * @param context
     */
	public static void initAttachApplication(Context context) {
		// Application-level setup, needing only a Context. Bridetra and Wandoujia get their
		// Activity-level calls later, in onCreate and onResume.
		if (YgBasicConfigReader.isContain(context, DK)) {
			//百度多酷渠道
			YgAttachChannelAdapterBridetra.getInstance().initApplication(context);
		}
		if (YgBasicConfigReader.isContain(context, WDJCOM)) {
			//豌豆荚渠道
			YgAttachChannelAdapterWandoujiaCom.getInstance().initApplication(context);
		}
	}

    /**
     * onPause
     */
    public static void onPause(Activity activity) {
    		// The pause path covers KTLITE, KTPLAY and WDJCOM. WDJAD and the Qihoo features get no
    		// pause call.
    		if (YgBasicConfigReader.isContain(activity, KTLITE)) {
        		YgAttachChannelAdapterKTLite.getInstance().onPause(activity);
        	}
			if (YgBasicConfigReader.isContain(activity, KTPLAY)) {
				YgAttachChannelAdapterKTPlay.getInstance().onPause(activity);
			}

	        if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
	            YgAttachChannelAdapterWandoujiaCom.getInstance().onPause(activity);
	        }
	        if (YgBasicConfigReader.isContain(activity, UMENG)) {
	        }
    }

    /**
     * onDestroy
     */
    public static void onDestroy() {
    }

    public static boolean exitGame(Activity activity) {
        // The Umeng online parameter is read only when Bridetra is configured. Returns true only when
        // Bridetra's exit dialog was shown; false means no channel showed one.
        if (YgBasicConfigReader.isContain(activity, DK) && checkUmeng(activity, "ShowBaiduBridetra")) {//多酷支持退出框，在线参数未关闭时才显示
            YgAttachChannelAdapterBridetra.getInstance().exitGame(activity);
            return true;
        }
        // Also reached when DK is configured but the online parameter is "off", because checkUmeng
        // is evaluated only after the DK check passes.
        Log.i("TRACE", "exitGame 没有掉出退出框");
        return false;
    }

    /**
     * Defaults to true and turns false only on an exact, case-sensitive "off". For example, "off"
     * gives false, while "OFF" or a null result gives true, since "off".equals(null) is false.
     */
    private static boolean checkUmeng(Activity activity, String key) {
        boolean mReturn = true;
        String jsonString = MobclickAgent.getConfigParams(activity, key);
        if ("off".equals(jsonString)) {
            mReturn = false;
        }
        Log.i("TRACE", "umeng 后台：" + mReturn);
        return mReturn;
    }

    public static void showAd(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, WDJAD)) {
            // Shows the app widget with both extra arguments null. When WDJAD is absent, it logs
            // an error under the TRACE tag instead.
            YgAttachChannelAdapterWDJAD.getInstance().showAppWidget(activity, null, null);
        } else {
            Log.e("TRACE", "不支持豌豆荚广告！");
        }
    }

    public static void showInterAD(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, GDT)) {
            YgAttachChannelAdapterGDT.getInstance().showInterAD(activity);
        } else {
            Log.e("TRACE", "-----------未配置广点通---------------");
        }

    }

    public static void showAdWall(Activity context) {
        // Unlike showAd, a missing WDJAD key is silent here, with no log.
        if (YgBasicConfigReader.isContain(context, WDJAD)) {
            YgAttachChannelAdapterWDJAD.getInstance().showAppWall(context);
        }

    }

    /**********************************  WDJ ***********************************/
    /**
     * 显示排行榜
     */
    public static void showRank(Activity context) {
        // Only WDJCOM provides a leaderboard. Without it the call does nothing.
        if (YgBasicConfigReader.isContain(context, WDJCOM)) {
            //豌豆荚渠道
            YgAttachChannelAdapterWandoujiaCom.getInstance().showRankBorad();
        }
    }

    /**
     * 上传分数
     *
     * @param scores
     */
    public static void uploadScores(Activity context, double... scores) {
        if (YgBasicConfigReader.isContain(context, WDJCOM)) {
            //豌豆荚渠道
            YgAttachChannelAdapterWandoujiaCom.getInstance().uploadScore(scores);
        }
    }

    public static void showKTLite(Context context) {
		// The Context is used only for the configuration check. When the key is missing, the error
		// goes through YLog rather than android.util.Log, as in showKTPlay.
		if (YgBasicConfigReader.isContain(context, KTLITE)) {
			YgAttachChannelAdapterKTLite.getInstance().showKTLite();
		} else {
			YLog.e("未配置ktlite");
		}
	}

	public static void showKTPlay(Context context) {
		if (YgBasicConfigReader.isContain(context, KTPLAY)) {
			YgAttachChannelAdapterKTPlay.getInstance().showKTPlay();
		} else {
			YLog.e("未配置ktplay");
		}

	}

	/********************************* WDJ       end ***********************************/

    /********************************* QIHU            ***********************************/
    /**
     * 设置tag, alias奇虎推送使用
     */
    public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
        // The instance returned here is not used, and tags and alias are set through the static
        // method. This path is not gated on QHPUSH, unlike the other Qihoo calls.
        YgAttachChannelAdapterQihoo.getInstance();
        YgAttachChannelAdapterQihoo.setTagsAndAlias(context, tags, alias);
    }
    /********************************* QIHU       end   ***********************************/

    /**
     * 获取umeng在线参数，当前不支持，始终返回null
     * @param context
     * @return null
     */
    public static String getUmengOnlineConfig(Context context, String key) {
        Log.i("TRACE", "不支持umeng，未配置");
        // Always returns null and reads no configuration, whatever the key.
        return null;
    }

    /**
     * umeng自定义event，当前不做统计
     * @param event_id
     * @param label
     */
    public static void umengEvent(Context context, String event_id, String label) {
        if (YgBasicConfigReader.isContain(context, UMENG)) {
        }
    }

}
