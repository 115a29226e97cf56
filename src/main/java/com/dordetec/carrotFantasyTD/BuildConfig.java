package com.dordetec.carrotFantasyTD;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
