package com.selterex.app.compose.component.pager;

import androidx.compose.foundation.pager.v;

/**
 * Pager state whose page count is fixed at construction; k() always returns it.
 */
public final class FixedPageCountPagerState extends v {
    public final int pageCount;

    public FixedPageCountPagerState(int pageCount, int initialPage) {
        super(initialPage, 0.0F);
        this.pageCount = pageCount;
    }

    @Override // androidx.compose.foundation.pager.v
    public final int k() {
        return this.pageCount;
    }
}
