/*
 * Three states for one draft pick's screen: loading with an on/off flag, an error message, or the
 * loaded pick.
 */
package com.selterex.app.ui.draft

import com.selterex.domain.model.draft.DraftPick

/** What DraftPickViewModel emits to DraftPickDetailActivity. */
sealed class DraftPickUIState {
    data class Loading(val isLoading: Boolean) : DraftPickUIState()
    data class Error(val message: String) : DraftPickUIState()
    data class Success(val pick: DraftPick) : DraftPickUIState()
}
