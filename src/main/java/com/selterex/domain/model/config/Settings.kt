package com.selterex.domain.model.config

/**
 * Display preferences; every field is optional.
 */
data class Settings(
    val mode: ModeSetting? = null,
    val showLongTeamNames: Boolean? = null,
    val showTV: ChannelSetting? = null,
    val showRadio: ChannelSetting? = null,
    val showWeather: ChannelSetting? = null,
    val hideTodayScores: Boolean? = null,
    val showLogos: Boolean? = null,
    val showHeadshots: Boolean? = null,
    val keepScreenOn: Boolean? = null,
    val lockPortrait: Boolean? = null,
    val showOdds: ChannelSetting? = null,
    val teamScheduleType: ScheduleTypeSetting? = null,
    val alarmTimeMinutes: Int? = null,
    val timeZoneId: String? = null,
    val teamFavoriteIds: Set<String>? = null,
    val statLeadersFilter: StatLeadersFilter? = null,
    /** Legacy odds toggle. */
    val showOddsLegacy: Boolean? = null,
)
