/*
 * Ties observers to the lifecycle of the composition's current owner. AttachLifecycleObserver adds
 * the observer when it enters composition and removes it on leaving, and the other two functions
 * are aliases for it. LifecycleResumePauseEffect forwards only resume and pause.
 */
package com.selterex.app.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.compose.LifecycleResumeEffect

@Composable
fun AttachLifecycleObserver(observer: DefaultLifecycleObserver) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the observer from the old lifecycle before adding
    // it to the new one.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun attachLifecycleObserver(observer: DefaultLifecycleObserver) = AttachLifecycleObserver(observer)

/**
 * The JVM name is needed because otherwise this extension and the function above compile to the
 * same static signature.
 */
@JvmName("attachLifecycleObserverTo")
@Composable
fun DefaultLifecycleObserver.attachLifecycleObserver() = AttachLifecycleObserver(this)

/** Calls the observer's onResume on each resume and its onPause on each pause (or on leaving). */
@Composable
fun LifecycleResumePauseEffect(observer: LifecycleResumePauseObserver) {
    LifecycleResumeEffect(observer) {
        observer.onResume()
        onPauseOrDispose { observer.onPause() }
    }
}
