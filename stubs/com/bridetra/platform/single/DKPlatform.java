// Stand-in for the cross-promotion platform's entry point, which this build does not have: its
// init answers at once and marks the platform ready; its exit asks the user first.
package com.bridetra.platform.single;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;

public class DKPlatform {
    private static final String TAG = "DKPlatform";
    private static DKPlatform instance;
    /** The callback of the last init, so a test can hand it other answers. */
    public IDKSDKCallBack initCallBack;

    public static DKPlatform getInstance() {
        if (instance == null)
            instance = new DKPlatform();
        return instance;
    }

    public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode sdkMode,
            Object param1, Object param2, IDKSDKCallBack callBack) {
        Log.i(TAG, "init " + (landscape ? "landscape " : "portrait ") + sdkMode);
        initCallBack = callBack;
        DKSingleSDKSettings.CROSSRECOMMEND_INIT_FINSIH = true;
        callBack.onResponse("{\"function_code\":5001}");
    }

    public void bdgameInit(Activity activity, IDKSDKCallBack callBack) {
        Log.i(TAG, "bdgameInit " + activity);
    }

    /** A confirm dialog that answers the callback on confirm only. */
    public void bdgameExit(Activity activity, final IDKSDKCallBack callBack) {
        Log.i(TAG, "bdgameExit " + activity);
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定退出游戏么？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onResponse("{}");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
