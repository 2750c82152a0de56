package com.selterex.app.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

import com.selterex.app.AdSettings
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.ui.activities.MainActivity

/**
 * Evaluated once, when this file's top-level properties are first used. Later siteSection()
 * changes aren't picked up.
 */
val baseUrl = "https://www.matchday.example/${AdSettings.siteSection().lowercase()}"

/**
 * Explicit component, so it always opens MainActivity. A null receiver gives an intent without
 * data.
 */
fun Uri?.buildViewIntent(context: Context) =
    Intent(Intent.ACTION_VIEW, this, context, MainActivity::class.java)

fun <T : Any> ScreenParam.navArgument(
    navType: NavType<T>
): NamedNavArgument = androidx.navigation.navArgument(key) {
    type = navType
    nullable = false
}

/**
 * A null param requires no argument, so the check passes.
 */
fun ScreenParam?.hasArgument(backStackEntry: NavBackStackEntry) =
    this == null ||
            (backStackEntry.arguments?.getInt(key) ?: backStackEntry.arguments?.getString(key)) != null
