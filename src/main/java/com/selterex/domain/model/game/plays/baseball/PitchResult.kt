/*
 * Lists the three pitch outcomes, each paired with a one-letter key.
 */
package com.selterex.domain.model.game.plays.baseball

enum class PitchResult(val key: String) {
    Strike("s"),
    Ball("b"),
    Foul("f")
}
