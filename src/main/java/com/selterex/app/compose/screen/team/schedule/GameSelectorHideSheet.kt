/*
 * Hides the given bottom sheet when invoked as a suspend function, returning once the sheet's hide
 * animation has finished.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class GameSelectorHideSheet(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
