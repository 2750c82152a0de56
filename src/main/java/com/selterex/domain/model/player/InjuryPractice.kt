package com.selterex.domain.model.player

/**
 * Three practice values, each carrying a short string key in key.
 */
enum class InjuryPractice(val key: String) {
    None("DNP"),
    Limited("LP"),
    Full("FP")
}
