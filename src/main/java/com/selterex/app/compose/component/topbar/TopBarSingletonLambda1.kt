/*
 * A single shared composable body that draws nothing and only skips to the group end when allowed.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composer

// Empty content.
internal object TopBarSingletonLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        // When this test fails the method simply returns, so both paths leave nothing emitted.
        if ((changedCode and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
