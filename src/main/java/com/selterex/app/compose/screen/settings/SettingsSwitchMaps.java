/*
 * Builds two static lookup tables, indexed by enum ordinal, that give small case numbers for
 * ModeSetting and ChannelSetting constants. Listed constants receive 1, 2, 3 and so on in the
 * order written here. Any ordinal that is not listed keeps the default value 0.
 */
package com.selterex.app.compose.screen.settings;

import com.selterex.domain.model.config.ChannelSetting;
import com.selterex.domain.model.config.ModeSetting;

/** Ordinal lookup tables for switches over [ModeSetting] and [ChannelSetting]. */
public abstract class SettingsSwitchMaps {
    public static final int[] $SwitchMap$com$selterex$domain$model$config$ModeSetting;
    public static final int[] $SwitchMap$com$selterex$domain$model$config$ChannelSetting;

    static {
        // The table is sized from the runtime constant count, so every ordinal has a slot even for
        // constants that are not listed.
        int[] modeMap = new int[ModeSetting.values().length];
        try {
            // Catching NoSuchFieldError lets the table finish building if a listed constant is
            // absent at runtime; that slot then stays 0.
            modeMap[ModeSetting.Night.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeMap[ModeSetting.Day.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$selterex$domain$model$config$ModeSetting = modeMap;
        // ChannelSetting maps GameList to 1, GameScreen to 2, GameListAndScreen to 3 and None to
        // 4.
        int[] channelMap = new int[ChannelSetting.values().length];
        try {
            channelMap[ChannelSetting.GameList.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            channelMap[ChannelSetting.GameScreen.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            channelMap[ChannelSetting.GameListAndScreen.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            channelMap[ChannelSetting.None.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$selterex$domain$model$config$ChannelSetting = channelMap;
    }
}
