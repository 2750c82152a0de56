/*
 * The navigation target for the bottom sheet selector, carrying a BottomSheetSelectorState. Its
 * route is the BottomSheetSelector pattern with the SelectorSheetState placeholder replaced once,
 * at construction, by the state's string form. Two instances are equal whenever their states are
 * equal.
 */
package com.selterex.app.compose.navigation;

import com.selterex.app.compose.component.BottomSheetSelectorState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BottomSheetSelectorDestination extends Destination {

    public final BottomSheetSelectorState state;

    public final String route2;

    public BottomSheetSelectorDestination(BottomSheetSelectorState state) {
        super(BottomSheetDestination.BottomSheetSelector);
        Intrinsics.checkNotNullParameter(state, "state");
        BottomSheetDestination bottomSheetDestination = BottomSheetDestination.BottomSheetSelector;
        this.state = state;
        // String.valueOf calls the state's toString, so that text is what lands in the route. The
        // inherited route field still holds the raw pattern, which is why getRoute is overridden
        // to return this copy.
        this.route2 = StringsKt.replace(bottomSheetDestination.getRoutePattern(), "{" + ScreenParam.SelectorSheetState.getKey() + "}", String.valueOf(state), false);
    }

    public final String getRoute() {
        return this.route2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetSelectorDestination) || !Intrinsics.areEqual(this.state, ((BottomSheetSelectorDestination) obj).state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "BottomSheetSelector(state=" + this.state + ")";
    }
}
