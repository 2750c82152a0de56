/*
 * Classifies a Play by its flag code, and treats period 5 or above as shootout; a null period is
 * not a shootout.
 */
package com.selterex.domain.model.game.plays

const val flagPenalty = "p"
const val flagScore = "s"

val Play.isPenalty: Boolean
    get() = flag == flagPenalty

val Play.isScore: Boolean
    get() = flag == flagScore

val Play.isShootout: Boolean
    get() = period?.let { it > 4 } ?: false
