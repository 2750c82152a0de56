/*
 * Ad formats; height, minHeight and trackValue branch on these.
 */
package com.selterex.domain.model.ads

enum class AdType {
    Banner,
    LargeBanner,
    Rectangle,
    Native,
    Leaderboard,
    Interstitial
}
