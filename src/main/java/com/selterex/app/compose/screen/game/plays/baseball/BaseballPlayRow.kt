/*
 * Renders one baseball play entry as a column with up to two rows. The first is an optional title
 * row with a three-slot outs indicator. The second is a subtitle row with an optional score block.
 * Every value comes from a BaseballPlayItem, and the whole column gets a highlight background when
 * the item is flagged.
 */
package com.selterex.app.compose.screen.game.plays.baseball

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.screen.game.plays.BaseballPlayItem
import com.selterex.app.compose.screen.game.plays.PlayRowScores
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.iconInlineContent

@Composable
fun BaseballPlayRow(
    state: BaseballPlayItem,
    modifier: Modifier = Modifier
) {
    // Chosen before the Column so the background sits ahead of padding in the chain, letting the
    // highlight fill the padded area rather than only the content.
    val bgModifier = if (state.isHighlighted) {
        Modifier.background(LocalColors.current.background.highlight)
    } else {
        Modifier
    }
    // The caller's modifier is applied first, so anything it sets wraps the highlight and padding
    // added here.
    Column(
        Modifier
            .then(modifier)
            .then(bgModifier)
            .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Title row
        if (!state.title.isNullOrBlank() || state.outs != null) {
            // Reached when the title has non-blank text or outs is set; with outs but no title,
            // the empty weighted Text still takes the free width and pushes the outs to the end.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = state.title ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = LocalColors.current.text.muted,
                    modifier = Modifier.weight(1f)
                )
                if (state.outs != null) {
                    // Example: outs of 2 gives out, out, no-out below; 0 or less gives three empty
                    // slots, and anything above 3 still fills only three.
                    val outsCount = state.outs.toInt()
                    // One inline placeholder per out slot, resolved through the inline content map below
                    val outsAnnotated = buildAnnotatedString {
                        appendInlineContent(if (outsCount >= 1) "out" else "no-out")
                        appendInlineContent(if (outsCount >= 2) "out" else "no-out")
                        appendInlineContent(if (outsCount >= 3) "out" else "no-out")
                    }
                    // Both keys must match the ids appended above, since each placeholder is drawn
                    // from the entry with its id.
                    val outsInline = mapOf<String, InlineTextContent>(
                        "out" to iconInlineContent(8.sp, Icons.Filled.Circle, LocalColors.current.icon.primary, "out"),
                        "no-out" to iconInlineContent(8.sp, Icons.Filled.Circle, LocalColors.current.icon.muted)
                    )
                    Text(
                        text = outsAnnotated,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = LocalColors.current.text.muted,
                        inlineContent = outsInline
                    )
                }
            }
        }
        // Subtitle row
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = state.subtitle ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = LocalColors.current.text.muted,
                lineHeight = 17.sp,
                modifier = Modifier.weight(1f)
            )
            // Scores are parsed from the player and position strings; text that is not a whole
            // number becomes null and hides the score block.
            val awayScore = state.player?.toIntOrNull()
            val homeScore = state.position?.toIntOrNull()
            if (awayScore != null && homeScore != null) {
                // The last argument is true only when extra equals exactly "home", so any other
                // text or null gives false.
                PlayRowScores(awayScore, homeScore, state.detail.orEmpty(), state.status.orEmpty(), state.extra == "home")
            }
        }
    }
}
