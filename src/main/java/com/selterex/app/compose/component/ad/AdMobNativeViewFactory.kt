/*
 * Inflates the native ad layout with no parent, so no parent layout params are applied, and casts
 * the root view to AdMobNativeView.
 */
package com.selterex.app.compose.component.ad

import android.content.Context
import android.view.LayoutInflater
import com.selterex.app.ui.views.ad.AdMobNativeView
import com.sports.schedules.college.basketball.ncaa.R

internal object AdMobNativeViewFactory : (Context) -> AdMobNativeView {
    override fun invoke(context: Context): AdMobNativeView =
        LayoutInflater.from(context).inflate(R.layout.view_admob_native, null, false) as AdMobNativeView
}
