/*
 * Shows a remote image from a URL string, fading it in once loaded and drawing the blank drawable
 * resource until then, with cropping as the default scaling.
 */
package com.selterex.app.compose.component.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.sports.schedules.college.basketball.ncaa.R

@Composable
fun FadeImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The request is built from the current composition's Context, and crossfade(true) animates
    // the change from the placeholder painter to the loaded image.
    AsyncImage(
        contentDescription = contentDescription,
        modifier = modifier,
        model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
        placeholder = painterResource(R.drawable.blank),
        contentScale = contentScale,
    )
}
