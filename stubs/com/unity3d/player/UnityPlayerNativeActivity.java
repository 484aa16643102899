// Stand-in for the Unity engine's activity, which this build does not have: a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty, unlike Unity's class, which creates the player view and runs the engine.
 */
public class UnityPlayerNativeActivity extends Activity {
}
