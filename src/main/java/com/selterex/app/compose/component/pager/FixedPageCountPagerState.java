package com.selterex.app.compose.component.pager;

import androidx.compose.foundation.pager.PagerState;

/**
 * Pager state whose page count is fixed at construction; getPageCount() always returns it.
 */
public final class FixedPageCountPagerState extends PagerState {
    public final int pageCount;

    public FixedPageCountPagerState(int pageCount, int initialPage) {
        super(initialPage, 0.0F);
        this.pageCount = pageCount;
    }

    @Override
    public final int getPageCount() {
        return this.pageCount;
    }
}
