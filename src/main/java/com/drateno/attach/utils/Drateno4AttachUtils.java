/*
 * Static entry points for game code, each of which forwards its arguments unchanged to the
 * package-private yg4AttachUtils. That class checks which channels are configured and routes each
 * call to the matching channel adapter. A caller is expected to call initAttachApplication with a
 * Context, then onCreate, onResume and onPause from its Activity. The advertising, leaderboard,
 * exit and push calls can be used after that setup. Two names differ from their delegates:
 * showAdsWall calls showAdWall, and showRankBoard calls showRank.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Set;

public class Drateno4AttachUtils {
	private final static String TAG = Drateno4AttachUtils.class.getSimpleName();
	
	/**
	 * onResume
	 * @param activity
	 */
	public static void onResume(Activity activity) {
		yg4AttachUtils.onResume(activity);
	}
	
	/**
	 * 初始化联运信息
	 * @param context
	 */
	public static void initAttachApplication(Context context) {
		yg4AttachUtils.initAttachApplication(context);
	}

	/**
	 * onPause
	 */
	public static void onPause(Activity activity) {
		yg4AttachUtils.onPause(activity);
	}

	/**
	 * onDestroy
	 */
	public static void onDestroy() {
		yg4AttachUtils.onDestroy();
	}
	
	/**
	 * 在线参数判断，是否退出游戏（退出框是否显示）
	 * 
	 * @param activity
	 */
	public static boolean exitGame(Activity activity) {

		// The result is passed straight through: true only when a channel's exit dialog was shown,
		// false when none was.
		return yg4AttachUtils.exitGame(activity);
	}
	
	
	/**
	 * 显示豌豆荚广告
	 * 
	 * @param activity
	 */
	public static void showAd(Activity activity) {
		yg4AttachUtils.showAd(activity);
	}

	/**
	 * 显示Wdjad广告墙
	 * 
	 * @param activity
	 */
	public static void showAdsWall(Activity activity) {
		// Calls showAdWall, which does nothing and logs nothing when WDJAD is not configured.
		yg4AttachUtils.showAdWall(activity);
	}
	
	/**
	 * 显示广点通插屏广告
	 * @param activity
	 */
	public static void showInterAD(Activity activity) {
		yg4AttachUtils.showInterAD(activity);
	}

	public static void showKTLite(Activity activity) {
		yg4AttachUtils.showKTLite(activity);
	}
	
	public static void showKTPlay(Activity activity) {
		yg4AttachUtils.showKTPlay(activity);
	}
	/********************************* WDJ ***********************************/

	/**
	 * 显示配置的排行榜
	 */
	public static void showRankBoard(Activity activity) {
		yg4AttachUtils.showRank(activity);
	}
	
	/**
	 * 上传分数
	 * @param activity
	 * @param scores
	 */
	public static void uploadScores(Activity activity, double... scores) {
		// The varargs arrive here as a double[] and are forwarded as that same array, so a call
		// with no scores passes a zero-length array.
		yg4AttachUtils.uploadScores(activity, scores);
	}

	/**
	 * 初始化联运属性，请在Activity的onCreate()中调用
	 *
	 * @param activity
	 */
	public static void onCreate(Activity activity) {
		yg4AttachUtils.onCreate(activity);
	}
	
	/**
	 * 获取umeng在线参数（当前不支持）
	 * @param context
	 * @param key
	 */
	public static void getUmengOnlineConfig(Context context, String key) {
		// The delegate returns a String, which is always null, and this void wrapper does not
		// return it.
		yg4AttachUtils.getUmengOnlineConfig(context, key);
	}

	/**
	 * umeng自定义event，当前不做统计
	 * @param event_id
	 * @param label
	 */
	public static void umengEvent(Context context, String event_id, String label) {
		yg4AttachUtils.umengEvent(context, event_id, label);
	}
	
	/**
	 * 设置tag, alias奇虎推送使用
	 */
	public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
		yg4AttachUtils.setTagsAndAlias(context, tags, alias);
	}

	/********************************* end ***********************************/

}
