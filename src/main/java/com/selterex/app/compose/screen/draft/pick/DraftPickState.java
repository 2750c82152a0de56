/*
 * Holds what the draft pick screen shows: an optional Pick, the top bar state that DraftPickScreen
 * hands to its callback, and a debug string. The fields are final, so changed states are made
 * through copy$default. equals and hashCode both cover all three fields.
 */
package com.selterex.app.compose.screen.draft.pick;

import topbar.TopBarState;

public final class DraftPickState {

    /**
     * Null means there is no pick to show: DraftPickScreen then leaves its column empty, and
     * hashCode counts it as 0.
     */
    public final Pick pick;

    public final TopBarState topBarState;

    /**
     * Only debugText is passed through dd.a_2.p in the constructor; pick and topBarState are not.
     */
    public final String debugText;

    public DraftPickState(Pick pick, TopBarState topBarState, String debugText) {
        dd.a_2.p(debugText, "debugText");
        this.pick = pick;
        this.topBarState = topBarState;
        this.debugText = debugText;
    }

    // debugText is only taken over from the source state when bit 4 of the mask is set
    public static DraftPickState copy$default(DraftPickState draftPickState, Pick pick, TopBarState topBarState, int i) {
        // Bit 1 keeps the source pick and bit 2 the source topBarState; when a bit is clear, the
        // argument passed in is used, including null. With mask 7, all three fields come from the
        // source.
        if ((i & 1) != 0) {
            pick = draftPickState.pick;
        }
        if ((i & 2) != 0) {
            topBarState = draftPickState.topBarState;
        }
        String debugText;
        if ((i & 4) != 0) {
            debugText = draftPickState.debugText;
        } else {
            debugText = null;
        }
        draftPickState.getClass();
        dd.a_2.p(topBarState, "topBarState");
        dd.a_2.p(debugText, "debugText");
        return new DraftPickState(pick, topBarState, debugText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftPickState)) {
            return false;
        }
        DraftPickState draftPickState = (DraftPickState) obj;
        if (!dd.a_2.e(this.pick, draftPickState.pick)) {
            return false;
        }
        if (!dd.a_2.e(this.topBarState, draftPickState.topBarState)) {
            return false;
        }
        if (!dd.a_2.e(this.debugText, draftPickState.debugText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Pick pick = this.pick;
        // Computed as (pickHash * 31 + topBarStateHash) * 31 + debugTextHash. A null pick adds 0,
        // while topBarState and debugText are dereferenced without a null check.
        return this.debugText.hashCode() + ((this.topBarState.hashCode() + ((pick == null ? 0 : pick.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DraftPickState(pick=");
        sb.append(this.pick);
        sb.append(", topBarState=");
        sb.append(this.topBarState);
        sb.append(", debugText=");
        return unnamed.ComposeNodeUtils.finishToString(sb, this.debugText, ")");
    }
}
