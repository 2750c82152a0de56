/*
 * Lists the supported pairings of ad network and ad format: eighteen slots across five networks,
 * where not every network has every format.
 */
package com.selterex.domain.model.ads

/**
 * One ad network in one ad format. The short code of each slot is [code] (Ad.kt).
 */
enum class AdSlot(val network: AdNetwork, val type: AdType) {
    /**
     * AdMob has six slots, the most of any network, and it is the only network here with a Native
     * slot.
     */
    AdMobBanner(AdNetwork.AdMob, AdType.Banner),
    AdMobLargeBanner(AdNetwork.AdMob, AdType.LargeBanner),
    AdMobRectangle(AdNetwork.AdMob, AdType.Rectangle),
    AdMobNative(AdNetwork.AdMob, AdType.Native),
    AdMobLeaderBoard(AdNetwork.AdMob, AdType.Leaderboard),
    AdMobInterstitial(AdNetwork.AdMob, AdType.Interstitial),
    AmazonBanner(AdNetwork.Amazon, AdType.Banner),
    AmazonRectangle(AdNetwork.Amazon, AdType.Rectangle),
    AmazonLeaderboard(AdNetwork.Amazon, AdType.Leaderboard),
    AmazonInterstitial(AdNetwork.Amazon, AdType.Interstitial),
    PubMaticBanner(AdNetwork.PubMatic, AdType.Banner),
    PubMaticLargeBanner(AdNetwork.PubMatic, AdType.LargeBanner),
    PubMaticLeaderboard(AdNetwork.PubMatic, AdType.Leaderboard),
    PubMaticInterstitial(AdNetwork.PubMatic, AdType.Interstitial),
    NimbusBanner(AdNetwork.Nimbus, AdType.Banner),
    NimbusRectangle(AdNetwork.Nimbus, AdType.Rectangle),
    NimbusInterstitial(AdNetwork.Nimbus, AdType.Interstitial),
    BackFillBanner(AdNetwork.BackFill, AdType.Banner);

    /**
     * Entries are scanned in declaration order, so if two slots ever shared a code the earlier one
     * would win.
     */
    companion object {
        /** Null for an unknown code. */
        fun fromCode(code: String): AdSlot? = entries.firstOrNull { it.code == code }
    }
}
