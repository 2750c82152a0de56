package com.selterex.domain.model.league

/**
 * College division that a conference belongs to or a user wants to filter by.
 */
enum class CollegeDivision(
    val key: String,
) {
    /**
     * Keys are lowercase strings, independent of the constant names.
     */
    FBS("fbs"),
    FCS("fcs"),
    D1("d1"),
    D2("d2"),
}
