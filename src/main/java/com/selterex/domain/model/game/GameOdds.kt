package com.selterex.domain.model.game

/**
 * Only total, spread or money line count; over and under odds alone leave this false.
 */
val GameOdds.hasOdds: Boolean
    get() = total != null || teamOdds.any { it.spread != null || it.moneyLine != null }
