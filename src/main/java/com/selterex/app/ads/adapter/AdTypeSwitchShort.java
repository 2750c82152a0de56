/*
 * Builds at class load an AdType ordinal table for switch statements: Rectangle, LargeBanner,
 * Leaderboard and Interstitial get cases 1 to 4. Banner and Native keep 0, which falls to the
 * switch default.
 */
package com.selterex.app.ads.adapter;

import com.selterex.domain.model.ads.AdType;

// Ordinal lookup table for switches over AdType.
public abstract class AdTypeSwitchShort {
    public static final int[] $SwitchMap$com$selterex$domain$model$ads$AdType;

    static {
        int[] is = new int[AdType.values().length];
        try {
            is[AdType.Rectangle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.LargeBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.Leaderboard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.Interstitial.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$ads$AdType = is;
    }
}
