/*
 * Names each ad source with a short string key and the AdType slot it fills; no two constants
 * share a key.
 */
package com.selterex.domain.model.ads

enum class Network(
    val key: String,
    val type: AdType,
) {
    AdMobBanner("am", AdType.Banner),
    AmazonBanner("az", AdType.Banner),
    PubMaticBanner("pm", AdType.Banner),
    AppNextBanner("an", AdType.Banner),
    BackFillBanner("bf", AdType.Banner),
    AdMobRectangle("amr", AdType.Rectangle),
    AmazonRectangle("azr", AdType.Rectangle),
    AppNextRectangle("anr", AdType.Rectangle),
    AdMobLargeBanner("aml", AdType.LargeBanner),
    PubMaticLargeBanner("pml", AdType.LargeBanner),
    AppNextLargeBanner("anl", AdType.LargeBanner),
    AdMobLeaderboard("amb", AdType.Leaderboard),
    AmazonLeaderboard("pmb", AdType.Leaderboard),
    AdMobNative("amn", AdType.Native),
    AdMobInterstitial("ami", AdType.Interstitial),
    AmazonInterstitial("azi", AdType.Interstitial),
    AppNextInterstitial("ani", AdType.Interstitial),
    ;

    companion object {
        /**
         * Scans values() in declaration order and returns the constant whose key equals the input,
         * or null for an unknown key.
         */
        fun fromKey(key: String) = Network.values().firstOrNull { n -> n.key == key }
    }
}
