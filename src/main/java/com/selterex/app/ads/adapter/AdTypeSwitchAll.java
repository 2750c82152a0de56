/*
 * Builds, once at class load, a table indexed by AdType ordinal that gives each of six ad types a
 * switch case number from 1 to 6.
 */
package com.selterex.app.ads.adapter;

import com.selterex.domain.model.ads.AdType;

// Ordinal lookup table for switches over AdType.
public abstract class AdTypeSwitchAll {
    public static final int[] $SwitchMap$com$selterex$domain$model$ads$AdType;

    static {
        int[] is = new int[AdType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
        // stays 0 instead of failing class load.
        try {
            is[AdType.Rectangle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.LargeBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.Native.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.Leaderboard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.Banner.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.Interstitial.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$ads$AdType = is;
    }
}
