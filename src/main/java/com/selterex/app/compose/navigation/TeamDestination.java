/*
 * The navigation target for a team's page, keyed by team id and tab. The constructors build the
 * route once from the Team pattern, filling in the team id and the tab's route key. They also fill
 * both placeholders in the screen's first deep link pattern when one exists. Equality needs the
 * same id and the same tab, and the hash mixes both.
 */
package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import com.selterex.app.compose.screen.team.TeamTab;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TeamDestination extends Destination {
    public final int teamId;

    /**
     * Never null: the two-argument constructor checks it, and the one-argument constructor passes
     * TeamTab.Schedule.
     */
    public final TeamTab teamTab;

    public final String route7;

    /**
     * Defaults to the Schedule tab, so new TeamDestination(7) equals new TeamDestination(7,
     * TeamTab.Schedule) and has the same route.
     */
    public TeamDestination(int teamId) {
        this(teamId, TeamTab.Schedule);
    }

    /**
     * teamTab must be non-null. The route is built from the Team pattern, first with the TeamId
     * text and the decimal teamId, then with the TeamTab text and teamTab.getKey(). The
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
        String withTeamId = StringsKt.replace(routePattern, "{" + screenParam.getKey() + "}", String.valueOf(teamId), false);
        ScreenParam screenParam2 = ScreenParam.TeamTab;
        this.route7 = StringsKt.replace(withTeamId, "{" + screenParam2.getKey() + "}", teamTab.getKey(), false);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.firstOrNull(teamScreenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
        if (uriPattern != null) {
            Uri.parse(StringsKt.replace(StringsKt.replace(uriPattern, "{" + screenParam.getKey() + "}", String.valueOf(teamId), false), "{" + screenParam2.getKey() + "}", teamTab.getKey(), false));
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
        // Tabs are compared with != on references, not with equals.
        if (this.teamTab != teamDestination.teamTab) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // teamId is weighted by 31, so for teamId 7 the hash is 217 plus the tab's hash. teamTab
        // is never null, so this line cannot throw.
        return this.teamTab.hashCode() + (Integer.hashCode(this.teamId) * 31);
    }

    public final String toString() {
        return "Team(teamId=" + this.teamId + ", teamTab=" + this.teamTab + ")";
    }
}
