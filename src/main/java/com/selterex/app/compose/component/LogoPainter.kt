package com.selterex.app.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The painter of a team logo, weather icon or other drawable resource. */
@Composable
fun logoPainter(@DrawableRes resId: Int): Painter = painterResource(id = resId)
