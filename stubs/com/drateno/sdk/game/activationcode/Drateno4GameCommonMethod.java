// Stand-in for the publisher SDK's common methods. Method 1 is the activation-code check, a
// licence server this build does not have: it always refuses.
package com.drateno.sdk.game.activationcode;

import android.app.Activity;
import android.util.Log;

public class Drateno4GameCommonMethod {
    public static void excuteCommonMethod(Activity activity, int method, Object param,
            Drateno4GameCommonMethodListener listener) {
        Log.i("Drateno4GameCommonMethod", "excuteCommonMethod " + method);
        listener.callback("{\"state\":0,\"error\":\"no activation server in this build\"}");
    }
}
