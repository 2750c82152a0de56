package com.selterex.app.compose.component.share

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap

/**
 * Hosts shareable snapshot content in a ComposeView so it can be
 * rendered to a [Bitmap] via `ComposeView.drawToBitmap()`.
 * Returns a function that, when called, draws the current
 * content to a Bitmap.
 */
@Composable
fun rememberCaptureBitmap(content: @Composable () -> Unit): () -> Bitmap {
    val context = LocalContext.current
    // Remembered so recompositions reuse the same view; the returned function always draws this
    // instance.
    val composeView = remember { ComposeView(context) }

    fun captureBitmap(): Bitmap = composeView.drawToBitmap()

    // Attaching the view through AndroidView lays it out, which drawToBitmap requires; factory
    // runs once.
    AndroidView(
        factory = { composeView.apply { setContent { content() } } },
    )

    return ::captureBitmap
}
