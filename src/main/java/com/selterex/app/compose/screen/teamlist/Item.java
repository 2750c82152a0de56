/*
 * Immutable value holder for one team row: its id, name, optional logo resource, alarm and
 * favorite states, optional ticket and apparel links, and a flag that chooses which link icon
 * TeamView shows. equals and hashCode cover all eight fields, so two rows are equal only when
 * every field matches.
 */
package com.selterex.app.compose.screen.teamlist;

import com.selterex.app.model.TeamName;

import app.ui.state.AlarmState;
import app.ui.state.FavoriteState;

public final class Item
{
    public final int teamId;
    public final TeamName teamName;
    /**
     * Nullable. When logos are on and this is null, TeamView draws an empty box of the same size
     * instead of an image.
     */
    public final Integer logoResource;
    public final AlarmState alarmState;
    public final FavoriteState favoriteState;
    public final String ticketUrl;
    public final String apparelUrl;
    /**
     * When true, TeamView shows the apparel icon with apparelUrl and onApparelTap. When false, it
     * shows the ticket icon with ticketUrl and onTicketTap.
     */
    public final boolean showApparel;

    public Item(int teamId, TeamName teamName, Integer logoResource, AlarmState alarmState, FavoriteState favoriteState, String ticketUrl, String apparelUrl, boolean showApparel)
    {
        this.teamId = teamId;
        this.teamName = teamName;
        this.logoResource = logoResource;
        this.alarmState = alarmState;
        this.favoriteState = favoriteState;
        this.ticketUrl = ticketUrl;
        this.apparelUrl = apparelUrl;
        this.showApparel = showApparel;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof Item))
        {
            return false;
        }
        Item item = (Item) other;
        return this.teamId == item.teamId &&
            dd.Intrinsics.areEqual(this.teamName, item.teamName) &&
            dd.Intrinsics.areEqual(this.logoResource, item.logoResource) &&
            dd.Intrinsics.areEqual(this.alarmState, item.alarmState) &&
            dd.Intrinsics.areEqual(this.favoriteState, item.favoriteState) &&
            dd.Intrinsics.areEqual(this.ticketUrl, item.ticketUrl) &&
            dd.Intrinsics.areEqual(this.apparelUrl, item.apparelUrl) &&
            this.showApparel == item.showApparel;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in declaration order as (running hash + field hash) * 31 and adds the
        // boolean last without multiplying. A null logoResource, ticketUrl or apparelUrl counts as
        // 0. teamName, alarmState and favoriteState are dereferenced directly, so they must be
        // non-null here.
        int hash = Integer.hashCode(this.teamId) * 31;
        hash = (this.teamName.hashCode() + hash) * 31;
        Integer num = this.logoResource;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        hash = (this.alarmState.hashCode() + hash) * 31;
        hash = (this.favoriteState.hashCode() + hash) * 31;
        String str = this.ticketUrl;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.apparelUrl;
        hash = (hash + (str2 != null ? str2.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.showApparel) + hash;
    }

    @Override
    public final String toString()
    {
        return "Item(teamId=" + this.teamId + ", teamName=" + this.teamName + ", logoResource=" + this.logoResource + ", alarmState=" + this.alarmState + ", favoriteState=" + this.favoriteState + ", ticketUrl=" + this.ticketUrl + ", apparelUrl=" + this.apparelUrl + ", showApparel=" + this.showApparel + ")";
    }
}
