/*
 * Handles pre- and post-scroll like DataNestedScrollConnection but has no fling handling.
 * Pre-scroll offsets go to onScroll, and each post-scroll launches a coroutine on scope with
 * listState and the first offset.
 */
package com.selterex.app.compose.component.stats;

import androidx.compose.foundation.lazy.v;

import ed.c_2;

import kotlinx.coroutines.w_2;

public final class LabelNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a_2 {
    public final v listState;
    public final c_2 onScroll;
    public final w_2 scope;

    public LabelNestedScrollConnection(c_2 onScroll, w_2 scope, v lazyListState) {
        this.onScroll = onScroll;
        this.scope = scope;
        this.listState = lazyListState;
    }

    @Override
    public final long G(int i, long j) {
        this.onScroll.invoke(new e0.c_2(j));
        return e0.c_2.b;
    }

    @Override
    public final long h0(int i, long j, long j2) {
        dd.a_2.O(this.scope, null, null, new ScrollableTableKt$ScrollableTable$labelNestedScrollConnection$1$1$onPostScroll$1(this.listState, j, null), 3);
        return e0.c_2.b;
    }
}
