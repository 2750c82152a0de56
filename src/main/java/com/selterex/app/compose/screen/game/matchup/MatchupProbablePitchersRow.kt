/*
 * Draws one probable pitchers comparison row: the first stat on the start side, a centered middle
 * label, and the last stat on the end side.
 */
package com.selterex.app.compose.screen.game.matchup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selterex.app.compose.component.table.TableRowBox
import com.selterex.app.compose.component.table.TableRowText
import com.selterex.app.compose.component.table.TableStatComparisonBoxText

@Composable
internal fun MatchupProbablePitchersRow(state: GameMatchupState.GameMatchupItem.ProbablePitchersGroup.ProbablePitchersRowItem, ) {
    // Highlighted rows are drawn with tighterPadding.
    TableRowBox(
        tighterPadding = state.highlighted,
    ) {
        // startSide true here and false for the last cell mirror the two stat cells around the
        // centered middle text.
        TableStatComparisonBoxText(
            item = state.first,
            startSide = true,
        )
        TableRowText(
            text = state.middle,
            modifier = Modifier.align(Alignment.Center),
        )
        TableStatComparisonBoxText(
            item = state.last,
            startSide = false,
        )
    }
}
