package com.selterex.app.ads

import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.Network
import com.selterex.domain.model.ads.Waterfalls
import kotlin.random.Random

/**
 * Turns the server waterfall of a placement into queued ads. Each entry is a network key ("am") or
 * a weighted choice ("am:20,pm:10"), from which one key is drawn by weight. Unknown keys are
 * skipped.
 */
object WaterfallAds {
    fun adsFor(placement: AdPlacement, waterfalls: Waterfalls): List<Ad> {
        val entries = when (placement) {
            AdPlacement.GameList -> waterfalls.schedule
            AdPlacement.News -> waterfalls.news
            AdPlacement.Banner -> waterfalls.banner
            AdPlacement.Interstitial -> waterfalls.interstitial
        }
        return entries.mapNotNull { entry -> pick(entry)?.let { Ad(it) } }
    }

    private fun pick(entry: String): Network? {
        val choices = entry.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { choice ->
            val parts = choice.split(':')
            parts[0] to (parts.getOrNull(1)?.toIntOrNull() ?: 1)
        }
        if (choices.isEmpty()) return null
        val total = choices.sumOf { it.second }
        var roll = if (total > 0) Random.nextInt(total) else 0
        val key = choices.firstOrNull { (_, weight) -> (roll < weight).also { roll -= weight } }?.first
            ?: choices.first().first
        return Network.fromKey(key)
    }
}
