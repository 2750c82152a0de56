package com.selterex.domain.model.player

/**
 * Three injury status values, each carrying a one-letter string key.
 */
enum class InjuryStatus(val key: String) {
    Out("O"),
    Questionable("Q"),
    Doubtful("D")
}
