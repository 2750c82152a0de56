/*
 * Stores one AppSwitch call's arguments so that invoke can rerun AppSwitch with them and the
 * composer it is handed.
 */
package com.selterex.app.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ed.AdEventCallback
import ed.AdSizeCallback

internal class AppSwitchLambda(
  private val `$modifier`: Modifier,
  private val `$checked`: Boolean,
  private val `$onToggle`: AdEventCallback,
  private val `$$changed`: Int,
  private val `$$default`: Int,
) : AdSizeCallback {
  override fun invoke(composer: Composer?, changed: Int) {
    // Or-ing 1 into the stored flags sets the force bit, so the rerun does not skip.
    AppSwitch(`$modifier`, `$checked`, `$onToggle`, composer, updateChangedFlags(`$$changed` or 1), `$$default`)
  }
}
