/*
 * A single shared instance takes an animated-content scope and a value of type e_2. It passes the
 * value to t0_2.c with a modifier obtained from that scope plus fixed styling arguments.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.animation.f_2
import androidx.compose.animation.u
import androidx.compose.animation.core.b_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import androidx.compose.ui.text.e_2
import androidx.compose.ui.text.font.m_2
import com.selterex.app.compose.theme.AppTheme
import dimens.toTextUnit

internal object ScheduleTopBarSingletonLambda1 : (f_2, e_2, Composer, Int) -> Unit {
    // Title text that fades in and out while the animated content changes.
    override fun invoke(animatedContentScope: f_2, it: e_2, composer: Composer, changedCode: Int) {
        // The scope is cast to g_2, so a scope of any other type throws ClassCastException. Enter
        // and exit are built from identical b_2.s(500, 0, null, 6) calls, and the same
        // 18.toTextUnit() value fills two slots. The first flag word shifts changedCode right by
        // 3, masks it with 0xE and ORs in 0x30D80: changedCode 0x10 gives 2, so the result is
        // 0x30D82.
        t0_2.c(
            it,
            (animatedContentScope as androidx.compose.animation.g_2)
                .a(
                    w0_2.c(k_2.b, 1.0f),
                    u.d(b_2.s(500, 0, null, 6), 2),
                    u.e(b_2.s(500, 0, null, 6), 2),
                    "animateEnterExit",
                ),
            AppTheme.textColor,
            18.toTextUnit(),
            null,
            m_2.e,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.f_2(3),
            18.toTextUnit(),
            0,
            false,
            2,
            0,
            null,
            null,
            null,
            composer,
            changedCode shr 3 and 0xE or 0x30D80,
            3078,
            252368,
        )
    }
}
