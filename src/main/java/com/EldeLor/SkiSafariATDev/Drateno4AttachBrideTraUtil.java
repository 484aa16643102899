/*
 * Settles how the game exits on one attached channel. exitGame acts only when the basic config
 * contains "bridetra", then asks checkUmeng: true hands the exit to the channel adapter, false
 * shows a local confirm dialog. checkUmeng reads a local properties file first and asks for an
 * online parameter through MobclickAgent only when that file does not disable it.
 */
package com.EldeLor.SkiSafariATDev;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;
import com.umeng.analytics.MobclickAgent;
import com.drateno.attach.channel.YgAttachChannelAdapterBridetra;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.util.Properties;

public class Drateno4AttachBrideTraUtil {

	public static void exitGame(final Activity activity){
		if(activity==null)
			Log.e("TRACE", "activity is null");
		// Does nothing unless the config contains "bridetra". When checkUmeng allows it, the
		// channel's own exit flow runs. Otherwise a non-cancelable dialog finishes the activity
		// only on confirm, and the negative button just closes it.
		if(YgBasicConfigReader.isContain(activity,"bridetra")){
			if(checkUmeng(activity))
				YgAttachChannelAdapterBridetra.getInstance().exitGame(activity);
			else{
				AlertDialog.Builder dialog =new AlertDialog.Builder(activity);
				dialog.setTitle("提示");
				dialog.setMessage("确定退出游戏么？");
				dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).setNegativeButton("取消", null);
				dialog.setCancelable(false);
				dialog.create().show();
			}
		}
	}
	
	/**
	 * Returns false when the local "supportUmeng" property is exactly "false"; otherwise false
	 * only if the online parameter reads "off". A missing property with a missing or any other
	 * online value gives true; property unset with online "off" gives false.
	 */
	public static boolean checkUmeng(Activity activity){
        String supportUm=null;
        boolean supportUmeng = true;
        Context context = activity.getApplicationContext();
        String configFileName = PropertiesUtils.getBaseConfigFileName(context);
        Properties properties = PropertiesUtils.getPropertiesFromRaw(
                context,
                RR.raw(context, configFileName));
        supportUm=properties.getProperty("supportUmeng");

        if (supportUm != null && supportUm.equals("false")) {
            Log.i("TRACE", "checkUmeng false");
            supportUmeng = false;
        } else { 
            boolean con=true;
            String key=null;
        	// Without "bridetra" in the config, the key stays null and the online lookup is made
        	// with that null key.
        	if(YgBasicConfigReader.isContain(activity,"bridetra"))
        		key="ShowBaiduBridetra";
        	con=!"off".equals(MobclickAgent.getConfigParams(activity,key));
        	Log.i("TRACE", "友盟后台  --->"+con);
        	supportUmeng = con;
        }
        return supportUmeng;
		}
}
