/*
 * Provides one shared composable lambda for lazy-list items on the settings screen. Unless
 * composition skips its group, it reads the theme's app colors and passes sectionDivider with a
 * thickness of 8 to d_2.b.
 */
package com.selterex.app.compose.screen.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.selterex.app.compose.theme.AppColors
import com.selterex.app.compose.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

internal class SettingsScreenLambda1 : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the divider.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // skipToGroupEnd keeps the content composed last time instead of emitting it again.
            composer.skipToGroupEnd()
        } else {
            // The schedule filter variant passes 0f in this position, so this value is what sets
            // the two apart.
            val thickness = 8f
            val colors: AppColors = composer.consume(ThemeLocals.LocalAppColors)
            d_2.b(null, thickness, colors.sectionDivider, composer, 48, 1)
        }
    }

    companion object {
        /**
         * One instance is enough because invoke keeps no state of its own.
         */
        @JvmField
        val INSTANCE = SettingsScreenLambda1()
    }
}
