package com.selterex.domain.model.stats

/**
 * An away and a home value; JSON holds it as the list [away, home].
 */
data class HomeAwayInts(val away: Int, val home: Int)
