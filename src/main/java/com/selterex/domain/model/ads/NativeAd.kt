/*
 * Native ad wrapper; impressions defaults to Int.MAX_VALUE when omitted.
 */
package com.selterex.domain.model.ads

class NativeAd(val nativeAdType: Native, impressions: Int = Int.MAX_VALUE) : Ad(nativeAdType, impressions)
