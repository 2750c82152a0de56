/*
 * Holds one composable lambda that renders MainApp, wrapped in Compose trace start and end events
 * whenever tracing is active.
 */
package com.selterex.app.ui.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.MainApp

// Composable singletons for MainActivity
internal object ComposableSingletonsMainActivityKt {
    val composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(483778132, false) { composer: Composer, changed: Int ->
            if (changed and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(483778132, changed, -1, "com.selterex.app.ui.activities.ComposableSingletons\$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:127)")
                }
                MainApp(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as (Composer, Int) -> Unit
}
