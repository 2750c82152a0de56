/*
 * Suspends for delayMillis and then sets show to true; if cancelled during the wait, show is left
 * unchanged.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayShowEffect(delayMillis: Long, show: MutableState<Boolean>) {
    delay(delayMillis)
    show.value = true
}
