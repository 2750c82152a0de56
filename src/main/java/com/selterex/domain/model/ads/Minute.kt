package com.selterex.domain.model.ads

/**
 * A count of minutes.
 */
data class Minute(val value: Int)
