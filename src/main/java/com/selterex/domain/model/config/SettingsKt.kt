@file:JvmName("SettingsKt")

package com.selterex.domain.model.config

/** Whether the channel is shown in the game list. */
val ChannelSetting.showInGameList: Boolean
    get() = when (this) {
        // GameListAndScreen counts for both this and showOnGameScreen; every other value gives
        // false.
        ChannelSetting.GameList, ChannelSetting.GameListAndScreen -> true
        else -> false
    }

/** Whether the channel is shown on the game screen. */
val ChannelSetting.showOnGameScreen: Boolean
    get() = when (this) {
        ChannelSetting.GameScreen, ChannelSetting.GameListAndScreen -> true
        else -> false
    }
