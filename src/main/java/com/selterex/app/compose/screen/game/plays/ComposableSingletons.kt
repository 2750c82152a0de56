/*
 * Holds a single reusable composable lambda that draws a full-width divider as one lazy-list item.
 * The lambda takes the item scope, the composer and a change bitmask, and uses them to decide
 * whether to draw or skip. When it draws, the divider takes its colour from the themed colour set
 * and animates its placement when the list reorders.
 */
package com.selterex.app.compose.screen.game.plays

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.selterex.app.compose.theme.LocalColors

/**
 * Lambda-1: divider composable drawn as a lazy list item in the plays tab.
 */
@OptIn(ExperimentalFoundationApi::class, InternalComposeApi::class)
internal object `ComposableSingletons$GamePlaysTabKt` {
  /**
   * Lambda-1: the composable lambda that draws the divider item.
   */
  @JvmField
  val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      1440915980, false, object : Function3<LazyItemScope, Composer, Int, Unit> {
    // Called with the lazy item scope, the composer and a bitmask of what the caller already knows
    // has changed.
    override fun invoke(
      itemScope: LazyItemScope,
      composer: Composer,
      changed: Int,
    ) {
      var dirty = changed
      // When the caller's mask has no bits for the item scope, the composer is asked directly: 4
      // marks the scope as changed and 2 marks it as the same.
      if (dirty and 14 == 0) {
        dirty = dirty or (if (composer.changed(itemScope)) {
          4
        } else {
          2
        })
      }
      // Drawing is skipped only when the masked flags equal 18 and the composer allows skipping.
      // For example, changed 0 with an unchanged scope gives dirty 2, and 2 and 91 is 2, so the
      // divider is drawn.
      if (dirty and 91 != 18 || !composer.skipping) {
        if (isTraceInProgress()) {
          // The trace key matches the key this lambda instance was created with.
          traceEventStart(1440915980, changed, -1, "com.selterex.app.compose.screen.game.plays.ComposableSingletons\$GamePlaysTabKt.lambda-1.<anonymous> (GamePlaysTab.kt:120)")
        }
        // animateItemPlacement needs the item scope, so the modifier is built inside
        // with(itemScope).
        Divider(
            modifier = with(itemScope) { Modifier.animateItemPlacement() },
            color = composer.consume(LocalColors).divider,
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Skipping reuses the previous output of this group.
        composer.skipToGroupEnd()
      }
    }
  }) as Function3<LazyItemScope, Composer, Int, Unit>
}
