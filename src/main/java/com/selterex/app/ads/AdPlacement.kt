package com.selterex.app.ads

/**
 * Types of ad placements (not to be confused with ad type/dimension)
 */
enum class AdPlacement {
    /**
     * The when in AdController.adsForPlacement has no else branch, so every new entry needs a
     * built-in list there.
     */
    GameList,
    News,
    Banner,
    Interstitial,
}
