/*
 * Ad networks; each constant's name is also its trackValue.
 */
package com.selterex.domain.model.ads

enum class AdNetwork {
    AdMob,
    Nimbus,
    Amazon,
    PubMatic,
    BackFill
}
