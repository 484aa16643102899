package com.drateno.skiat.BAIDU_02;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
