/*
 * Pairs a leader type with a division filter, round-tripping through a hyphen-joined key.
 */
package com.selterex.domain.model.config

data class StatLeadersFilter(
    val type: Type,
    val filter: Filter,
) {
    enum class Type(val key: String) {
        Player("player"),
        Team("team"),
    }

    enum class Filter(val key: String) {
        All("all"),
        FBS("fbs"),
        FCS("fcs"),
    }

    /**
     * Example: Team with FCS gives "team-fcs".
     */
    val key: String get() = "${type.key}-${filter.key}"

    companion object {
        fun fromKey(key: String?): StatLeadersFilter? {
            val components = key?.split("-") ?: return null
            // Keys with extra or missing hyphens, such as "player-all-x", split into other than
            // two parts and are rejected.
            if (components.size != 2) return null
            val type = Type.entries.find { t -> t.key == components.first() }
            val filter = Filter.entries.find { f -> f.key == components.last() }
            return if (type != null && filter != null) StatLeadersFilter(type, filter) else null
        }
    }
}
