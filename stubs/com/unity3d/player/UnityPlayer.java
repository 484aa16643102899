// Stand-in for the Unity engine's message bridge: logs each message the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        // Only logs, unlike Unity, which delivers the message to the named GameObject's method.
        Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}
