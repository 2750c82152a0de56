package com.selterex.app.compose.screen.standings

import androidx.compose.runtime.Composer
import com.selterex.app.ads.AdPlacement
import com.selterex.app.compose.component.ad.AdView

object ComposableSingletonsStandingsScreenLambda1 : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip only when the inputs are unchanged and the composer allows skipping
    if ((changed and 11 != 2 || !composer.skipping)) {
    AdView(null, AdPlacement.Banner, "standings", null, null, false, 8, 6,
      composer, 14156208, 57)
    }
    else {
      // Ad is not re-emitted here; the composer jumps past this group.
      composer.skipToGroupEnd()
    }
  }
}
