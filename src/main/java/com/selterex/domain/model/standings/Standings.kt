package com.selterex.domain.model.standings

import com.selterex.domain.response.StandingsTab

/**
 * One standings table of the View screens: its [title] and its [rows], a header row per conference
 * (its name and the column titles) followed by the conference's teams.
 */
data class Standings(
    val title: String,
    val rows: List<StandingsRow>?,
    val hasRanks: Boolean?,
    val hasExtras: Boolean,
) {
    companion object {
        /** The conference standings of the server's tabs (the poll tab, with no conferences, is the polls' own). */
        fun fromTabs(tabs: List<StandingsTab>?): List<Standings> =
            tabs.orEmpty().filter { tab -> tab.sections.orEmpty().any { it.conferenceId != null } }.map { tab ->
                val rows = tab.sections.orEmpty().flatMap { section ->
                    listOf(StandingsRow(values = listOf(section.label.orEmpty()) + (section.sectionHeaders ?: tab.headers).orEmpty(),
                        conferenceId = section.conferenceId, isHeaderRow = true)) +
                        section.subsections.orEmpty().flatMap { it.rows.orEmpty() }.map {
                            StandingsRow(it.data, it.rank?.toIntOrNull(), it.extra, it.teamId, section.conferenceId)
                        }
                }
                Standings(tab.label.orEmpty(), rows, rows.any { (it.rank ?: 0) > 0 }, tab.legend != null)
            }
    }
}

/** A row of a standings table: a conference's header (its name, then the column titles) or a team's values. */
data class StandingsRow(
    val values: List<String>?,
    val rank: Int? = null,
    val extra: String? = null,
    val teamId: Int? = null,
    val conferenceId: Int? = null,
    val isHeaderRow: Boolean = false,
)
