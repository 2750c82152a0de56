package com.selterex.app.compose.screen.game.plays;

import androidx.compose.foundation.lazy.v;

/**
 * Nested scroll connection for the plays list. Every pre-scroll delta goes to [onScroll]. After each
 * post-scroll, [onScrollChange] is told whether the first visible item of [listState] is item 0.
 */
public final class PlayListNestedScroll implements androidx.compose.ui.input.nestedscroll.a_2 {

    public final functions.Callback onScroll;
    public final functions.Callback onScrollChange;
    public final v listState;

    public PlayListNestedScroll(functions.Callback onScroll, functions.Callback onScrollChange, v listState) {
        this.onScroll = onScroll;
        this.onScrollChange = onScrollChange;
        this.listState = listState;
    }

    /**
     * Pre-scroll hands the whole available delta to onScroll and returns zero, so nothing is
     * consumed here and the list still scrolls by the full amount.
     */
    @Override
    public final long G(int source, long available) {
        geometry.PackedOffset delta = new geometry.PackedOffset(available);
        this.onScroll.invoke(delta);
        return geometry.PackedOffset.ZERO;
    }

    /**
     * Post-scroll consumes nothing. It reports on every pass, even when the value has not changed,
     * so onScrollChange may get the same boolean many times in a row.
     */
    @Override
    public final long h0(int source, long consumed, long available) {
        Boolean atTop = this.listState.h() == 0;
        this.onScrollChange.invoke(atTop);
        return geometry.PackedOffset.ZERO;
    }
}
