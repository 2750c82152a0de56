/*
 * Provides one shared composable lambda for lazy-list items on the schedule filter screen. It
 * either skips its group or reads the theme's app colors and passes their divider color to d_2.b.
 */
package com.selterex.app.compose.screen.schedule.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.selterex.app.compose.theme.AppColors
import com.selterex.app.compose.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

/**
 * The 3 given to Lambda is its arity, matching the three Function3 parameters.
 */
internal class ScheduleFilterScreenLambda1 : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the divider.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading LocalAppColors through consume means a theme change supplies a new divider
            // color on recomposition.
            val colors: AppColors = composer.consume(ThemeLocals.LocalAppColors)
            d_2.b(null, 0f, colors.divider, composer, 0, 3)
        }
    }

    companion object {
        /**
         * One instance serves every item because invoke keeps no state.
         */
        @JvmField
        val INSTANCE = ScheduleFilterScreenLambda1()
    }
}
