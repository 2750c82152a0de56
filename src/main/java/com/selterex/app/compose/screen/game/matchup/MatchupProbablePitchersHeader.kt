package com.selterex.app.compose.screen.game.matchup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.component.table.tableHeaderBox
import com.selterex.app.compose.component.table.tableHeaderText

@Composable
internal fun MatchupProbablePitchersHeader(state: GameMatchupState.GameMatchupItem.ProbablePitchersGroup.ProbablePitchersHeaderItem) {
    // All three labels share one box and are placed by alignment, so long text can overlap.
    tableHeaderBox {
        // Only the edge labels get a 10dp inset. The centered one needs none.
        tableHeaderText(
            modifier = Modifier.padding(start = 10.dp).align(Alignment.CenterStart),
            text = state.left,
            horizontalAlignment = TextAlign.Start,
        )
        tableHeaderText(
            modifier = Modifier.align(Alignment.Center),
            text = state.center,
            horizontalAlignment = TextAlign.Center,
        )
        tableHeaderText(
            modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterEnd),
            text = state.right,
            horizontalAlignment = TextAlign.End,
        )
    }
}
