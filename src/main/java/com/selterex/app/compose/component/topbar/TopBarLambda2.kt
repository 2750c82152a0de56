/*
 * Composable body that shows TopBarMenuIcon wired to the captured menu-tap handler, unless the
 * call can be skipped.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composer
import com.selterex.app.compose.component.topbar.component.TopBarMenuIcon

internal class TopBarLambda2(
    private val `$onMenuTap`: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // It skips only when composer.skipping is true and changedCode masked by 0xb equals 2:
        // changedCode 2 may skip, while 3 gives 3 and always draws.
        if ((changedCode and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopBarMenuIcon(`$onMenuTap`, composer, 0)
        }
    }
}
