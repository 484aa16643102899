// Stand-in for the platform's shared state: whether its init has finished.
package com.bridetra.platform.single.setting;

public class DKSingleSDKSettings {
    public static boolean CROSSRECOMMEND_INIT_FINSIH = false;
}
