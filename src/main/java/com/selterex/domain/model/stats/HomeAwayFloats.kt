package com.selterex.domain.model.stats

/**
 * An away and a home value; JSON holds it as the list [away, home].
 */
data class HomeAwayFloats(val away: Float, val home: Float)
