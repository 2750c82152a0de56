package com.selterex.domain.model.league

import com.selterex.domain.ext.isInPast
import java.time.temporal.ChronoUnit

/**
 * True once postSeasonEnd is in the past.
 */
val League.seasonEnded: Boolean get() = postSeasonEnd.isInPast()

// A college basketball league counts as in its tournament from two days before the postseason starts.
fun League.isCBBTournament(): Boolean =
    isCBB && postSeasonStart.minus(2, ChronoUnit.DAYS).isInPast()
