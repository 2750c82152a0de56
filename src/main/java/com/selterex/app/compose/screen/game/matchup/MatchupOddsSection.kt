/*
 * Renders the odds block of a matchup as a table: one header with the section title and three
 * column labels, then one row per odds item whose three cells line up with those columns.
 */
package com.selterex.app.compose.screen.game.matchup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selterex.app.compose.component.table.ComparisonItem
import com.selterex.app.compose.component.table.TableRowWithData
import com.selterex.app.compose.component.table.TableHeaderRowWithLabels
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun MatchupOddsHeader() {
    TableHeaderRowWithLabels(
        sectionTitle = stringResource(R.string.matchup_section_odds),
        titles =
            persistentListOf(
                stringResource(R.string.header_spread),
                stringResource(R.string.header_total),
                stringResource(R.string.header_money),
            ),
    )
}

@Composable
internal fun MatchupOddsSection(state: GameMatchupState.GameMatchupItem.OddsGroup.OddsItem) {
    // Cells follow the header order of spread, total and money, and multiLine is true for these
    // rows. Spread and total each carry a detail value, while the money cell passes null.
    TableRowWithData(
        teamName = state.title,
        multiLine = true,
        items =
            persistentListOf(
                ComparisonItem(state.spread, state.spreadDetail),
                ComparisonItem(state.total, state.totalDetail),
                ComparisonItem(state.money, null),
            ),
    )
}
