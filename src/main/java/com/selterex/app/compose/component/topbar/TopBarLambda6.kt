/*
 * Same as TopBarLambda1: it stores TopBar's state, tap handlers and change flags, and replays the
 * call with a new Composer.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import ed.c_2
import app.ui.state.ScreenState

internal class TopBarLambda6(
    private val `$topBarState`: ScreenState,
    private val `$onMenuTap`: () -> Unit,
    private val `$onBackTap`: () -> Unit,
    private val `$onAlarmTap`: c_2,
    private val `$$changed`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // The passed changedCode is unused; the flags are p_2.y of `$$changed` or 1.
        TopBar(
            `$topBarState`,
            `$onMenuTap`,
            `$onBackTap`,
            `$onAlarmTap`,
            composer,
            p_2.y(`$$changed` or 1),
        )
    }
}
