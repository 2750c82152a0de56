/*
 * Three-argument composable body that draws TopBarFilterIcon from the filter of the captured
 * top-bar state, or skips to the group end.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.foundation.layout.u0_2
import androidx.compose.runtime.Composer
import com.selterex.app.compose.component.topbar.component.TopBarFilterIcon
import app.ui.state.DraftTopBarState
import app.ui.state.ScreenState

internal class TopBarLambda5(
    private val `$topBarState`: ScreenState,
) : (u0_2, Composer, Int) -> Unit {
    override fun invoke(mScreenCount: u0_2, composer: Composer, changedCode: Int) {
        // Here the mask is 0x51 and the skip value is 16: changedCode 0x10 may skip, while 0x11
        // gives 0x11 and draws.
        if ((changedCode and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state must be a DraftTopBarState; any other ScreenState throws
            // ClassCastException here.
            TopBarFilterIcon((`$topBarState` as DraftTopBarState).filter, composer, 0)
        }
    }
}
