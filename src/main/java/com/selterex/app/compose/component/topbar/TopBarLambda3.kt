/*
 * Composable body showing TopBarBackIconButton bound to the captured back-tap handler, using the
 * same skip test as TopBarLambda2.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composer
import com.selterex.app.compose.component.topbar.component.TopBarBackIconButton

internal class TopBarLambda3(
    private val `$onBackTap`: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // It draws whenever changedCode and 0xb differs from 2, for example 0xb itself, even if
        // the composer is skipping.
        if ((changedCode and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopBarBackIconButton(`$onBackTap`, composer, 0)
        }
    }
}
