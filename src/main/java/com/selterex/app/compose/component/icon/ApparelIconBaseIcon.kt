/*
 * Draws the hat drawable as an icon. When the masked changed bits equal 2 and B() returns true, it
 * only calls P(). Otherwise it loads toolbar_hat, reads the app colors to choose a tint, and
 * passes the painter, the localized apparel description, the given modifier and the tint to s_2.b.
 */
package com.selterex.app.compose.component.icon

import androidx.compose.material3.s_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.n_2

import com.selterex.app.compose.theme.AppColors
import com.selterex.app.compose.theme.ThemeLocals

import z8.stringResource

import com.sports.schedules.college.basketball.ncaa.R

internal class ApparelIconBaseIcon(
    private val inTopBar: Boolean,
    private val modifier: n_2,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.n_2).B()) {
            composer.P()
        } else {
            val painter = androidx.compose.ui.j_2.K(R.drawable.toolbar_hat, composer)

            val composerImpl = composer as androidx.compose.runtime.n_2
            // Each tint branch runs in its own keyed group
            val tint = if (inTopBar) {
                composerImpl.U(1384157409)
                (composerImpl.m(ThemeLocals.LocalAppColors) as AppColors).iconColors.topBarTint
            } else {
                composerImpl.U(1384157450)
                (composerImpl.m(ThemeLocals.LocalAppColors) as AppColors).iconColors.tint
            }
            // This runs after whichever branch was taken.
            composerImpl.t(false)

            s_2.b(
                painter,
                stringResource(R.string.apparel_content_desc, composer),
                modifier,
                tint,
                composer,
                8,
                0
            )
        }
    }
}
