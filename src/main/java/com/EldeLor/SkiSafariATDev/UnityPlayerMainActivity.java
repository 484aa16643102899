/*
 * Hosts the Unity player and forwards pause, resume, create and destroy to the game and attach
 * SDKs. Its public methods either return channel-dependent flags, mostly by comparing
 * Yodo1SdkTool.getChannelName() or config values, or start SDK flows such as payment, exit,
 * more-games and activation code. Outcomes go back to the Unity object "Yodo1Manager" through
 * sendMessageWithString. It implements SDKToolResult so Yodo1SdkTool can deliver the
 * activation-code result to activeCodeCallBack.
 */
package com.EldeLor.SkiSafariATDev;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.Drateno4GameCommunity;
import com.drateno.sdk.game.Drateno4GameSmsPay;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;
import com.drateno.sdk.game.umeng.YgAnalytics;

import java.util.HashSet;
import java.util.Set;

public class UnityPlayerMainActivity extends UnityPlayerNativeActivity implements SDKToolResult {
    private static final String TAG = UnityPlayerMainActivity.class.getSimpleName();
    static int testBuyIndex = 0;
    /**
     * Gates both analytics methods below; it starts true and nothing in this class changes it.
     */
    public static boolean supportUmeng = true;
    public static int testGem = 1;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The attach layer is initialized with the application context before its activity-bound
        // onCreate runs.
        Drateno4AttachUtils.initAttachApplication(getApplicationContext());
        Drateno4AttachUtils.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop(){
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Drateno4AttachUtils.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    public void onPause() {
        super.onPause();
        Drateno4GameBasic.getInstance().onPause(this);
        Drateno4AttachUtils.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Drateno4GameBasic.getInstance().onResume(this);
        Drateno4AttachUtils.onResume(this);
        // This runs on every resume, so for a matching channel the same tags and alias are set
        // again each time; the name compare ignores case.
        if(Yodo1SdkTool.getChannelName().equalsIgnoreCase("qihu360")){
        	Set<String> tags = new HashSet<String>();
        	tags.add("体育");
        	tags.add("跑酷");
        	tags.add("竞速");
        	tags.add("休闲");
        	tags.add("搞笑");
        	Drateno4AttachUtils.setTagsAndAlias(this, tags, "明星游戏");
        }
    }

    public void testPrint(String test){
        System.out.println("yyyyy UnityPlayerMainActivity.testPrint 1111," + test);
    }

    public boolean isShowActiveCode()
    {
    	return Yodo1SdkTool.isShowActiveCode();
    }
    public void showActiveCodeDialog()
    {
    	Yodo1SdkTool.showActiveCodeDialog(this);
    }
    public void isActiveCodeSuccess(String success)
    {
    	sendMessageWithString("onActiveCodeCallBack", success);
    }
    public boolean needShowWanDouJiaAD()
    {
    	Log.d(TAG,"-------------needShowWanDouJiaAD java");    	
    	return Yodo1SdkTool.getChannelName().equalsIgnoreCase("wandoujia");
    }
    public void doShowWanDouJiaAD()
    {
    	Log.d(TAG,"-------------doShowWanDouJiaAD java");  
    	Yodo1SdkTool.showWanDouJiaAD();
    }
    public String getSdkValueWithKey(String key)
    {
    	return Yodo1SdkTool.getValueFromSdkWithKey(key);
    }
    public boolean isSdkSoundOn()
    {
    	return Yodo1SdkTool.isMusicAvailable();
    }
    public boolean needSynchronizedSound()
    {
    	return Yodo1SdkTool.getChannelName().equalsIgnoreCase("cmcc");
    }
    public void doShowExitGame()
    {
    	Log.d(TAG, "ymx=showSdkExitView=====");
        Log.d(TAG, "ymx="+this);
    	Yodo1SdkTool.showSdkExitGame();
    }
    public boolean needShowExitGame()
    {
		// True for any of three fixed channel names, or when the config flag "showBaiduExitGame"
		// is "true" and the online check passes. Because of &&, checkUmeng runs only when that
		// flag is "true"; a channel of "CMCC" returns true before any config is read.
		return Yodo1SdkTool.getChannelName().equalsIgnoreCase("cmcc")
	        		|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom")
	        		|| Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom3") 
				    || ( "true".equals(Yodo1SdkTool.getValueFromSdkWithKey("showBaiduExitGame"))
	        			  &&  Yodo1SdkTool.isShowBaiDuExit());
    	
    }
    public boolean needShowMoreGame()
    {
    	return Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom")
    			||Yodo1SdkTool.getChannelName().equalsIgnoreCase("telecom3")
    			||Yodo1SdkTool.getChannelName().equalsIgnoreCase("cmcc");
    }
    public void doShowMoreGame()
    {
    	Drateno4GameCommunity.getInstance().showMoreGamesPage(this);
    }
    public String getChannelName()
    {
    	return Yodo1SdkTool.getChannelName();
    }
    /**
     * Hands the URL to any app that handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if none does.
     */
    public void openUrl(final String  url)
    {

        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }
    /**
     * Each of the three pay outcomes maps to its own Unity message carrying the same payid, so
     * Unity can tell which product the result is for.
     */
    public void purchase(final String payid) {

        Drateno4GameSmsPay.getInstance().startPay(this, payid, new Drateno4GameSmsPayListener() {

            @Override
            public void onSuccess() {
                UnityPlayerMainActivity.this.purchaseSuccess(payid);

            }

            @Override
            public void onFailed() {
                UnityPlayerMainActivity.this.purchaseFail(payid);
            }

            @Override
            public void onCanceled() {
                UnityPlayerMainActivity.this.purchaseCanceled(payid);
            }
        });
    }

    /**
     *remind Unity3D Yodo1Manager game objects are successful
     * @param payid
     */
    public void purchaseSuccess(String payid) {
        // Only a successful purchase is logged to analytics, under an event named by the payid
        // itself, before Unity is told.
        sendUmengEvent(payid);
        sendMessageWithString("onSuccess", payid);
    }

    /**
     * remind Unity3D Yodo1Manager game objects purchase failure
     * @param payid
     */
    public void purchaseFail(String payid) {
        sendMessageWithString("onFailed", payid);
    }

    /**
     * remind Unity3D Yodo1Manager game objects canceled
     * @param payid
     */
    public void purchaseCanceled(String payid) {
        sendMessageWithString("onCanceled", payid);
    }

    /**
     * Sends a message to the Unity3D Yodo1Manager game object
     * @param method
     * @param payid
     */
    public void sendMessageWithString(String method, String payid) {
        // The first argument is the name of the Unity game object, method is the name of the
        // script method called on it, and payid is passed as its single string argument.
        UnityPlayer.UnitySendMessage("Yodo1Manager", method, payid);
    }


    /*
     * 友盟统计
     */
    public void sendUmengEvent(String eventid){
        if(supportUmeng)
            YgAnalytics.onEvent(this, eventid);

    }
    /*
     * 友盟统计金币使用情况
     */
    public void sendUmengEventGem(int number) {
           // The count is sent as a string attribute of the fixed "use_gem" event; 5 gems gives
           // ("use_gem", "5").
           String  eventid="use_gem";
           String  size=String.valueOf(number);
        if(supportUmeng)
           YgAnalytics.onEvent(this,eventid,size);

    }

     /*
      * 渠道开关开启的时候，本地判断临时下线看true 还是false
      */
     public boolean getProductActive(String payid){
         // Passes through the answer of the channel's SMS pay adapter from onPrePay for this
         // payid.
         YgSmsPayAdapterBase adapterBase= YgChannelAdapterFactory.getInstance().getSmsPayAdapter(this);
         return adapterBase.onPrePay(this, payid);
     }
     @Override
 	public void activeCodeCallBack(String result) {
 		sendMessageWithString("onActiveCodeCallBack", result);
 	}


}
