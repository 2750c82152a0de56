/*
 * Same body as TopBarLambda2: it draws TopBarMenuIcon with the captured menu-tap handler or skips
 * to the group end.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composer
import com.selterex.app.compose.component.topbar.component.TopBarMenuIcon

internal class TopBarLambda4(
    private val `$onMenuTap`: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        if ((changedCode and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // TopBarMenuIcon receives 0 as its flags, whatever changedCode was.
            TopBarMenuIcon(`$onMenuTap`, composer, 0)
        }
    }
}
