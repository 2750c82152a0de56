/*
 * Builds two static lookup tables that give each ModeSetting and ThemeColor constant a fixed case
 * number, indexed by the constant's ordinal, so the numbers do not depend on the enum's
 * declaration order. Slots for constants not listed here keep 0.
 */
package com.selterex.app.provider;

import com.selterex.domain.model.config.ModeSetting;
import com.selterex.domain.model.theme.ThemeColor;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$com$selterex$domain$model$config$ModeSetting;
    public static final int[] $SwitchMap$com$selterex$domain$model$theme$ThemeColor;

    static {
        // Sized from values().length, so every ordinal of the running enum is a valid index. For
        // example, Night maps to 1, Day to 2 and Auto to 3.
        int[] modeSettings = new int[ModeSetting.values().length];
        // Each store is wrapped on its own, so a NoSuchFieldError from one constant leaves only
        // that slot at 0 and class setup still finishes.
        try {
            modeSettings[ModeSetting.Night.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeSettings[ModeSetting.Day.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeSettings[ModeSetting.Auto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$selterex$domain$model$config$ModeSetting = modeSettings;
        // Same pattern for ThemeColor, numbered in the order listed below, from Orange at 1 to
        // Blue at 10.
        int[] themeColors = new int[ThemeColor.values().length];
        try {
            themeColors[ThemeColor.Orange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Black.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Red.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Green.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Brown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Pink.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Purple.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Teal.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Gold.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeColors[ThemeColor.Blue.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$selterex$domain$model$theme$ThemeColor = themeColors;
    }
}
