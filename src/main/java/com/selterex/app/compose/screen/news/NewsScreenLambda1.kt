/*
 * Composable lambda with no content that skips its group when nothing changed and the composer can
 * skip.
 */
package com.selterex.app.compose.screen.news

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object NewsScreenLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
