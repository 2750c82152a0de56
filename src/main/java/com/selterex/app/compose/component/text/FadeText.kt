/*
 * Shows text that cross-fades whenever its string changes, by keying AnimatedContent on the string
 * and giving each displayed copy its own fade modifier, while every styling parameter passes
 * straight through to the Material 3 Text.
 */
package com.selterex.app.compose.component.text

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color

import com.selterex.app.compose.theme.LocalColors

/**
 * The default color is read from LocalColors when the caller omits it, so it follows whichever
 * theme is provided at the call site, and the default maxLines of Int.MAX_VALUE puts no limit on
 * lines.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun FadeText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = FontWeight.Normal,
    color: Color = LocalColors.current.text.primary,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Targets are compared by equality, so passing the same string again starts no animation,
    // while changing "A" to "B" keeps both briefly on screen, "B" fading in over "A" fading out.
    AnimatedContent(
        targetState = text,
        modifier = modifier,
        transitionSpec = { EnterTransition.None with ExitTransition.None }
    ) { latestText ->
        // The container has no transition of its own; each text fades in and out by itself.
        val crossfadeModifier = Modifier.animateEnterExit(
            enter = fadeIn(),
            exit = fadeOut()
        )
        // Each child renders the string it was created with rather than the current parameter, so
        // the outgoing copy keeps its old value while it fades.
        Text(
            text = latestText,
            modifier = crossfadeModifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
        )
    }
}
