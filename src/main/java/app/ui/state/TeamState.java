/*
 * Value type with final fields describing a team screen. It holds a color, an optional logo
 * resource, name, rank, title, a collapsed flag, info text, tabs with their pager state, ticket
 * and apparel links, alarm and favorite state, and six handlers for taps and screen lifecycle.
 * copy$default produces a modified copy, with the caller choosing which fields come from the
 * source. equals, hashCode and toString each walk all nineteen fields in declaration order. title,
 * tabs and pagerState are passed to checkNotNullParameter in both the constructor and
 * copy$default.
 */
package app.ui.state;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.i0_2;
import androidx.compose.ui.graphics.r_2;
import com.selterex.app.model.TeamName;
import callback.ContextProvider;
import runtime.Checks;
import collection.BarItemList;
import unnamed.ComposeNodeUtils;

public final class TeamState implements ScreenState {
    /**
     * equals and toString pass this long to r_2.c and r_2.i rather than comparing or printing the
     * raw value, while hashCode uses Long.hashCode.
     */
    public final long teamColor;
    /**
     * Nullable; a null logo adds 0 to the hash.
     */
    public final Integer teamLogoResource;
    public final TeamName teamName;
    public final String teamRank;
    public final String title;
    public final boolean collapsed;
    public final String info;
    public final BarItemList tabs;
    /**
     * Required like tabs; copy$default can only reuse the source's pagerState, never replace it.
     */
    public final PagerState pagerState;
    /**
     * Treated as nullable, like apparelUrl; unlike in GameState's copy, a replacement link can be
     * passed to copy$default here.
     */
    public final String ticketUrl;
    public final String apparelUrl;
    public final AlarmState alarmState;
    public final FavoriteState favoriteState;
    public final ContextProvider onTicketTap;
    public final ContextProvider onApparelTap;
    public final ContextProvider onFavoriteTap;
    public final ContextProvider onScreenCreated;
    public final ContextProvider onScreenDestroyed;
    public final ContextProvider onToggleCollapse;

    public TeamState(
            long teamColor,
            Integer teamLogoResource,
            TeamName teamName,
            String teamRank,
            String title,
            boolean collapsed,
            String info,
            BarItemList tabs,
            PagerState pagerState,
            String ticketUrl,
            String apparelUrl,
            AlarmState alarmState,
            FavoriteState favoriteState,
            ContextProvider onTicketTap,
            ContextProvider onApparelTap,
            ContextProvider onFavoriteTap,
            ContextProvider onScreenCreated,
            ContextProvider onScreenDestroyed,
            ContextProvider onToggleCollapse
    ) {
        // Only these three arguments are checked here. The six handlers are not checked, yet
        // hashCode calls hashCode on each of them, so callers must supply non-null handlers too.
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(tabs, "tabs");
        Checks.checkNotNullParameter(pagerState, "pagerState");
        this.teamColor = teamColor;
        this.teamLogoResource = teamLogoResource;
        this.teamName = teamName;
        this.teamRank = teamRank;
        this.title = title;
        this.collapsed = collapsed;
        this.info = info;
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.ticketUrl = ticketUrl;
        this.apparelUrl = apparelUrl;
        this.alarmState = alarmState;
        this.favoriteState = favoriteState;
        this.onTicketTap = onTicketTap;
        this.onApparelTap = onApparelTap;
        this.onFavoriteTap = onFavoriteTap;
        this.onScreenCreated = onScreenCreated;
        this.onScreenDestroyed = onScreenDestroyed;
        this.onToggleCollapse = onToggleCollapse;
    }

