/*
 * Static helpers that read the basic config, the current activity and the publish channel from the
 * SDK singletons. The activation-code flow runs in a fixed order: showActiveCodeDialog stores the
 * caller, runs an SDK common method and parses its JSON state. showActiveCodeResult then shows a
 * dialog on the UI thread, and its confirm button calls onActiveCodeCallBack, which delivers
 * "true" or "false" once. showSdkExitGame chooses between the attach exit on a looper thread and
 * the SDK exit with a listener.
 */
package com.EldeLor.SkiSafariATDev;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethod;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethodListener;
import com.drateno.sdk.game.umeng.YgOnlineConfig;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public  class Yodo1SdkTool {
	/**
	 * Holds the single pending caller of the activation-code flow; a second showActiveCodeDialog
	 * before the result arrives replaces the first.
	 */
	public static SDKToolResult resultInterface = null;

	public static String getValueFromSdkWithKey(String key)
	{
		// The empty default is returned only when no properties are loaded; a loaded file without
		// the key yields null from getProperty. Callers compare with "true".equals(...), which
		// treats null as false.
		String result ="";
		Properties propertie = ConfigUtil.getInstance().getBasicConfigProperties();
		if(propertie!=null)
		{
			result = propertie.getProperty(key);
		}
		return result;
	}

    /**
     * True only when "showActivationCode" parses as true and the online value
     * "ActivateCode_<channel>" is exactly "on". Example: "true" with "off" gives false; an online
     * value other than "on" or "off" also leaves isOpen false.
     */
    public static boolean isShowActiveCode(){
        boolean isShowActiveCode=false;
        String showActiveCode =getValueFromSdkWithKey("showActivationCode");
        if (showActiveCode != null) {
            Context context = Drateno4GameApplication.getContext();
            String channelName = Drateno4GameBasic.getInstance().getPublishChannelName(context);
            String activeCode = YgOnlineConfig.getInstance().getOnlineConfigInfo(Drateno4GameBasic.getInstance().getCurrentActivity(), "ActivateCode_"+channelName);
            boolean isOpen=false;
            if (activeCode==null)
            {
            	isOpen=false;
            }
            else
            {
            	if (activeCode.equals("on"))
            		isOpen=true;
            	else if(activeCode.equals("off"))
            		isOpen=false;
            }
            System.out.println("whj---"+Boolean.parseBoolean(showActiveCode)+"isOpen"+isOpen);
            if(Boolean.parseBoolean(showActiveCode) &&isOpen){
            	isShowActiveCode= true;
            }
        }
        return isShowActiveCode;
    }
    
    public static void showActiveCodeDialog(SDKToolResult inter)
    {
    	resultInterface = inter;
    	Drateno4GameCommonMethod.excuteCommonMethod(Drateno4GameBasic.getInstance().getCurrentActivity(), 1, null, new Drateno4GameCommonMethodListener() {
    		@Override
    		public void callback(String arg0) {
                JSONObject result;
    			try {
    				result = new JSONObject(arg0);
    				// A missing or non-integer "state" throws JSONException, caught below, so no
    				// dialog appears and resultInterface stays set; any state other than 0 or 1 is
    				// ignored the same way.
    				int state = result.getInt("state");
    				// state 1: verification succeeded, 0: verification failed
    				switch (state) {
    				case 1: {
    					showActiveCodeResult(state, "激活码验证成功");
    					break;
    				}

    				case 0: {
    					showActiveCodeResult(state,"激活码验证失败");
    					break;
    				}
    				default:
    					break;
    				}

    			} catch (JSONException e) {
    				e.printStackTrace();
    			}
    		}
    	});	
    }
    public static void onActiveCodeCallBack(String success)
    {
    	if(resultInterface!= null)
    	{
    		resultInterface.activeCodeCallBack(success);
    	}
    	// Cleared after every delivery, so a later call without a new dialog reaches no one.
    	resultInterface = null;
    	
    }
    
    public static void showActiveCodeResult(final int state, final String msg){
    	final Activity activity = Drateno4GameBasic.getInstance().getCurrentActivity();
    	// Android dialogs must be built on the main thread, so construction is posted there.
    	activity.runOnUiThread(new Runnable() {

    		@Override
    		public void run() {
    			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    			builder.setTitle("提示");
    			builder.setMessage(msg);
    			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					dialog.dismiss();
    					switch (state) {
    					case 1: {
    						System.out.println("---------激活码验证成功------------------");
    						Yodo1SdkTool.onActiveCodeCallBack("true");
    						break;
    					}

    					case 0: {
    						System.out.println("---------激活码验证失败------------------");
    						Yodo1SdkTool.onActiveCodeCallBack("false");
    						break;
    					}
    					default:
    						break;
    					}
    				}
    			});
    			builder.show();
    			
    		}
    	});
    	
    
    }
    public static void showWanDouJiaAD(){
    	System.out.println("------------------------------showWanDouJiaAD"+Drateno4GameBasic.getInstance().getCurrentActivity());
    			Drateno4AttachUtils.showAd(Drateno4GameBasic.getInstance().getCurrentActivity());
    }
    
    public static boolean isMusicAvailable(){
    	return Drateno4GameBasic.getInstance().isMusicAvailable(Drateno4GameBasic.getInstance().getCurrentActivity());
    }
    public static String getChannelName()
    {
    	return   Drateno4GameBasic.getInstance().getPublishChannelName(Drateno4GameBasic.getInstance().getCurrentActivity());
    }
    
    public static boolean isShowBaiDuExit()
    {
    	return Drateno4AttachBrideTraUtil.checkUmeng(Drateno4GameBasic.getInstance().getCurrentActivity());
    }
    public static void showSdkExitGame()
    {
    	if("true".equals(getValueFromSdkWithKey("showBaiduExitGame")))
    	{
             // The attach exit runs on a fresh thread given its own Looper. Looper.loop() keeps
             // that thread processing messages and does not return unless its looper is quit.
             new Thread(new Runnable() {
				
				@Override
				public void run() {
					 Looper.prepare();
					 Drateno4AttachUtils.exitGame(Drateno4GameBasic.getInstance().getCurrentActivity());
			         Looper.loop();
				}
			}).start();
    		
    	}
    	else
    	{
    		final Activity activity  = Drateno4GameBasic.getInstance().getCurrentActivity();
    		// Here the activity finishes only when the SDK listener reports isGameExit as true.
    		Drateno4GameBasic.getInstance().exitGame(activity, new Drateno4GameBasic.Drateno4GameExitListener() {   
                @Override   
                public void onGameExit(boolean isGameExit) {   
                    if (isGameExit) {
                        activity.finish();
                    }   
                }   
            });
    	}
    }
}
