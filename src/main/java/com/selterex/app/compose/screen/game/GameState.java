/*
 * Immutable snapshot of the game screen: header, top bar, pager, tab list, optional field view,
 * last play text and debug text. The constructor rejects a null pager, tab list or debug text,
 * while the other four fields may be null. copy builds a new instance from an existing one using a
 * bitmask. equals, hashCode and toString all walk the seven fields in declaration order, so equal
 * snapshots hash alike.
 */
package com.selterex.app.compose.screen.game;

import androidx.compose.foundation.pager.PagerState;

import collections.BarItemList;

import com.selterex.app.model.GameHeaderState;

import app.ui.state.FootballFieldState;
import state.TopBarState;

public final class GameState {
    public final GameHeaderState gameHeaderState;
    public final TopBarState topBarState;
    public final PagerState pagerState;
    public final BarItemList tabs;
    public final FootballFieldState footballFieldState;
    public final String lastPlay;
    public final String debugText;

    /**
     * Parameter order matches field order, which copy relies on when it passes its seven locals by
     * position.
     */
    public GameState(GameHeaderState gameHeaderState, TopBarState topBarState, PagerState pagerState, BarItemList tabs, FootballFieldState footballFieldState, String lastPlay, String debugText) {
        runtime.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        runtime.Intrinsics.checkNotNullParameter(tabs, "tabs");
        runtime.Intrinsics.checkNotNullParameter(debugText, "debugText");
        this.gameHeaderState = gameHeaderState;
        this.topBarState = topBarState;
        this.pagerState = pagerState;
        this.tabs = tabs;
        this.footballFieldState = footballFieldState;
        this.lastPlay = lastPlay;
        this.debugText = debugText;
    }

    // A set bit in mask takes that field from source.
    public static GameState copy(GameState source, GameHeaderState newGameHeaderState, TopBarState newTopBarState, int mask) {
        // Only header and top bar have replacement arguments; every other field comes from source
        // when its bit is set and is null otherwise. For example, mask 0x7E clears only bit 1, so
        // the result takes newGameHeaderState and keeps the other six fields of source.
        GameHeaderState gameHeaderState = (mask & 1) != 0 ? source.gameHeaderState : newGameHeaderState;
        TopBarState topBarState = (mask & 2) != 0 ? source.topBarState : newTopBarState;
        PagerState pagerState = (mask & 4) != 0 ? source.pagerState : null;
        BarItemList tabs = (mask & 8) != 0 ? source.tabs : null;
        FootballFieldState footballFieldState = (mask & 0x10) != 0 ? source.footballFieldState : null;
        String lastPlay = (mask & 0x20) != 0 ? source.lastPlay : null;
        String debugText = (mask & 0x40) != 0 ? source.debugText : null;
        // All five checked values, including the two replacements, must be non-null here, so a
        // caller that clears bit 4, 8 or 0x40 hands null to these checks; footballFieldState and
        // lastPlay may end up null.
        runtime.Intrinsics.checkNotNullParameter(gameHeaderState, "gameHeaderState");
        runtime.Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        runtime.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        runtime.Intrinsics.checkNotNullParameter(tabs, "tabs");
        runtime.Intrinsics.checkNotNullParameter(debugText, "debugText");
        return new GameState(gameHeaderState, topBarState, pagerState, tabs, footballFieldState, lastPlay, debugText);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameState)) {
            return false;
        }
        GameState gameState = (GameState) other;
        // Fields are compared in the same order hashCode combines them, stopping at the first
        // mismatch.
        if (!runtime.Intrinsics.areEqual(this.gameHeaderState, gameState.gameHeaderState)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.topBarState, gameState.topBarState)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.pagerState, gameState.pagerState)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.tabs, gameState.tabs)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.footballFieldState, gameState.footballFieldState)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.lastPlay, gameState.lastPlay)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.debugText, gameState.debugText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier chain (result = result * 31 + next hash), seeded with the
        // header hash. Only footballFieldState and lastPlay are null-checked, adding 0 when null;
        // the other five are dereferenced directly.
        int result = this.gameHeaderState.hashCode();
        return this.debugText.hashCode() + ((((((this.tabs.hashCode() + ((this.pagerState.hashCode() + ((this.topBarState.hashCode() + (result * 31)) * 31)) * 31)) * 31) + (this.footballFieldState == null ? 0 : this.footballFieldState.hashCode())) * 31) + (this.lastPlay != null ? this.lastPlay.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        // Output reads GameState(gameHeaderState=..., ..., debugText=...), with the closing
        // parenthesis passed to the helper call.
        StringBuilder sb = new StringBuilder("GameState(gameHeaderState=");
        sb.append(this.gameHeaderState);
        sb.append(", topBarState=");
        sb.append(this.topBarState);
        sb.append(", pagerState=");
        sb.append(this.pagerState);
        sb.append(", tabs=");
        sb.append(this.tabs);
        sb.append(", footballFieldState=");
        sb.append(this.footballFieldState);
        sb.append(", lastPlay=");
        sb.append(this.lastPlay);
        sb.append(", debugText=");
        return unnamed.ComposeNodeUtils.appendClosing(sb, this.debugText, ")");
    }
}
