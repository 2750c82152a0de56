/*
 * Composables that lay out one table row. TableRow and TableRowBox give a full-width container
 * with 16 dp side padding and 6 dp or 8 dp of vertical padding, chosen by a flag. TableRowText
 * draws each cell at 14 sp. The two TableRowWithData overloads put a start-aligned team name
 * first, then one centered cell per item. Comparison cells go through buildAnnotatedText to stack
 * an extra line under the value, and row dividers take their color from LocalColors.
 */
package com.selterex.app.compose.component.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors
import kotlinx.collections.immutable.ImmutableList

@Composable
fun TableRow(multiLine: Boolean, content: @Composable RowScope.() -> Unit) {
    // Children are centered vertically, so a two-line comparison cell and a one-line name cell
    // line up on their middles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = if (multiLine) 6.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
fun TableRowBox(tighterPadding: Boolean, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = if (tighterPadding) 6.dp else 8.dp),
        content = content
    )
}

@Composable
fun TableRowDivider() {
    Divider(
        modifier = Modifier.padding(horizontal = 12.dp),
        color = LocalColors.current.divider
    )
}

@Composable
fun TableRowDividerOrSpacer(showDivider: Boolean) {
    if (showDivider) {
        TableRowDivider()
    } else {
        // When no divider is drawn, a 6 dp square spacer still leaves a small gap between rows.
        Spacer(Modifier.size(6.dp))
    }
}

/**
 * This AnnotatedString overload sets a 15 sp line height on 14 sp text, keeping two-line
 * value-plus-extra cells compact; the String overload keeps the default line height.
 */
@Composable
fun TableRowText(modifier: Modifier = Modifier, text: AnnotatedString, textAlign: TextAlign = TextAlign.Center, fontWeight: FontWeight? = FontWeight.Normal, color: Color = LocalColors.current.text.primary) {
    Text(text, modifier, color = color, fontSize = 14.sp, fontWeight = fontWeight, textAlign = textAlign, lineHeight = 15.sp)
}

@Composable
fun TableRowText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign = TextAlign.Center, fontWeight: FontWeight? = FontWeight.Normal, color: Color = LocalColors.current.text.primary) {
    Text(text, modifier, color = color, fontSize = 14.sp, fontWeight = fontWeight, textAlign = textAlign)
}

@Composable
fun TableRowWithData(teamName: String, items: ImmutableList<String>, multiLine: Boolean) {
    TableRow(multiLine = multiLine) {
        TableRowText(
            modifier = Modifier.weight(1f, false),
            text = AnnotatedString(teamName),
            textAlign = TextAlign.Start
        )

        // Items become cells in list order; an empty list leaves only the name cell.
        items.forEach {
            TableRowText(
                modifier = Modifier.weight(1f, false),
                text = it
            )
        }
    }
}

@Composable
fun TableRowWithData(teamName: String, multiLine: Boolean, items: ImmutableList<ComparisonItem>) {
    TableRow(multiLine = multiLine) {
        TableRowText(
            modifier = Modifier.weight(1f, false),
            text = AnnotatedString(teamName),
            textAlign = TextAlign.Start
        )

        items.forEach {
            TableRowText(
                modifier = Modifier.weight(1f, false),
                text = buildAnnotatedText(it.value, it.extra, LocalColors.current.text.secondary)
            )
        }
    }
}

// The extra text goes on a second, smaller line, and only when there is a value.
fun buildAnnotatedText(value: String?, extra: String?, color: Color): AnnotatedString {
    return buildAnnotatedString {
        // A null or blank value yields an empty string even when extra is set. For example, value
        // "12" with extra "+3" gives "12\n+3", with "+3" drawn at 12 sp in the given color.
        if (!value.isNullOrBlank()) {
            append(value)
            if (!extra.isNullOrBlank()) {
                withStyle(style = SpanStyle(color = color, fontSize = 12.sp)) {
                    append("\n$extra")
                }
            }
        }
    }
}
