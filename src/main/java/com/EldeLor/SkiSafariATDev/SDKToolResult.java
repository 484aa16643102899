/*
 * One-method callback through which an activation-code check hands its outcome back as text rather
 * than as a boolean.
 */
package com.EldeLor.SkiSafariATDev;

/**
 * Receives the activation-code result that Yodo1SdkTool delivers once the user has closed the
 * result dialog: "true" or "false".
 */
public interface SDKToolResult {
    void activeCodeCallBack(String result);
}
