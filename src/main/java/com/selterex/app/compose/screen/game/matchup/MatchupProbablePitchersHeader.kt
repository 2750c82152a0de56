/*
 * Draws the probable pitchers table header, placing state.left, state.center and state.right as
 * three labels inside one TableHeaderBox.
 */
package com.selterex.app.compose.screen.game.matchup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.component.table.TableHeaderBox
import com.selterex.app.compose.component.table.TableHeaderText

@Composable
internal fun MatchupProbablePitchersHeader(state: GameMatchupState.GameMatchupItem.ProbablePitchersGroup.ProbablePitchersHeaderItem) {
    TableHeaderBox {
        // The two outer labels sit against the box edges with a 10dp inset and text alignment that
        // matches their side. The center label has no padding, so the three labels overlap in one
        // box rather than sharing a row.
        TableHeaderText(
            modifier = Modifier.padding(start = 10.dp).align(Alignment.CenterStart),
            text = state.left,
            textAlign = TextAlign.Start,
        )
        TableHeaderText(
            modifier = Modifier.align(Alignment.Center),
            text = state.center,
            textAlign = TextAlign.Center,
        )
        TableHeaderText(
            modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterEnd),
            text = state.right,
            textAlign = TextAlign.End,
        )
    }
}
