// Stand-in for the push service's application setup, which this build does not have: logs it.
package com.baidu.frontia;

import android.content.Context;
import android.util.Log;

public class FrontiaApplication {
    public static void initFrontiaApplication(Context context) {
        Log.i("FrontiaApplication", "initFrontiaApplication " + context);
    }
}
