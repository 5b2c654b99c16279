package com.game.crystal;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
