package com.selterex.app.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty page that fills the space it is given. */
@Composable
fun BlankScreen() {
    Spacer(modifier = Modifier.fillMaxSize())
}
