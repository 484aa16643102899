// Stand-in for the platform's settings: the SDK modes its init takes.
package com.bridetra.platform.single;

public class DKPlatformSettings {
    public enum SdkMode {
        SDK_BASIC
    }
}
