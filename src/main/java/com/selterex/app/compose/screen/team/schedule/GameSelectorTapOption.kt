/*
 * Handles a tap on a game option in the bottom sheet selector by hiding the sheet and then
 * reporting the option's id.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class GameSelectorTapOption(
    private val sheetState: ModalBottomSheetState,
    private val onGameTap: (Int) -> Unit,
    private val option: SelectorOption,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hiding is awaited first, so onGameTap runs only after the sheet has closed.
        sheetState.hide()
        onGameTap(option.id)
    }
}
