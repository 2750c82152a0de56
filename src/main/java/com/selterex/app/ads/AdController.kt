package com.selterex.app.ads

import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.Network
import com.selterex.domain.model.ads.Waterfalls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import repository.WaterfallRepository
import util.Logger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Manages the queue of ads for each placement.
 *
 * Responsibilities:
 *   * Adding ads: the queues are filled from the waterfall of each placement whenever
 *     the waterfalls are updated, or from the built-in lists when the ad config asks for them.
 *   * Removing ads: an ad is removed from the front of its queue when it is discarded
 *     or has no impressions left.
 *   * Refilling a queue from the waterfalls when it is empty.
 */
class AdController(
    scope: CoroutineScope,
    private val adConfig: AdConfig,
    private val waterfallRepository: WaterfallRepository,
) {
    /**
     * All the ads for each placement, kept in lists that are safe for concurrent reads.
     */
    private val adsByPlacement = mutableMapOf<AdPlacement, CopyOnWriteArrayList<Ad>>()

    // Counts refills of empty queues; every [maxCount]th refill yields no ad
    private var adCounter = 0
    /**
     * The counter reaches this value on every tenth refill of an empty queue, so one refill in ten
     * yields no ad.
     */
    private val maxCount = 10

    init {
        // Refill the ads whenever the waterfalls are updated
        waterfallRepository.waterfalls
            .onEach { onWaterfallsUpdated(it) }
            .launchIn(scope)
    }

    /**
     * List order is queue order, so the first entry is served first. Repeated networks are
     * separate Ad instances, each with its own impression count.
     */
    private fun adsForPlacement(placement: AdPlacement): List<Ad> = when (placement) {
        AdPlacement.Interstitial -> listOf(
            Ad(Network.AmazonInterstitial),
            Ad(Network.AppNextInterstitial),
            Ad(Network.AdMobInterstitial),
        )
        AdPlacement.GameList -> listOf(
            Ad(Network.AdMobNative),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.AppNextBanner),
            Ad(Network.PubMaticLargeBanner),
            Ad(Network.AmazonBanner),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.AppNextBanner),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.PubMaticBanner),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.AmazonBanner),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.AdMobBanner),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.AdMobBanner),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.AdMobBanner),
        )
        AdPlacement.News -> listOf(
            Ad(Network.AdMobBanner),
            Ad(Network.AdMobRectangle),
            Ad(Network.AmazonRectangle),
            Ad(Network.PubMaticLargeBanner),
            Ad(Network.AppNextRectangle),
            Ad(Network.AppNextLargeBanner),
            Ad(Network.AppNextBanner),
            Ad(Network.AdMobLargeBanner),
            Ad(Network.AmazonRectangle),
            Ad(Network.PubMaticLargeBanner),
            Ad(Network.AdMobNative),
            Ad(Network.AdMobBanner),
            Ad(Network.AmazonBanner),
            Ad(Network.PubMaticBanner),
            Ad(Network.BackFillBanner),
        )
        AdPlacement.Banner -> listOf(
            Ad(Network.AppNextBanner),
            Ad(Network.AdMobBanner),
            Ad(Network.AmazonBanner),
            Ad(Network.PubMaticBanner),
        )
    }

    /**
     * Increments before comparing: calls one to nine return false, the tenth returns true and
     * resets to zero.
     */
    private fun advanceCounter(): Boolean {
        adCounter++
        if (adCounter >= maxCount) {
            adCounter = 0
            return true
        }
        return false
    }

    /**
     * Replaces the ads of every placement.
     */
    private fun onWaterfallsUpdated(waterfalls: Waterfalls) {
        // Every placement gets a new list, so a partly used queue is replaced and its remaining
        // ads are dropped.
        AdPlacement.entries.forEach { placement ->
            adsByPlacement[placement] =
                CopyOnWriteArrayList(
                    if (adConfig.useLocalWaterfalls()) adsForPlacement(placement)
                    else {
                        // Add ads to each of the placements from the dynamic waterfall
                        WaterfallAds.adsFor(placement, waterfalls)
                    }
                )
        }
    }

    /**
     * If the ad is no longer at the front because the queue was replaced or already advanced,
     * nothing is removed. Repeated calls for the same ad are therefore harmless.
     */
    private fun removeAd(ad: Ad, placement: AdPlacement) {
        // Only the ad at the front of the queue is removed
        if (adsByPlacement[placement]?.firstOrNull() == ad) {
            adsByPlacement[placement]?.removeFirstOrNull()
        }
    }

    /**
     * Removes [ad] from the queue of [placement] if it is the current ad.
     */
    fun discardAd(ad: Ad, placement: AdPlacement) {
        removeAd(ad, placement)
    }

    fun recordImpression(ad: Ad, placement: AdPlacement) {
        // Decrements even if the ad has already left the queue. The removal below only acts while
        // the ad is still at the front.
        ad.impressions--
        if (ad.impressions <= 0) {
            removeAd(ad, placement)
        }
    }

    /**
     * Returns the ad at the front of the queue for [placement]. An empty queue
     * is refilled first; every [maxCount]th refill returns no ad.
     */
    fun nextAd(placement: AdPlacement): Ad? {
        val adsForPlacement = adsByPlacement[placement]
        // A missing queue, before any waterfall update, is treated the same as an empty one.
        if (adsForPlacement.isNullOrEmpty()) {
            Logger.debug(this, "nextAd for $placement is empty, adding from repository")
            // Reads the current waterfalls value directly rather than waiting for the next update.
            adsByPlacement[placement] =
                CopyOnWriteArrayList(
                    if (adConfig.useLocalWaterfalls()) adsForPlacement(placement)
                    else {
                        // Add ads to each of the placements from the dynamic waterfall
                        WaterfallAds.adsFor(placement, waterfallRepository.waterfalls.value)
                    })
            // The queue is already refilled here, so the call after a null result serves its front
            // ad.
            if (advanceCounter()) {
                return null
            }
        }
        // If there are ads, return the current ad (front of the queue)
        val ad = adsByPlacement[placement]?.firstOrNull()
        return ad
    }
}
