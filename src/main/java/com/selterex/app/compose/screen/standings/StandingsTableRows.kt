/*
 * Turns one standings section into scrollable table rows by feeding a shared
 * ScrollableTableBuilder, so it returns nothing and callers read the result from the builder. Team
 * names, logos and favourite flags come from the injected providers, looked up by each row's
 * teamId. Header and row keys combine cellIndex, the subsection index and the row index, so
 * calling it once per cell with a distinct cellIndex keeps keys apart across cells.
 */
package com.selterex.app.compose.screen.standings

import com.selterex.app.compose.component.stats.Header
import com.selterex.app.compose.component.stats.ResourceLabelImage
import com.selterex.app.compose.component.stats.Row
import com.selterex.app.compose.component.stats.ScrollableTableBuilder
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.response.StandingsSection
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import kotlinx.collections.immutable.toImmutableList

/**
 * Kotlin port of StandingsScreenKt.toScrollableTableRows: adds one builder section per subsection,
 * each a header row (the subsection label over [headers]) and one row per team; a null
 * subsections list adds nothing.
 */
fun StandingsSection.toScrollableTableRows(
    cellIndex: Int,
    scrollableTableBuilder: ScrollableTableBuilder,
    headers: List<String>,
    teamProvider: TeamRecordProvider,
    appConfigProvider: AppConfigProvider,
    teamVisualProvider: TeamVisualProvider,
    teamFavorites: TeamFavorites,
) {
    // index is the subsection's position and goes into every key below; for example, cellIndex 2
    // and index 1 give the header key header-2-1.
    subsections?.forEachIndexed { index, subsection ->
        scrollableTableBuilder.addSection {
            scrollableTableBuilder.addRow(
                Header(
                    key = "header-$cellIndex-$index",
                    label = subsection.label.orEmpty(),
                    title = label,
                    data = headers.toImmutableList(),
                )
            )
            // A subsection with null rows still gets its header, leaving a section with only a
            // header row.
            subsection.rows?.forEachIndexed { rowIndex, row ->
                val team = teamProvider.getTeamById(row.teamId)
                // When getTeamById finds no team, the label falls back to an empty string, while
                // id and favourite still use row.teamId; highlight is set only when the indicator
                // is exactly 1.
                scrollableTableBuilder.addRow(
                    Row(
                        key = "row-$cellIndex-$index-$rowIndex",
                        id = row.teamId,
                        label = team?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures)?.formatName(false).orEmpty(),
                        data = row.data.orEmpty().toImmutableList(),
                        extraInLine = row.extra,
                        orderNumber = row.rank,
                        labelImage = teamVisualProvider.getTeamLogoResource(team)?.let { ResourceLabelImage(it) },
                        highlight = row.highlightIndicator == 1,
                        favorite = teamFavorites.containsFavoriteId(row.teamId),
                    )
                )
            }
        }
    }
}
