/*
 * Lazy item content that passes Modifier and 8.dp through w0_2.d and hands the result to a_2.c.
 */
package com.selterex.app.compose.component

import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BottomSheetSelectorSpacer8 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // The group is skipped only when the flags under mask 0x51 equal 16 and the composer allows
    // skipping, which means nothing was forced or changed.
    if (!((changed and 0x51) == 16 && composer.skipping)) {
      androidx.compose.foundation.layout.a_2.c(w0_2.d(Modifier, 8.dp), composer)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
