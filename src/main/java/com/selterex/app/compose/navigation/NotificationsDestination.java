/*
 * The navigation target for the Notifications bottom sheet, keyed by an AlarmKeyState. Its route
 * fills the AlarmKey placeholder of the Notifications pattern with the key of the alarm state that
 * AlarmStateKt.toAlarmState derives from the key state. Equality and hashing use the key state
 * alone.
 */
package com.selterex.app.compose.navigation;

import app.ui.state.AlarmKeyState;
import app.ui.state.AlarmStateKt;
import intrinsics.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ComposeNodeUtils;

public final class NotificationsDestination extends Destination {

    public final AlarmKeyState key;

    public final String route5;

    public NotificationsDestination(AlarmKeyState keyState) {
        super(BottomSheetDestination.Notifications);
        Intrinsics.checkNotNullParameter(keyState, "key");
        BottomSheetDestination bottomSheetDestination = BottomSheetDestination.Notifications;
        this.key = keyState;
        // The route text is the derived alarm state's getKey, not the key state's own toString.
        // Two key states that map to the same alarm state therefore give the same route while
        // still comparing unequal.
        this.route5 = StringsKt.N0(bottomSheetDestination.getRoutePattern(), ComposeNodeUtils.concat("{", ScreenParam.AlarmKey.getKey(), "}"), AlarmStateKt.toAlarmState(keyState).getKey(), false);
    }

    public final String getRoute() {
        return this.route5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsDestination) || !Intrinsics.areEqual(this.key, ((NotificationsDestination) obj).key)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return "Notifications(key=" + this.key + ")";
    }
}
