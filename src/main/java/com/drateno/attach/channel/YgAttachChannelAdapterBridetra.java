/*
 * Connects the app to the DKPlatform SDK through a lazily created singleton. initApplication
 * initialises Frontia with a context. init reads the base properties file once and starts
 * DKPlatform in the configured orientation, and its callback calls bdgameInit with the activity
 * kept from init. exitGame runs bdgameExit on the UI thread and, on its response, finishes the
 * activity and kills the process.
 */
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.baidu.frontia.FrontiaApplication;
import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKPlatformSettings;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.talaya.share.android.utils.RR;
import com.talaya.share.android.utils.YLog;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Properties;

import org.json.JSONObject;

public class YgAttachChannelAdapterBridetra {
	private static final String TAG = YgAttachChannelAdapterBridetra.class.getSimpleName();
	
	private static YgAttachChannelAdapterBridetra instance;
	
	public static YgAttachChannelAdapterBridetra getInstance(){
		if(null == instance)
			instance = new YgAttachChannelAdapterBridetra();
		return instance;
	}
	
	/**
	 * Stored by initApp so the init callback, which runs later, can hand the same activity to
	 * bdgameInit.
	 */
	Activity m_activity;
	
	private boolean  hasinit=false;
	
	public void init(Activity activity)
	{
		if(!hasinit) 
		{   
			// Set before initApp runs, so a failed properties lookup still counts as initialised
			// and later init calls do nothing.
			hasinit = true;
			initApp(activity);
		}
		
	}
	
	public void initApplication(Context context)
	{
		FrontiaApplication.initFrontiaApplication(context);
		YLog.i(TAG, "-----bridetra initApplication finish-----");
	}
	
	
	public void exitGame(final Activity activity)
	{
		// bdgameExit is always started on the UI thread, whichever thread calls exitGame.
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				DKPlatform.getInstance().bdgameExit(activity, new IDKSDKCallBack()
				{
					@Override
					public void onResponse(String response)
					{
						// Any response, whatever its content, ends the activity and then the whole
						// process.
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
			}
		});
	}
	
	private void initApp(Activity activity)
	{
		m_activity = activity;
		Context context = activity.getApplicationContext();
		String propertiesFileName = PropertiesUtils.getBaseConfigFileName(context);
		// The config file name comes from PropertiesUtils and is resolved as a raw resource; a
		// null result skips SDK init entirely and only logs an error.
		Properties properties = PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, propertiesFileName));
		if(properties != null)
		{
			// true selects landscape mode for the SDK
			boolean sdkmode = false;
			// appid is only logged and is not passed to DKPlatform init. Any bridetra_sdkMode other
			// than horizontal or vertical, including a missing one, leaves sdkmode false and logs
			// an error banner.
			String appid = properties.getProperty("bridetra_appId");
			String appsdkmode = properties.getProperty("bridetra_sdkMode");
			if("horizontal".equals(appsdkmode))
			{
				sdkmode = true;
				Log.i(TAG, "-----------\u591a\u9177\u54c1\u5ba3\u521d\u59cb\u5316\u4e3a\u6a2a\u5c4f\u6a21\u5f0f-----------");
			}
			else if("vertical".equals(appsdkmode))
			{
				Log.i(TAG, "-----------\u591a\u9177\u54c1\u5ba3\u521d\u59cb\u5316\u4e3a\u7ad6\u5c4f\u6a21\u5f0f-----------");
			}
			else
			{
				Log.e(TAG, "\u250f---------------------------------------------\u2513");
				Log.e(TAG, "|------------\u672a\u914d\u7f6e\u591a\u9177\u54c1\u5ba3\u521d\u59cb\u5316\u6a21\u5f0f-----------|");
				Log.e(TAG, "|---\u914d\u7f6e\u65b9\u6cd5\u4e3a\u5728config\u6587\u4ef6\u4e2d\u914d\u7f6eduoku_sdkMode---|");
				Log.e(TAG, "|---------------horizontal\u4e3a\u6a2a\u5c4f----------------|");
				Log.e(TAG, "|----------------vertical\u4e3a\u7ad6\u5c4f-----------------|");
				Log.e(TAG, "|--------\u8be6\u60c5\u8bf7\u54a8\u8be2@sdk_support@2015_1_27--------|");
				Log.e(TAG, "\u2517---------------------------------------------\u251b");
			}
			IDKSDKCallBack initcompletelistener = new IDKSDKCallBack()
			{
				@Override
				public void onResponse(String response)
				{
					try
					{
						// function_code 5001 from init triggers bdgameInit
						if(new JSONObject(response).getInt("function_code") == 5001)
						{
							DKPlatform.getInstance().bdgameInit(YgAttachChannelAdapterBridetra.this.m_activity, new IDKSDKCallBack()
							{
								@Override
								public void onResponse(String response)
								{
								}
							});
						}
					}
					catch(Exception e)
					{
						// A response that is not JSON or lacks an integer function_code ends here,
						// so bdgameInit is not called.
						e.printStackTrace();
					}
				}
			};
			// Init is requested with SDK_BASIC and two nulls, and the finish logs below follow the
			// request itself, not the callback.
			DKPlatform.getInstance().init(activity, sdkmode, DKPlatformSettings.SdkMode.SDK_BASIC, null, null, initcompletelistener);
			YLog.i(TAG, "bridetra init,appid:" + appid);
			YLog.i(TAG, "----------bridetra init finish-----------");
		}
		else
		{
			YLog.e(TAG, "can not find file" + propertiesFileName);
			YLog.i(TAG, "----------bridetra init fail-------------");
		}
	}
	
}
