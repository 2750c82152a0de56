package com.selterex.domain.model.standings

import com.selterex.domain.response.StandingsTab

/**
 * One standings table of the View screens (a tab of the standings feed): its title and its rows,
 * each group of teams led by its column-title row.
 */
data class Standings(
    val title: String,
    val rows: List<StandingsRow>?,
    val hasRanks: Boolean?,
    val hasExtras: Boolean,
)

/** A team's row ([values] by column), or a group's column-title row ([values] its label, then the column titles). */
data class StandingsRow(
    val teamId: Int?,
    val values: List<String>?,
    val rank: Int?,
    val extra: String?,
    val conferenceId: Int?,
    val isHeaderRow: Boolean,
)

/** The tab as a table: each section (a conference) and each labelled subsection opens with a title row. */
fun StandingsTab.toStandings(): Standings {
    val rows = sections.orEmpty().flatMap { section ->
        val headers = section.sectionHeaders ?: headers.orEmpty()
        val title = StandingsRow(null, listOf(section.label.orEmpty()) + headers, null, null, section.conferenceId, true)
        listOf(title) + section.subsections.orEmpty().flatMap { subsection ->
            val subTitle = subsection.label?.let { StandingsRow(null, listOf(it) + headers, null, null, section.conferenceId, true) }
            listOfNotNull(subTitle) + subsection.rows.orEmpty().map {
                StandingsRow(it.teamId, it.data, it.rank?.toIntOrNull(), it.extra, section.conferenceId, false)
            }
        }
    }
    return Standings(label.orEmpty(), rows, rows.any { it.rank != null }, legend != null)
}

/**
 * The conference standings of the feed's tabs as the View team screen's table reads them: a title
 * row per conference, then its teams (the poll tab, with no conferences, is the polls' own).
 */
fun List<StandingsTab>.toConferenceStandings(): List<Standings> =
    filter { tab -> tab.sections.orEmpty().any { it.conferenceId != null } }.map { tab ->
        val rows = tab.sections.orEmpty().flatMap { section ->
            val title = StandingsRow(null, listOf(section.label.orEmpty()) + (section.sectionHeaders ?: tab.headers).orEmpty(), null, null, section.conferenceId, true)
            listOf(title) + section.subsections.orEmpty().flatMap { it.rows.orEmpty() }.map {
                StandingsRow(it.teamId, it.data, it.rank?.toIntOrNull(), it.extra, section.conferenceId, false)
            }
        }
        Standings(tab.label.orEmpty(), rows, rows.any { it.rank != null }, tab.legend != null)
    }
