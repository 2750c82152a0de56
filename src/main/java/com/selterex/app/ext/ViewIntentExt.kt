/*
 * Builds an ACTION_VIEW intent that hands a URI straight to MainActivity.
 */
package com.selterex.app.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.selterex.app.ui.activities.MainActivity

fun Uri?.buildViewIntent(context: Context) =
    Intent(Intent.ACTION_VIEW, this, context, MainActivity::class.java)
