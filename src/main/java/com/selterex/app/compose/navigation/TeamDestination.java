package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import com.selterex.app.compose.screen.team.TeamTab;
import intrinsics.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.ComposeNodeUtils;

public final class TeamDestination extends Destination {
    public final int teamId;

    public final TeamTab teamTab;

    public final String route7;

    /**
     * Defaults to the Schedule tab.
     */
    public TeamDestination(int teamId) {
        this(teamId, TeamTab.Schedule);
    }

    /**
     * teamTab must be non-null. The route is built from the Team pattern, first with the TeamId
     * text and the decimal teamId, then with the TeamTab text and teamTab.getRouteValue(). The
     * tab's route value, not its toString, goes into the route.
     */
    public TeamDestination(int teamId, TeamTab teamTab) {
        super(ScreenDestination.Team);
        Intrinsics.checkNotNullParameter(teamTab, "teamTab");
        ScreenDestination teamScreenDestination = ScreenDestination.Team;
        this.teamId = teamId;
        this.teamTab = teamTab;
        String routePattern = teamScreenDestination.getRoutePattern();
        ScreenParam screenParam = ScreenParam.TeamId;
        String withTeamId = StringsKt.N0(routePattern, ComposeNodeUtils.concat("{", screenParam.getParamName(), "}"), String.valueOf(teamId), false);
        ScreenParam screenParam2 = ScreenParam.TeamTab;
        this.route7 = StringsKt.N0(withTeamId, ComposeNodeUtils.concat("{", screenParam2.getParamName(), "}"), teamTab.getRouteValue(), false);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.V(teamScreenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.uriPattern : null;
        if (uriPattern != null) {
            Uri.parse(StringsKt.N0(StringsKt.N0(uriPattern, ComposeNodeUtils.concat("{", screenParam.getParamName(), "}"), String.valueOf(teamId), false), ComposeNodeUtils.concat("{", screenParam2.getParamName(), "}"), teamTab.getRouteValue(), false));
        }
    }

    public final String getRoute() {
        return this.route7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamDestination)) {
            return false;
        }
        TeamDestination teamDestination = (TeamDestination) obj;
        if (this.teamId != teamDestination.teamId) {
            return false;
        }
        // Tabs are compared by reference.
        if (this.teamTab != teamDestination.teamTab) {
            return false;
        }
        return true;
    }

    /**
     * The hash is teamTab.hashCode() plus 31 times teamId, so teamId 10 adds 310.
     */
    public final int hashCode() {
        return this.teamTab.hashCode() + (Integer.hashCode(this.teamId) * 31);
    }

    public final String toString() {
        return "Team(teamId=" + this.teamId + ", teamTab=" + this.teamTab + ")";
    }
}
