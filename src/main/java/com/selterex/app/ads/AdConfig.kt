package com.selterex.app.ads

/**
 * The ad settings the newer model (AdProvider, AdController, the adapters) reads, over the keys
 * and timings AdConfig2 loads from resources.
 */
class AdConfig(private val config: AdConfig2) {
    /** How long a shown ad stays before the next one loads ("32s"). */
    val refreshInterval: String get() = "${config.refreshSeconds}s"
    val loadTimeoutMillis: String get() = "${config.timeoutSeconds}s"
    val debugEnabled: Boolean get() = config.isDebuggable

    fun isDebug(): Boolean = config.isDebuggable
    fun isDebugRotation(): Boolean = false
    /** Debug builds use the built-in lists of AdController; release builds the server waterfalls. */
    fun useLocalWaterfalls(): Boolean = config.isDebuggable
    fun locationCode(): String = config.localeTag

    /** Views loaded per inline (non-banner) request. */
    val adCount: Int get() = INLINE_AD_COUNT
    fun adCount(): Int = INLINE_AD_COUNT
    fun inlineAdCount(): Int = INLINE_AD_COUNT
    fun bannerCount(): Int = INLINE_AD_COUNT

    // AdMob
    fun bannerAdUnitId(): String = config.admobBannerKey
    fun largeBannerAdUnitId(): String = config.admobLargeBannerKey
    fun rectangleAdUnitId(): String = config.admobRectangleKey
    fun nativeAdUnitId(): String = config.admobNativeKey
    fun leaderboardAdUnitId(): String = config.admobLeaderboardKey
    fun interstitialAdUnitId(): String = config.admobInterstitialKey

    // Amazon
    fun appKey(): String = config.amazonAppKey
    fun autoRefreshSeconds(): Int = config.refreshSeconds
    fun bannerSlotId(): String = config.amazonBannerKey
    fun rectangleSlotId(): String = config.amazonRectangleKey
    fun leaderboardSlotId(): String = config.amazonLeaderboardKey
    fun interstitialSlotId(): String = config.amazonInterstitialKey

    // PubMatic
    val configUrl: String get() = config.googlePlayStoreLink
    val publisherId: String get() = config.pubmaticIdKey
    val profileId: Int get() = config.pubmaticProfileId
    val bannerAdUnitId: String get() = config.pubmaticBannerKey
    val largeBannerAdUnitId: String get() = config.pubmaticLargeBannerKey

    // AppNext: AdConfig2 reads no AppNext placement ids, so none is configured (empty id).
    fun bannerPlacementId(): String = ""
    fun largeBannerPlacementId(): String = bannerPlacementId()
    fun rectanglePlacementId(): String = bannerPlacementId()
    fun nativePlacementId(): String = bannerPlacementId()
    fun interstitialPlacementId(): String = bannerPlacementId()

    private companion object {
        const val INLINE_AD_COUNT = 3
    }
}