    // Fields whose bit is not set in the mask are not taken from the source state
    public static TeamState copy$default(
            TeamState teamState,
            long teamColor,
            Integer teamLogoResource,
            TeamName teamName,
            String teamRank,
            String title,
            boolean collapsed,
            String info,
            String ticketUrl,
            String apparelUrl,
            AlarmState alarmState,
            FavoriteState favoriteState,
            int mask
    ) {
        // Each field resolves into its own new* local with an explicit else branch: the source
        // value when the bit is set, and the argument or null otherwise.
        long newTeamColor;
        if ((mask & 1) != 0) {
            newTeamColor = teamState.teamColor;
        } else {
            newTeamColor = teamColor;
        }
        Integer newTeamLogoResource;
        if ((mask & 2) != 0) {
            newTeamLogoResource = teamState.teamLogoResource;
        } else {
            newTeamLogoResource = teamLogoResource;
        }
        TeamName newTeamName;
        if ((mask & 4) != 0) {
            newTeamName = teamState.teamName;
        } else {
            newTeamName = teamName;
        }
        String newTeamRank;
        if ((mask & 8) != 0) {
            newTeamRank = teamState.teamRank;
        } else {
            newTeamRank = teamRank;
        }
        String newTitle;
        if ((mask & 16) != 0) {
            newTitle = teamState.title;
        } else {
            newTitle = title;
        }
        boolean newCollapsed;
        if ((mask & 32) != 0) {
            newCollapsed = teamState.collapsed;
        } else {
            newCollapsed = collapsed;
        }
        String newInfo;
        if ((mask & 64) != 0) {
            newInfo = teamState.info;
        } else {
            newInfo = info;
        }
        // tabs has no parameter, so bit 128 is its only source; without it newTabs stays null and
        // meets checkNotNullParameter below.
        BarItemList newTabs;
        if ((mask & 128) != 0) {
            newTabs = teamState.tabs;
        } else {
            newTabs = null;
        }
        // pagerState works the same way under bit 256.
        PagerState newPagerState;
        if ((mask & 256) != 0) {
            newPagerState = teamState.pagerState;
        } else {
            newPagerState = null;
        }
        String newTicketUrl;
        if ((mask & 512) != 0) {
            newTicketUrl = teamState.ticketUrl;
        } else {
            newTicketUrl = ticketUrl;
        }
        String newApparelUrl;
        if ((mask & 1024) != 0) {
            newApparelUrl = teamState.apparelUrl;
        } else {
            newApparelUrl = apparelUrl;
        }
        AlarmState newAlarmState;
        if ((mask & 2048) != 0) {
            newAlarmState = teamState.alarmState;
        } else {
            newAlarmState = alarmState;
        }
        FavoriteState newFavoriteState;
        if ((mask & 4096) != 0) {
            newFavoriteState = teamState.favoriteState;
        } else {
            newFavoriteState = favoriteState;
        }
        // The six handlers likewise have no parameters and come only from teamState, via bits 8192
        // through 262144.
        ContextProvider newOnTicketTap;
        if ((mask & 8192) != 0) {
            newOnTicketTap = teamState.onTicketTap;
        } else {
            newOnTicketTap = null;
        }
        ContextProvider newOnApparelTap;
        if ((mask & 16384) != 0) {
            newOnApparelTap = teamState.onApparelTap;
        } else {
            newOnApparelTap = null;
        }
        ContextProvider newOnFavoriteTap;
        if ((32768 & mask) != 0) {
            newOnFavoriteTap = teamState.onFavoriteTap;
        } else {
            newOnFavoriteTap = null;
        }
        ContextProvider newOnScreenCreated;
        if ((65536 & mask) != 0) {
            newOnScreenCreated = teamState.onScreenCreated;
        } else {
            newOnScreenCreated = null;
        }
        ContextProvider newOnScreenDestroyed;
        if ((131072 & mask) != 0) {
            newOnScreenDestroyed = teamState.onScreenDestroyed;
        } else {
            newOnScreenDestroyed = null;
        }
        ContextProvider newOnToggleCollapse;
        if ((mask & 262144) != 0) {
            newOnToggleCollapse = teamState.onToggleCollapse;
        } else {
            newOnToggleCollapse = null;
        }
        // These checks run after all selection, on the values actually handed to the new
        // TeamState, whose constructor repeats the first three.
        Checks.checkNotNullParameter(newTitle, "title");
        Checks.checkNotNullParameter(newTabs, "tabs");
        Checks.checkNotNullParameter(newPagerState, "pagerState");
        Checks.checkNotNullParameter(newOnTicketTap, "onTicketTap");
        Checks.checkNotNullParameter(newOnApparelTap, "onApparelTap");
        Checks.checkNotNullParameter(newOnFavoriteTap, "onFavoriteTap");
        Checks.checkNotNullParameter(newOnScreenCreated, "onScreenCreated");
        Checks.checkNotNullParameter(newOnScreenDestroyed, "onScreenDestroyed");
        Checks.checkNotNullParameter(newOnToggleCollapse, "onToggleCollapse");
        return new TeamState(newTeamColor, newTeamLogoResource, newTeamName, newTeamRank, newTitle, newCollapsed, newInfo, newTabs, newPagerState, newTicketUrl, newApparelUrl, newAlarmState, newFavoriteState, newOnTicketTap, newOnApparelTap, newOnFavoriteTap, newOnScreenCreated, newOnScreenDestroyed, newOnToggleCollapse);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamState)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false, so the
        // value fields are checked before tabs, pagerState and the handlers.
        TeamState teamState = (TeamState) obj;
        if (!r_2.c(this.teamColor, teamState.teamColor))
            return false;
        if (!Checks.areEqual(this.teamLogoResource, teamState.teamLogoResource))
            return false;
        if (!Checks.areEqual(this.teamName, teamState.teamName))
            return false;
        if (!Checks.areEqual(this.teamRank, teamState.teamRank))
            return false;
        if (!Checks.areEqual(this.title, teamState.title))
            return false;
        if (this.collapsed != teamState.collapsed)
            return false;
        if (!Checks.areEqual(this.info, teamState.info))
            return false;
        if (!Checks.areEqual(this.tabs, teamState.tabs))
            return false;
        if (!Checks.areEqual(this.pagerState, teamState.pagerState))
            return false;
        if (!Checks.areEqual(this.ticketUrl, teamState.ticketUrl))
            return false;
        if (!Checks.areEqual(this.apparelUrl, teamState.apparelUrl))
            return false;
        if (!Checks.areEqual(this.alarmState, teamState.alarmState))
            return false;
        if (!Checks.areEqual(this.favoriteState, teamState.favoriteState))
            return false;
        if (!Checks.areEqual(this.onTicketTap, teamState.onTicketTap))
            return false;
        if (!Checks.areEqual(this.onApparelTap, teamState.onApparelTap))
            return false;
        if (!Checks.areEqual(this.onFavoriteTap, teamState.onFavoriteTap))
            return false;
        if (!Checks.areEqual(this.onScreenCreated, teamState.onScreenCreated))
            return false;
        if (!Checks.areEqual(this.onScreenDestroyed, teamState.onScreenDestroyed))
            return false;
        return Checks.areEqual(this.onToggleCollapse, teamState.onToggleCollapse);
    }

    @Override
    public int hashCode() {
        int colorConstant = r_2.j;
        // This starts at 0 and is overwritten only when favoriteState is non-null, so a null
        // favorite contributes 0 like the other nullable fields.
        int hashCode = 0;
        // Each step adds one field's hash to the running value and multiplies by 31. Example: a
        // running value of 10 plus a field hash of 3 gives 13 * 31 = 403 for the next step.
        int result = Long.hashCode(this.teamColor) * 31;
        Integer num = this.teamLogoResource;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        TeamName teamName = this.teamName;
        result = (result + (teamName == null ? 0 : teamName.hashCode())) * 31;
        String str = this.teamRank;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // title and collapsed are folded in through i0_2.c and combineBoolean, each given the
        // running result and 31.
        result = i0_2.c(this.title, result, 31);
        result = ComposeNodeUtils.combineBoolean(this.collapsed, result, 31);
        String str2 = this.info;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        // tabs and pagerState are checked non-null at construction, so their hashCode is called
        // without a null test.
        result = (this.tabs.hashCode() + result) * 31;
        result = (this.pagerState.hashCode() + result) * 31;
        String str3 = this.ticketUrl;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.apparelUrl;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        AlarmState alarmState = this.alarmState;
        result = (result + (alarmState == null ? 0 : alarmState.hashCode())) * 31;
        FavoriteState favoriteState = this.favoriteState;
        if (favoriteState != null) {
            hashCode = favoriteState.hashCode();
        }
        // The six handlers are hashed without null tests, so hashing a TeamState that holds a null
        // handler throws NullPointerException.
        int hashCode3 = (this.onTicketTap.hashCode() + ((result + hashCode) * 31)) * 31;
        int hashCode4 = (this.onApparelTap.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.onFavoriteTap.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.onScreenCreated.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.onScreenDestroyed.hashCode() + hashCode6) * 31;
        return this.onToggleCollapse.hashCode() + hashCode7;
    }

    @Override
    public String toString() {
        // teamColor is formatted through r_2.i instead of printed as a raw long; the label is
        // Team, not the class name.
        return "Team(teamColor=" + r_2.i(this.teamColor) + ", teamLogoResource=" + this.teamLogoResource + ", teamName=" + this.teamName + ", teamRank=" + this.teamRank + ", title=" + this.title + ", collapsed=" + this.collapsed + ", info=" + this.info + ", tabs=" + this.tabs + ", pagerState=" + this.pagerState + ", ticketUrl=" + this.ticketUrl + ", apparelUrl=" + this.apparelUrl + ", alarmState=" + this.alarmState + ", favoriteState=" + this.favoriteState + ", onTicketTap=" + this.onTicketTap + ", onApparelTap=" + this.onApparelTap + ", onFavoriteTap=" + this.onFavoriteTap + ", onScreenCreated=" + this.onScreenCreated + ", onScreenDestroyed=" + this.onScreenDestroyed + ", onToggleCollapse=" + this.onToggleCollapse + ")";
    }
}
