/*
 * Lays out the bottom section of a schedule game card from an optional bottom state: an optional
 * football field strip, up to two single-line fading text lines, and, when a divider is requested,
 * a divider followed by TV and radio channel lines with an optional weather label beside them.
 * ScheduleBottomRows decides which parts appear and picks the spacer heights. It calls
 * ScheduleBottomChannels, which draws each non-blank channel through ChannelText with a leading
 * inline icon, and ScheduleBottomWeatherText. A null state draws nothing at all.
 */
package com.selterex.app.compose.screen.schedule.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.field.FootballField
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.text.FadeText
import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.radioStationIconInlineContent
import com.selterex.app.ext.tvChannelIconInlineContent

/**
 * Draws one channel line with its icon placed inline before the text; the "image" key passed to
 * appendInlineContent must match the key in the inlineContent map for the icon to be drawn. Long
 * names are cut to one line with an ellipsis.
 */
@Composable
private fun ChannelText(
    text: String,
    inlineContent: InlineTextContent,
) {
    Text(
        text = buildAnnotatedString {
            appendInlineContent("image")
            // The leading space keeps the name from touching the icon.
            append(" $text")
        },
        color = LocalColors.current.text.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        inlineContent = mapOf(
            "image" to inlineContent
        ),
    )
}

/**
 * Each channel is drawn only when it is neither null nor blank, so if both are blank this emits
 * nothing. Both icons use 13.sp with the theme tint.
 */
@Composable
fun ScheduleBottomChannels(tv: String?, radio: String?) {
    val iconTint = LocalColors.current.icon.tint

    if (!tv.isNullOrBlank()) {
        ChannelText(
            text = tv,
            inlineContent = tvChannelIconInlineContent(13.sp, iconTint)
        )
    }
    if (!radio.isNullOrBlank()) {
        ChannelText(
            text = radio,
            inlineContent = radioStationIconInlineContent(13.sp, iconTint)
        )
    }
}

@Composable
fun ScheduleBottomRows(
    modifier: Modifier = Modifier,
    state: ScheduleItem.GameItem.ScheduleBottomState? = null,
) {
    // With no state the composable returns before emitting the Column, so it takes up no space.
    if (state == null) return

    val contentArrangement = Arrangement.Top

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = contentArrangement
    ) {
        // The field strip gets 2dp above and 4dp below, and those gaps appear only when a field
        // state exists.
        if (state.fieldState != null) {
            Spacer(modifier = Modifier.height(2.dp))
            FootballField(modifier = Modifier.height(28.dp), state = state.fieldState)
            Spacer(modifier = Modifier.height(4.dp))
        }
        
        val topLine = state.firstLine
        val bottomLine = state.secondLine
        // This is true when either line has visible text, and it gates the spacers before and
        // after the text block so an empty text area adds no height.
        val hasTopText = !topLine.isNullOrBlank() || !bottomLine.isNullOrBlank()

        if (hasTopText) {
            Spacer(modifier = Modifier.height(1.dp))
        }

        if (!topLine.isNullOrBlank()) {
            FadeText(
                text = topLine,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = LocalColors.current.text.secondary,
                maxLines = 1
            )
        }
        if (!bottomLine.isNullOrBlank()) {
            FadeText(
                text = bottomLine,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = LocalColors.current.text.primary,
                maxLines = 1
            )
        }

        if (hasTopText) {
            // The gap below the text depends on both flags. With a divider and a field it is 2dp,
            // and with a divider alone it is 1dp. Without a divider it is 7dp with a field and 6dp
            // without one.
            val spacerHeight = if (state.showDivider) {
                val base = 1.dp
                if (state.fieldState != null) base + 1.dp else base
            } else {
                val base = 6.dp
                if (state.fieldState != null) base + 1.dp else base
            }
            Spacer(modifier = Modifier.height(spacerHeight))
        }

        if (state.showDivider) {
            // The divider adds 3dp of padding above and 2dp below itself.
            Divider(
                modifier = Modifier.padding(top = 3.dp, bottom = 2.dp),
                color = LocalColors.current.divider
            )
            
            val weather = state.weather
            // When weather is present, the channel column takes weight 1f so the weather text
            // keeps its natural width at the row's end, with a 10dp gap between them. Without
            // weather, the channels fill the width directly.
            if (weather != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 10.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        ScheduleBottomChannels(
                            tv = state.tv,
                            radio = state.radio
                        )
                    }

                    ScheduleBottomWeatherText(weather)
                }
            } else {
                ScheduleBottomChannels(
                    tv = state.tv,
                    radio = state.radio
                )
            }

            // The trailing 2dp gap is added only in the divider branch.
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

@Composable
fun ScheduleBottomWeatherText(weather: ScheduleItem.GameItem.ScheduleBottomState.WeatherInfo) {
    Text(
        text = buildAnnotatedString {
            // The "weather" slot is added only when an icon resource exists, and the inlineContent
            // map is otherwise empty, so the text never gets a slot with nothing to fill it.
            if (weather.iconRes != null) appendInlineContent("weather")
            append(weather.text)
        },
        color = LocalColors.current.text.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        inlineContent = weather.iconRes?.let {
            // The icon sits in a 15sp square placeholder centered on the text line, and it is
            // shifted 3dp left inside that space.
            mapOf(
                "weather" to InlineTextContent(
                    placeholder = Placeholder(
                        width = 15.sp,
                        height = 15.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    ),
                    children = {
                        Icon(
                            painter = logoPainter(weather.iconRes),
                            contentDescription = "",
                            modifier = Modifier.offset(x = (-3).dp),
                            tint = LocalColors.current.icon.tint
                        )
                    }
                )
            )
        } ?: emptyMap()
    )
}
