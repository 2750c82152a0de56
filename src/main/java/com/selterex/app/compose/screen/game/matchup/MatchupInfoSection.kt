/*
 * Builds one annotated text line of game matchup info: the first and second lines come first, then
 * weather, TV and radio in bold, each started through appendSeparatedText. Icons are drawn as
 * inline content keyed by "weather", "tv" and "radio", so each placeholder appended to the string
 * must have a matching key in the inlineContent map below.
 */
package com.selterex.app.compose.screen.game.matchup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.appendSeparatedText
import com.selterex.app.ext.iconInlineContent
import com.selterex.app.ext.radioStationIconInlineContent
import com.selterex.app.ext.tvChannelIconInlineContent

@Composable
internal fun MatchupInfoSection(
    state: GameMatchupState.GameMatchupItem.InfoItem,
) {
    val colors = LocalColors.current
    val infoText =
        buildAnnotatedString {
            // Null or blank lines are skipped, so no empty segment is appended.
            state.firstLine?.takeIf { it.isNotBlank() }?.let { line ->
                appendSeparatedText(line)
            }
            state.secondLine?.takeIf { it.isNotBlank() }?.let { line ->
                appendSeparatedText(line)
            }
            // This span's Bold weight replaces the Text's ExtraBold for the weather, TV and radio
            // segments only.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                state.weather?.let { weather ->
                    val temp = weather.temperature
                    // A separator is added only when the weather has something to show; a null
                    // temperature with condition "Rain" still gets a separator, then "Rain" with
                    // no icon.
                    if (temp != null || !weather.condition.isNullOrBlank()) {
                        appendSeparatedText()
                    }
                    if (temp != null) {
                        // The "weather" placeholder is appended only when the temperature is
                        // non-null, the same condition under which the "weather" key goes into
                        // inlineContent.
                        appendInlineContent("weather")
                        append(" ")
                    }
                    val condition = weather.condition
                    if (!condition.isNullOrBlank()) {
                        append(condition)
                    }
                }
                state.tv?.let { tv ->
                    if (tv.isNotBlank()) {
                        // TV and radio each get a separator, an icon and their text only when
                        // their text is non-blank.
                        appendSeparatedText()
                        appendInlineContent("tv")
                        append(" $tv")
                    }
                }
                state.radio?.let { radio ->
                    if (radio.isNotBlank()) {
                        appendSeparatedText()
                        appendInlineContent("radio")
                        append(" $radio")
                    }
                }
            }
        }

    // Read outside the builder so the icon map is keyed on the same null check as the placeholder.
    val weatherTemp = state.weather?.temperature
    Text(
        text = infoText,
        modifier =
            Modifier
                .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 12.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
        color = colors.text.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 20.sp,
        inlineContent =
            buildMap {
                put("tv", tvChannelIconInlineContent(13.sp, colors.text.secondary))
                put("radio", radioStationIconInlineContent(13.sp, colors.text.secondary))
                if (weatherTemp != null) {
                    // The weather icon is drawn at 16.sp, larger than the 13.sp TV and radio
                    // icons, with its painter chosen from the temperature by logoPainter.
                    put("weather", iconInlineContent(16.sp, logoPainter(weatherTemp), colors.text.secondary))
                }
            },
    )
}
