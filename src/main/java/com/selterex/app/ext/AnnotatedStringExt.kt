/*
 * Helpers for Compose annotated strings: a line-separated append, and factories for
 * InlineTextContent that draw an icon vertically centered on the text line. The ImageVector
 * overloads and the radio and TV shortcuts all funnel into the width and height version. The
 * painter and favorite versions build their own square placeholder.
 */
package com.selterex.app.ext

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tv

/**
 * Joins entries with newlines, e.g. appending "A" then "B" gives "A\nB".
 */
fun AnnotatedString.Builder.appendSeparatedText(
    text: String? = null
) {
    // Checking length keeps a newline out of the start of the text.
    if (length > 0)
        append("\n")

    // A null text after earlier text still leaves the newline, producing an empty line.
    if (text != null)
        append(text)
}

/**
 * Square variant: the single size becomes both width and height.
 */
fun iconInlineContent(
    size: TextUnit,
    icon: ImageVector,
    tint: Color,
    contentDescription: String = ""
): InlineTextContent = iconInlineContent(size, size, icon, tint, contentDescription)

/**
 * Width and height are TextUnit, so the placeholder is sized in text units such as sp or em rather
 * than dp.
 */
fun iconInlineContent(
    width: TextUnit,
    height: TextUnit,
    icon: ImageVector,
    tint: Color,
    contentDescription: String,
): InlineTextContent {
    return InlineTextContent(
        placeholder = Placeholder(
            width = width,
            height = height,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        ),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = tint
        )
    }
}

/**
 * Same square, centered placeholder as the vector version, but draws from a Painter, e.g. a
 * drawable resource.
 */
fun iconInlineContent(
    size: TextUnit,
    painter: Painter,
    tint: Color,
    contentDescription: String = ""
): InlineTextContent {
    return InlineTextContent(
        placeholder = Placeholder(
            width = size,
            height = size,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        ),
    ) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            tint = tint
        )
    }
}

fun favoriteIconInlineContent(
    size: TextUnit,
    tint: Color
): InlineTextContent =
    InlineTextContent(
        placeholder = Placeholder(
            width = size,
            height = size,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        ),
    ) {
        // The star keeps the fixed description "Favorite" and is shifted 1dp right inside its
        // placeholder.
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = "Favorite",
            modifier = Modifier.offset(x = 1.dp),
            tint = tint
        )
    }

/**
 * Fixed radio icon, square, described as "Radio Stations".
 */
fun radioStationIconInlineContent(
    size: TextUnit,
    tint: Color
) = iconInlineContent(size, size, Icons.Filled.Radio, tint, "Radio Stations")

/**
 * Fixed TV icon, square, described as "Television Channels".
 */
fun tvChannelIconInlineContent(
    size: TextUnit,
    tint: Color
) = iconInlineContent(size, size, Icons.Filled.Tv, tint, "Television Channels")
