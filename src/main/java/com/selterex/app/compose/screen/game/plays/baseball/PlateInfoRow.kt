/*
 * Draws a baseball plate summary as a column with up to three rows: pitcher, then at-bat, then
 * on-deck. A row is left out when its entry in the AtBatSummary is null. The label column gets one
 * shared width, measured from the three label strings, so the value text starts at the same x in
 * every row. Each row is a single annotated string, clipped to one line with an ellipsis: the
 * name, smaller secondary details, stats each followed by a smaller label, and a summary at the
 * end. AddStat and LabelText are shared by both row builders.
 */
package com.selterex.app.compose.screen.game.plays.baseball

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.screen.game.plays.AtBatSummary
import com.selterex.app.compose.screen.game.plays.BatterInfo
import com.selterex.app.compose.screen.game.plays.PitcherInfo
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.textWidth
import com.sports.schedules.college.basketball.ncaa.R

@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun PlateInfoRow(state: AtBatSummary, modifier: Modifier = Modifier) {
    // This one style both measures the labels and draws them through LabelText, so the measured
    // width matches the text that is drawn.
    val style = TextStyle(
        color = LocalColors.current.text.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
    )
    val textMeasurer = rememberTextMeasurer()
    // Widest of the three labels plus a small gap, so all rows line up
    val labelWidth = listOf(
        stringResource(R.string.pitcher),
        stringResource(R.string.at_bat),
        stringResource(R.string.on_deck),
    ).map {
        // The list always holds three strings, so max() never sees an empty list.
        LocalDensity.current.textWidth(textMeasurer.measure(AnnotatedString(it), style))
    }.max() + 2.dp

    Column(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider is drawn only after the pitcher row, so without a pitcher no divider sits
        // above the batter rows.
        state.pitcher?.let { pitcher ->
            PitcherStatsRow(R.string.pitcher, pitcher, labelWidth, style)
            Divider(modifier = Modifier.padding(vertical = 2.dp), color = LocalColors.current.divider)
        }
        // The spacer only follows the at-bat row, so an on-deck row with no at-bat row above it
        // gets no top gap.
        state.atBat?.let {
            PlateInfoBatterRow(it, R.string.at_bat, labelWidth, style)
            Spacer(modifier = Modifier.height(2.dp))
        }
        state.onDeck?.let { PlateInfoBatterRow(it, R.string.on_deck, labelWidth, style) }
    }
}

@Composable
fun PitcherStatsRow(
    @StringRes labelResource: Int,
    pitcher: PitcherInfo,
    labelWidth: Dp,
    labelTextStyle: TextStyle,
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        LabelText(labelResource, labelWidth, labelTextStyle)
        val pitcherText = buildAnnotatedString {
            // A blank name becomes " -", so the row still shows something beside its label.
            append(pitcher.name.ifBlank { " -" })
            // Detail goes in the smaller secondary style with a leading space, and a blank detail
            // adds nothing.
            pitcher.detail?.takeIf { it.isNotBlank() }?.let {
                withStyle(
                    SpanStyle(
                        color = LocalColors.current.text.secondary,
                        fontSize = 12.sp,
                    ),
                ) {
                    append(" ")
                    append(it)
                }
            }
            // AddStat writes into this builder and is composable, so it can read LocalColors. For
            // example, era "3.12" and inningsPitched "6.0" give "  3.12 ERA  6.0 IP", with ERA and
            // IP smaller.
            AddStat(pitcher.era, "ERA", this)
            AddStat(pitcher.inningsPitched, "IP", this)
            // The summary keeps the primary style and comes last, so it is the first part cut off
            // when the line overflows.
            pitcher.summary?.takeIf { it.isNotBlank() }?.let {
                append("  ")
                append(it)
            }
        }
        // Because of maxLines = 1 with Ellipsis, a long row is cut at the end rather than wrapping
        // under the label.
        Text(
            text = pitcherText,
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun PlateInfoBatterRow(
    batter: BatterInfo,
    @StringRes labelResource: Int,
    labelWidth: Dp,
    labelTextStyle: TextStyle,
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        LabelText(labelResource, labelWidth, labelTextStyle)
        val batterText = buildAnnotatedString {
            append(batter.name.ifBlank { " -" })
            // listOfNotNull drops only nulls, while blank strings are still joined. Primary "LF"
            // and secondary "2-3" give "LF  2-3".
            val details = listOfNotNull(batter.primaryDetail, batter.secondaryDetail)
                .joinToString("  ")
            // This check skips the styled span when both details are null or the joined text is
            // only whitespace.
            if (details.isNotBlank()) {
                withStyle(
                    SpanStyle(
                        color = LocalColors.current.text.secondary,
                        fontSize = 12.sp,
                    ),
                ) {
                    append(" ")
                    append(details)
                }
            }
            // Stats appear in the order AVG, H, AB, and each missing one is skipped without
            // leaving extra spaces.
            AddStat(batter.average, "AVG", this)
            AddStat(batter.hits, "H", this)
            AddStat(batter.atBats, "AB", this)
            batter.summary?.takeIf { it.isNotBlank() }?.let { note ->
                append("  ")
                append(note)
            }
        }
        Text(
            text = batterText,
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

// Appends "  <stat>" followed by a smaller " <label>", skipped when the stat is missing
@Composable
private fun AddStat(stat: String?, label: String, builder: AnnotatedString.Builder) {
    // Null, empty and whitespace-only stats are all rejected here, so no lone label is ever
    // appended.
    if (!stat.isNullOrBlank()) {
        builder.append("  ")
        builder.append(stat)
        builder.withStyle(
            SpanStyle(
                color = LocalColors.current.text.secondary,
                fontSize = 12.sp,
            ),
        ) {
            append(" ")
            append(label)
        }
    }
}

@Composable
private fun LabelText(@StringRes labelRes: Int, labelWidth: Dp, labelTextStyle: TextStyle) {
    // The padding comes before the width, so the text box is exactly labelWidth wide and the 6dp
    // gap is added outside it.
    Text(
        text = stringResource(labelRes),
        modifier = Modifier
            .padding(end = 6.dp)
            .width(labelWidth),
        style = labelTextStyle,
    )
}
