/*
 * Stores the changed flags of a BlankScreen call, and invoke reruns BlankScreen on the given
 * composer with the force bit set.
 */
package com.selterex.app.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ed.AdSizeCallback

internal class BlankScreenLambda(
  private val `$$changed`: Int,
) : AdSizeCallback {
  override fun invoke(composer: Composer?, changed: Int) {
    BlankScreen(composer, updateChangedFlags(`$$changed` or 1))
  }
}
