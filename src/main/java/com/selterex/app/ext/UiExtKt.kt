/*
 * Supplies stateless helpers for Compose text, clicks and Android navigation. The three
 * InlineTextContent builders share one shape: a Placeholder centered vertically on the text line
 * holds an Image that fills it and is tinted through a ColorFilter, so the icon takes exactly the
 * placeholder's size. The radio and TV helpers reach that shape through the ImageVector builder,
 * passing equal width and height.
 */
package com.selterex.app.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tv
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavType
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.ui.activities.MainActivity

fun AnnotatedString.Builder.appendTextWithBreak(text: String?) {
    // The newline goes before the text and only once the builder already has content, so appending
    // "A" then "B" gives "A\nB"; a null text still adds that newline.
    if (this.length > 0) append("\n")
    if (text != null) {
        append(text)
    }
}

/**
 * composed lets each call site remember its own MutableInteractionSource, and indication = null
 * removes the ripple while keeping the click.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    this.clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

fun favoriteIconInlineContent(
    size: TextUnit,
    iconColor: Color
) = InlineTextContent(
    Placeholder(
        width = size,
        height = size,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
    )
) {
    Image(imageVector = Icons.Filled.Star, contentDescription = "IsFavorite", modifier = Modifier.fillMaxSize(), colorFilter = ColorFilter.tint(iconColor))
}

fun iconInlineContent(
    width: TextUnit,
    height: TextUnit,
    icon: ImageVector,
    tint: Color,
    contentDescription: String
) = InlineTextContent(
    Placeholder(
        width = width,
        height = height,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
    )
) {
    Image(imageVector = icon, contentDescription = contentDescription, modifier = Modifier.fillMaxSize(), colorFilter = ColorFilter.tint(tint))
}

fun iconInlineContent(
    size: TextUnit,
    painter: Painter,
    tint: Color
) = InlineTextContent(
    Placeholder(
        width = size,
        height = size,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
    )
) {
    Image(painter = painter, contentDescription = "", modifier = Modifier.fillMaxSize(), colorFilter = ColorFilter.tint(tint))
}

fun createViewIntent(context: Context, uri: Uri?): Intent {
    // This is an explicit intent: ACTION_VIEW with the given uri is routed to MainActivity instead
    // of being resolved among installed apps, and uri may be null.
    return Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
}

/**
 * The argument name comes from argumentName(), so it matches the ScreenParam, while the caller
 * picks the NavType.
 */
fun ScreenParam.navArgument(navType: NavType<*>) = androidx.navigation.navArgument(this.argumentName()) {
    this.type = navType
}

fun radioStationsIcon(
    size: TextUnit,
    tint: Color
): InlineTextContent {
    // Width and height both take size, which makes the icon square.
    return iconInlineContent(size, size, Icons.Filled.Radio, tint, "Radio Stations")
}

fun tvChannelsIcon(
    size: TextUnit,
    tint: Color
): InlineTextContent {
    return iconInlineContent(size, size, Icons.Filled.Tv, tint, "Television Channels")
}
