/*
 * Connects a table's data area to nested scrolling. Pre-scroll offsets go to onScroll, and each
 * post-scroll starts a coroutine on scope that works with listState. Flings at either end of
 * scrollState go to onFling; all other flings fall through to the interface's default handling.
 */
package com.selterex.app.compose.component.stats;

import androidx.compose.foundation.lazy.v;
import androidx.compose.foundation.z0_2;

import ed.c_2;

import kotlinx.coroutines.w_2;

import u0.o_2;

public final class DataNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a_2 {
    public final v listState;
    public final c_2 onFling;
    public final c_2 onScroll;
    public final z0_2 scrollState;
    public final w_2 scope;

    public DataNestedScrollConnection(c_2 onScroll, w_2 scope, v lazyListState, z0_2 scrollableState, c_2 onFling) {
        this.onScroll = onScroll;
        this.scope = scope;
        this.listState = lazyListState;
        this.scrollState = scrollableState;
        this.onFling = onFling;
    }

    @Override
    public final long G(int i, long j) {
        this.onScroll.invoke(new e0.c_2(j));
        // Both G and h0 return the constant e0.c_2.b rather than any part of the offset they were
        // given.
        return e0.c_2.b;
    }

    @Override
    public final Object c0(long j, kotlin.coroutines.c_2 continuation) {
        float x = o_2.b(j);
        z0_2 state = this.scrollState;
        c_2 onFling = this.onFling;
        // At either end of the scroll range the fling is handed to the callback and consumed
        if (x < 0.0f && state.g() == state.f()) {
            onFling.invoke(new o_2(j));
            return new o_2(j);
        }
        if (o_2.b(j) > 0.0f && state.g() == 0) {
            onFling.invoke(new o_2(j));
            return new o_2(j);
        }
        return androidx.compose.ui.input.nestedscroll.a_2.super.c0(j, continuation);
    }

    @Override
    public final long h0(int i, long j, long j2) {
        // Only the first offset j reaches the coroutine; j2 goes unused.
        dd.a_2.O(this.scope, null, null, new ScrollableTableKt$ScrollableTable$dataNestedScrollConnection$1$1$onPostScroll$1(this.listState, j, null), 3);
        return e0.c_2.b;
    }
}
