/*
 * Draws a 20-sized clear icon for the search bar, tinted with iconColors.searchTint from the
 * theme. The Outlined.Clear vector is built only when ClearIconHolder.clearIcon is null. The
 * result is stored there, so later runs, and any other reader of that holder, reuse the same
 * instance.
 */
package com.selterex.app.compose.component.search

import androidx.appcompat.app.m0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.p0_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.f0_2
import androidx.compose.ui.k_2

import com.selterex.app.compose.theme.AppColors
import com.selterex.app.compose.theme.ThemeLocals

import i4.ClearIconHolder

internal object SearchBarClearIcon : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as n_2).B()) {
            composer.P()
        } else {
            val modifier = w0_2.h(k_2.b, 20)
            // The Outlined.Clear vector is built once and cached
            var clearIcon = ClearIconHolder.clearIcon
            if (clearIcon == null) {
                // The name is Outlined.Clear, and both the size and the viewport are 24 by 24.
                val builder = e_2("Outlined.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val emptyPath = f0_2.a
                val fill = p0_2(r_2.b)
                val path = m0_2(7)
                // The thirteen points run from (19, 6.41) around and back to (19, 6.41). They
                // outline an X whose arms meet near (12, 12), for example at (12, 10.59) and
                // (13.41, 12).
                path.A(19.0f, 6.41f)
                path.y(17.59f, 5.0f)
                path.y(12.0f, 10.59f)
                path.y(6.41f, 5.0f)
                path.y(5.0f, 6.41f)
                path.y(10.59f, 12.0f)
                path.y(5.0f, 17.59f)
                path.y(6.41f, 19.0f)
                path.y(12.0f, 13.41f)
                path.y(17.59f, 19.0f)
                path.y(19.0f, 17.59f)
                path.y(13.41f, 12.0f)
                path.y(19.0f, 6.41f)
                path.m()
                e_2.a(builder, path.c as ArrayList<*>, fill)
                clearIcon = builder.b()
                // The vector is cached here so that the null check above skips rebuilding it on
                // every run.
                ClearIconHolder.clearIcon = clearIcon
            }
            val composerImpl = composer as n_2
            s_2.a(
                clearIcon,
                "clear search",
                modifier,
                (composerImpl.m(ThemeLocals.LocalAppColors) as AppColors).iconColors.searchTint,
                composerImpl,
                432,
                0,
            )
        }
    }
}
