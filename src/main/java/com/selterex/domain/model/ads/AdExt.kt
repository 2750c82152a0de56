package com.selterex.domain.model.ads

/** The format of the ad's network. */
val Ad.type: AdType
    get() = network.type
