// Replacement for the platform's constants: the kinds of place a game download starts from.
package com.bridetra.platform.single.util;

public class a {
    public static final int hw = 1;
    public static final int hx = 2;
    public static final int hy = 3;
    public static final int hz = 4;
    public static final int hA = 5;
    public static final int hB = 6;
    public static final int hC = 7;
    public static final int hD = 8;
}
