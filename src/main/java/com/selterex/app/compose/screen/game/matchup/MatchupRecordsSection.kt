/*
 * Draws a matchup records table: a header row labeled from each record's header, then one data row
 * per team with a divider between them. Columns follow the order of the records list.
 */
package com.selterex.app.compose.screen.game.matchup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selterex.app.compose.component.table.TableRowDivider
import com.selterex.app.compose.component.table.TableRowWithData
import com.selterex.app.compose.component.table.TableHeaderRowWithLabels
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.toImmutableList

/**
 * The header and the rows both read the same records list in the same order, which is what keeps
 * each label above its matching values.
 */
@Composable
fun MatchupRecordsHeader(
    state: GameMatchupState.GameMatchupItem.RecordsItem
) {
    TableHeaderRowWithLabels(
        sectionTitle = stringResource(R.string.matchup_section_records),
        titles = state.records.map { it.header }.toImmutableList()
    )
}

@Composable
fun MatchupRecordsRows(
    state: GameMatchupState.GameMatchupItem.RecordsItem
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each record adds one column: value1 goes to team1's row and value2 goes to team2's. For
        // example, three records give three cells per row, and an empty list gives rows with no
        // cells.
        val values1 = state.records.map { it.value1 }.toImmutableList()
        val values2 = state.records.map { it.value2 }.toImmutableList()

        TableRowWithData(
            teamName = state.team1Name,
            items = values1,
            false
        )
        
        TableRowDivider()
        
        TableRowWithData(
            teamName = state.team2Name,
            items = values2,
            false
        )
    }
}
