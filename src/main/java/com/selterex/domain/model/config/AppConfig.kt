package com.selterex.domain.model.config

import com.selterex.domain.model.schedule.AlertInfo

/**
 * The persisted application configuration (DataStore "appConfig"); every field is optional and
 * null until it is first saved. List fields are stored as string sets (order and duplicates lost).
 */
data class AppConfig(
    val showHiddenFeatures: Boolean? = null,
    val versionCode: Int? = null,
    val showTeamNotification: Boolean? = null,
    val defaultMenu: String? = null,
    val appReset: String? = null,
    val appUpdateSince: String? = null,
    val appInstalledDate: Long? = null,
    val shownAlerts: Set<String>? = null,
    val draftFilters: Set<String>? = null,
    val migrationKeys: Set<String>? = null,
    val oddsOk: Boolean? = null,
    val appReviewShown: Long? = null,
    val gameListFilterConferences: List<Int>? = null,
    val availableNewsTeamIds: List<Int>? = null,
    val showPlayerHeadshots: Boolean? = null,
    val appUpgradeAvailable: Boolean? = null,
    /** The server's review-prompt flag (app data "rd"). */
    val showReviewApp: Boolean? = null,
    val adRefreshSeconds: Int? = null,
    val interstitialLastShown: Long? = null,
    val interstitialInitialShow: Int? = null,
    val interstitialRepeatShow: Int? = null,
    val showNimbusVideo: Int? = null,
    /** Set only by a verified purchase (AppConfigProvider.saveRemoveAdsPurchased); null reads as not purchased. */
    val removeAdsPurchased: Boolean? = null,
    /** The server's alert from the last app data (kept in memory only, not in the DataStore). */
    val alertInfo: AlertInfo? = null,
)
