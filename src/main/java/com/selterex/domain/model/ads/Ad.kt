/*
 * Ad model plus lookup tables that give each ad type a height and each slot a short code, and that
 * turn network and type names into tracking values.
 */
package com.selterex.domain.model.ads

/**
 * One queued ad of a waterfall; [impressions] counts down as it is shown. Not a data class: equal
 * networks are still separate ads.
 */
class Ad(val network: Network, var impressions: Int = 1)

/**
 * Each value equals the one in minHeight. The when has no else branch, so adding an AdType
 * constant fails to compile until it gets a height here.
 */
val AdType.height: Int
    get() = when (this) {
        AdType.Banner -> 52
        AdType.Native -> 120
        AdType.LargeBanner -> 120
        AdType.Rectangle -> 250
        AdType.Leaderboard -> 90
        AdType.Interstitial -> 9999
    }

val AdType.minHeight: Int
    get() = when (this) {
        AdType.Banner -> 52
        AdType.Native -> 120
        AdType.LargeBanner -> 120
        AdType.Rectangle -> 250
        AdType.Leaderboard -> 90
        AdType.Interstitial -> 9999
    }

/**
 * The enum name is the tracked value, so renaming a constant changes what gets tracked.
 */
val AdNetwork.trackValue: String
    get() = this.name

val AdType.trackValue: String
    get() = this.name

/**
 * Maps each of the 18 slots to a short code, and every code is distinct.
 */
val AdSlot.code: String
    get() = when(this) {
        AdSlot.AdMobBanner -> "am"
        AdSlot.AdMobLargeBanner -> "aml"
        AdSlot.AdMobRectangle -> "amr"
        AdSlot.AdMobNative -> "amn"
        AdSlot.AdMobLeaderBoard -> "amb"
        AdSlot.AdMobInterstitial -> "ami"
        AdSlot.AmazonBanner -> "az"
        AdSlot.AmazonRectangle -> "azr"
        AdSlot.AmazonLeaderboard -> "azb"
        AdSlot.AmazonInterstitial -> "azi"
        AdSlot.PubMaticBanner -> "pm"
        AdSlot.PubMaticLargeBanner -> "pml"
        AdSlot.PubMaticLeaderboard -> "pmb"
        AdSlot.PubMaticInterstitial -> "pmi"
        AdSlot.NimbusBanner -> "nb"
        AdSlot.NimbusRectangle -> "nbr"
        AdSlot.NimbusInterstitial -> "nbi"
        AdSlot.BackFillBanner -> "bf"
    }
