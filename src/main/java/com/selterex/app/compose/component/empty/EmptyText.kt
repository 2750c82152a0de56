/*
 * Shows a placeholder message for an empty screen, taken either from a plain string or from a
 * string resource that EmptyTextResource looks up and passes to EmptyText. The text sits at the
 * top of a box that fills the space it is given. It is padded 48dp from the top and drawn in the
 * theme's placeholder color.
 */
package com.selterex.app.compose.component.empty

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors

@Composable
fun EmptyTextResource(@StringRes resource: Int, modifier: Modifier = Modifier) {
    // Looking up the resource here leaves all styling in EmptyText, so both entry points render
    // the same way.
    EmptyText(stringResource(resource), modifier)
}

@Composable
fun EmptyText(text: String, modifier: Modifier = Modifier) {
    // fillMaxSize is added to the caller's modifier, so the box takes all the space it is offered
    // even for short text; the text is then pinned to the top rather than centered vertically.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            fontSize = 15.sp,
            lineHeight = 20.sp,
            color = LocalColors.current.text.placeholder,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopCenter)
                .padding(
                    start = 18.dp,
                    top = 48.dp,
                    end = 18.dp,
                    bottom = 12.dp
                )
        )
    }
}
