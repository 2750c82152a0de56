package com.selterex.app.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

@Composable
fun AttachLifecycleObserver(observer: DefaultLifecycleObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner moves the observer off the old lifecycle.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
