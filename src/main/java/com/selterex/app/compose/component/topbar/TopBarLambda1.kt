/*
 * Repeats a TopBar call with its captured state and three tap handlers whenever it is handed a
 * Composer.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import ed.c_2
import app.ui.state.ScreenState

internal class TopBarLambda1(
    private val `$topBarState`: ScreenState,
    private val `$onMenuTap`: () -> Unit,
    private val `$onBackTap`: () -> Unit,
    private val `$onAlarmTap`: c_2,
    private val `$$changed`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // changedCode is ignored; the captured `$$changed` with its lowest bit set goes through
        // p_2.y as TopBar's flags.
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
