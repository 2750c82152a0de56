/*
 * Pairs a bottom sheet selector state with a one-argument callback for the chosen entry, as a
 * value type whose equality, hash and text form cover both fields.
 */
package com.selterex.app.compose.screen.settings;

import com.selterex.app.compose.component.BottomSheetSelectorState;

public final class SelectorState {
    public final BottomSheetSelectorState bottomSheetSelectorState;
    public final kotlin.jvm.functions.Function1 onSelection;

    /**
     * hashCode calls methods on both fields, so both must be non-null before an instance is
     * hashed.
     */
    public SelectorState(BottomSheetSelectorState bottomSheetSelectorState, kotlin.jvm.functions.Function1 onSelection) {
        this.bottomSheetSelectorState = bottomSheetSelectorState;
        this.onSelection = onSelection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorState)) {
            return false;
        }
        SelectorState selectorState = (SelectorState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bottomSheetSelectorState, selectorState.bottomSheetSelectorState) && kotlin.jvm.internal.Intrinsics.areEqual(this.onSelection, selectorState.onSelection);
    }

    @Override
    public final int hashCode() {
        // Computes b*31+s from the hashes of bottomSheetSelectorState and onSelection, in the same
        // order that equals compares them.
        return this.onSelection.hashCode() + (this.bottomSheetSelectorState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectorState(bottomSheetSelectorState=" + this.bottomSheetSelectorState + ", onSelection=" + this.onSelection + ")";
    }
}
