/*
 * Immutable UI state for the stat leaders detail screen, built by its view model and read by
 * StatLeadersDetailsContent. It holds a top bar title, the bar items to list, whether rows show
 * images, an optional empty-state string resource and debug text for the banner ad. Value equality
 * over all five fields lets instances be compared between compositions. copy$default builds a new
 * instance from an existing one, taking each field from either the source or the arguments
 * according to a bit mask.
 */
package com.selterex.app.compose.screen.statleaders.details;

import dd.Checks;

import nd.BarItemList;

import unnamed.ComposeNodeUtils;

public final class StatLeadersDetailState {
    /**
     * Nullable string resource id; when set, the screen shows that text in place of the list and
     * the ad.
     */
    public final Integer emptyState;
    public final String debugText;
    public final BarItemList items;
    public final boolean showingImage;
    public final String topBarTitle;

    /**
     * Only items and debugText are null-checked here; topBarTitle and emptyState are stored as
     * given.
     */
    public StatLeadersDetailState(String topBarTitle, BarItemList items, boolean showingImage, Integer emptyState, String debugText) {
        Checks.checkNotNullParameter(items, "items");
        Checks.checkNotNullParameter(debugText, "debugText");
        this.topBarTitle = topBarTitle;
        this.items = items;
        this.showingImage = showingImage;
        this.emptyState = emptyState;
        this.debugText = debugText;
    }

    // Bit 4 keeps showingImage, otherwise false; bit 16 keeps debugText, otherwise null.
    public static StatLeadersDetailState copy$default(StatLeadersDetailState statLeadersDetailState, String str, BarItemList barItemList, Integer num, int i) {
        // Bits 1, 2 and 8 pick the source's value over the argument; for example mask 1 | 8 = 9
        // keeps the title and emptyState but takes items from barItemList.
        String topBarTitle = (i & 1) != 0 ? statLeadersDetailState.topBarTitle : str;
        BarItemList items = (i & 2) != 0 ? statLeadersDetailState.items : barItemList;
        boolean showingImage = (i & 4) != 0 ? statLeadersDetailState.showingImage : false;
        Integer emptyState = (i & 8) != 0 ? statLeadersDetailState.emptyState : num;
        String debugText = (i & 16) != 0 ? statLeadersDetailState.debugText : null;
        statLeadersDetailState.getClass();
        Checks.checkNotNullParameter(topBarTitle, "topBarTitle");
        Checks.checkNotNullParameter(items, "items");
        Checks.checkNotNullParameter(debugText, "debugText");
        return new StatLeadersDetailState(topBarTitle, items, showingImage, emptyState, debugText);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatLeadersDetailState)) {
            return false;
        }
        StatLeadersDetailState statLeadersDetailState = (StatLeadersDetailState) other;
        String otherTitle = statLeadersDetailState.topBarTitle;
        // Titles are compared first, then items, showingImage, emptyState and debugText, and the
        // first mismatch returns false.
        if (Checks.areEqual(this.topBarTitle, otherTitle)) {
            if (!Checks.areEqual(this.items, statLeadersDetailState.items) || this.showingImage != statLeadersDetailState.showingImage || !Checks.areEqual(this.emptyState, statLeadersDetailState.emptyState) || !Checks.areEqual(this.debugText, statLeadersDetailState.debugText)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31: title, items, showingImage,
        // then emptyState with null counted as 0, and debugText is added last without a multiply.
        int hashCode = (this.items.hashCode() + (this.topBarTitle.hashCode() * 31)) * 31;
        int i = ComposeNodeUtils.hashBoolean(this.showingImage, hashCode, 31);
        Integer number = this.emptyState;
        return this.debugText.hashCode() + ((i + (number == null ? 0 : number.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatLeadersDetailState(topBarTitle=");
        sb.append(this.topBarTitle);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", showingImage=");
        sb.append(this.showingImage);
        sb.append(", emptyState=");
        sb.append(this.emptyState);
        sb.append(", debugText=");
        return ComposeNodeUtils.appendAndFinish(sb, this.debugText, ")");
    }
}
