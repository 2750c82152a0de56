/*
 * Builds the top-bar apparel icon in two steps. ApparelIconTopBarContent reads LocalTopBarColors,
 * turns it into a ripple value, and provides that value around a lambda built by x_2.B. That
 * lambda wraps ApparelIconTopBarIcon, which calls ApparelIconBase with inTopBar set to true and a
 * size 25 modifier. Both classes call only P() when their masked changed bits match and B()
 * returns true.
 */
package com.selterex.app.compose.component.icon

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.k_2

import com.selterex.app.compose.theme.ThemeLocals

import h5.x_2

internal class ApparelIconTopBarContent(
    private val apparelUrl: String,
    private val onApparelTap: () -> Unit,
) : (o_2, j_2, Int) -> Unit {
    override fun invoke(scope: o_2, composer: j_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as n_2).B()) {
            composer.P()
        } else {
            val composerImpl = composer as n_2
            // Provides the top bar's ripple value to the icon content
            p_2.a(
                androidx.compose.material.ripple.o_2.a.b(composerImpl.m(ThemeLocals.LocalTopBarColors)),
                x_2.B(composerImpl, 1790979571, ApparelIconTopBarIcon(apparelUrl, onApparelTap)),
                composerImpl,
                56
            )
        }
    }
}

internal class ApparelIconTopBarIcon(
    private val apparelUrl: String,
    private val onApparelTap: () -> Unit,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as n_2).B()) {
            composer.P()
        } else {
            // Passing true for inTopBar lets ApparelIconBase tell this top-bar use apart from
            // other uses; 54 is the fixed changed value for this call.
            ApparelIconBase(w0_2.h(k_2.b, 25), true, apparelUrl, onApparelTap, composer, 54)
        }
    }
}
