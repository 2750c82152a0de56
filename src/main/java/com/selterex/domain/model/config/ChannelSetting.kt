package com.selterex.domain.model.config

/**
 * Where a channel (TV, radio, weather, odds) is shown. The order is the order of the settings
 * selector.
 */
enum class ChannelSetting(val key: String) {
    GameList("list"),
    GameScreen("screen"),
    GameListAndScreen("both"),
    None("none");

    companion object {
        /**
         * A null or unknown key gives null.
         */
        fun fromKey(key: String?): ChannelSetting? = entries.find { it.key == key }
    }
}
