/*
 * Maps an ad's network to the adapter that loads it. Each network family gets its own adapter
 * class sharing the tracker and ad settings, and the AdMob adapter also receives the targeting
 * keywords. Fallback builds a back-fill banner adapter.
 */
package com.selterex.app.ads

import com.selterex.app.ads.adapter.AdAdapter
import com.selterex.app.ads.adapter.AdMobAdapter
import com.selterex.app.ads.adapter.AmazonPubAdapter
import com.selterex.app.ads.adapter.AppNextAdapter
import com.selterex.app.ads.adapter.BackFillAdapter
import com.selterex.app.ads.adapter.PubMaticAdapter
import com.selterex.app.ads.provider.KeywordsProvider
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.Network
import com.selterex.domain.usecase.AdTracker

/** Builds the SDK adapter for an ad's network; the back-fill banner is the fallback. */
class AdapterFactory(
    private val tracker: AdTracker,
    private val adConfig: AdConfig,
    private val keywordsProvider: KeywordsProvider,
) {
    /**
     * As an expression with no else branch, this when must name every Network value, so adding a
     * network means adding its branch here.
     */
    fun create(ad: Ad): AdAdapter = when (ad.network) {
        Network.AdMobBanner, Network.AdMobRectangle, Network.AdMobLargeBanner, Network.AdMobLeaderboard,
        Network.AdMobNative, Network.AdMobInterstitial -> AdMobAdapter(ad, tracker, adConfig, keywordsProvider)
        Network.AmazonBanner, Network.AmazonRectangle, Network.AmazonLeaderboard,
        Network.AmazonInterstitial -> AmazonPubAdapter(ad, tracker, adConfig)
        Network.PubMaticBanner, Network.PubMaticLargeBanner -> PubMaticAdapter(ad, tracker, adConfig)
        Network.AppNextBanner, Network.AppNextRectangle, Network.AppNextLargeBanner,
        Network.AppNextInterstitial -> AppNextAdapter(ad, tracker, adConfig)
        Network.BackFillBanner -> BackFillAdapter(ad, tracker, adConfig)
    }

    /**
     * Ignores any ad the caller holds; each call makes a new back-fill ad and adapter.
     */
    fun fallback(): AdAdapter = BackFillAdapter(Ad(Network.BackFillBanner), tracker, adConfig)
}
