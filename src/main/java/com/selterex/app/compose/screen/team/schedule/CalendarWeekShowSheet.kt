/*
 * Wraps a bottom sheet's suspending show call as a function object that takes a coroutine scope,
 * so callers can launch it to open the sheet.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class CalendarWeekShowSheet(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
