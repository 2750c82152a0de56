/*
 * Rectangle ad wrapper; impressions defaults to Int.MAX_VALUE when omitted.
 */
package com.selterex.domain.model.ads

class RectangleAd(val rectangleAdType: Rectangle, impressions: Int = Int.MAX_VALUE) : Ad(rectangleAdType, impressions)
