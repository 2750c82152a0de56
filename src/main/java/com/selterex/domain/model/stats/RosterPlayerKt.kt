@file:JvmName("RosterPlayerKt")

package com.selterex.domain.model.stats

import com.selterex.domain.model.league.League

/**
 * Whether this player should be shown in the roster UI.
 *
 * Shown unless [RosterPlayer.excludeRoster] is 1 (shows when absent/null).
 */
val RosterPlayer.showInRoster: Boolean
    get() = this.excludeRoster != 1

/**
 * Headshot URL built from the player's `playerId` (i) and the league's
 * headshot template. Returns null if either is missing.
 */
fun RosterPlayer.headshotUrl(league: League): String? {
    val id = this.playerId ?: return null
    val template = league.headshotUrl ?: return null
    // Every "{ID}" is replaced, so "h/{ID}.png" with id "42" gives "h/42.png"; a template without
    // the token comes back unchanged.
    return template.replace("{ID}", id)
}
