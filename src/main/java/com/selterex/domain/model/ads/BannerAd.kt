/*
 * Banner ad wrapper; impressions defaults to Int.MAX_VALUE when omitted.
 */
package com.selterex.domain.model.ads

class BannerAd(val bannerAdType: Banner, impressions: Int = Int.MAX_VALUE) : Ad(bannerAdType, impressions)
