/*
 * Immutable state of the news screen: the tab list, the top bar state and an optional empty-state
 * string resource id. NewsScreen reads it from the view model's flow and hands topBarState upward,
 * and NewsContent shows either the empty message, when emptyState is set, or the tabs.
 */
package com.selterex.app.compose.screen.news;

import collections.BarItemList;

import kotlin.jvm.internal.Intrinsics;

import topbar.TopBarState;

public final class NewsState {
    public final BarItemList tabs;
    public final TopBarState topBarState;
    /**
     * Null means the tabs are shown; a value is passed to stringResource and replaces the tabs
     * with that message.
     */
    public final Integer emptyState;

    public NewsState(final BarItemList tabs, final TopBarState topBarState, final Integer emptyState) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        this.tabs = tabs;
        this.topBarState = topBarState;
        this.emptyState = emptyState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsState)) {
            return false;
        }
        NewsState newsViewState = (NewsState) other;
        if (!Intrinsics.areEqual(this.tabs, newsViewState.tabs)) return false;
        if (!Intrinsics.areEqual(this.topBarState, newsViewState.topBarState)) return false;
        if (!Intrinsics.areEqual(this.emptyState, newsViewState.emptyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (tabs * 31 + topBarState) * 31 + emptyState, with a null emptyState counting
        // as 0, matching the three fields compared in equals.
        int hashCode = (this.topBarState.hashCode() + (this.tabs.hashCode() * 31)) * 31;
        Integer num = this.emptyState;

        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }

        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NewsState(tabs=");
        sb.append(this.tabs);
        sb.append(", topBarState=");
        sb.append(this.topBarState);
        sb.append(", emptyState=");
        return com.google.android.gms.internal.ads.a_2.m(sb, this.emptyState, ")");
    }
}
