// Stand-in for the platform's callback: answers arrive as JSON text.
package com.bridetra.platform.single.callback;

public interface IDKSDKCallBack {
    void onResponse(String response);
}
