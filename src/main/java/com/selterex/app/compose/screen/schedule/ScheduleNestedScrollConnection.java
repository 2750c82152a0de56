/*
 * Passes nested-scroll offsets to a callback and never consumes any of them. G wraps the packed
 * offset, reads the current value of the shared hasItemsOutsideViewport state, and calls onScroll
 * with the offset, that flag and the stored orientation.
 */
package com.selterex.app.compose.screen.schedule;

import androidx.compose.runtime.y2_2;

import functions.TernaryCallback;
import geometry.PackedOffset;

public final class ScheduleNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a_2 {
  public final TernaryCallback onScroll;
  public final int orientation;
  public final y2_2 hasItemsOutsideViewport;

  public ScheduleNestedScrollConnection(TernaryCallback onScroll, int i, y2_2 hasItemsOutsideViewport) {
    this.onScroll = onScroll;
    this.orientation = i;
    this.hasItemsOutsideViewport = hasItemsOutsideViewport;
  }

  @Override
  public final long G(int i, long j) {
    PackedOffset offset = new PackedOffset(j);
    // Read on every call, so the callback sees the flag as it stands at that scroll event.
    Boolean hasItemsOutside = ((Boolean) this.hasItemsOutsideViewport.getValue()).booleanValue();
    this.onScroll.invoke(offset, hasItemsOutside, Integer.valueOf(this.orientation));
    // Returning ZERO leaves the whole offset to the list itself.
    return PackedOffset.ZERO;
  }
}
