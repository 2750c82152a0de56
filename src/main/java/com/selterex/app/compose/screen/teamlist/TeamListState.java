/*
 * Holds the screen's list items and whether logos are shown. The constructor rejects null items
 * through checkNotNullParameter. equals compares both fields, and hashCode is the showLogos hash
 * plus the items hash times 31.
 */
package com.selterex.app.compose.screen.teamlist;

import nd.BarItemList;

public final class TeamListState
{
    public final BarItemList items;
    public final boolean showLogos;

    public TeamListState(BarItemList items, boolean showLogos)
    {
        dd.Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.showLogos = showLogos;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof TeamListState))
        {
            return false;
        }
        TeamListState teamListState = (TeamListState) other;
        // Equal items with a different showLogos still make the two states unequal.
        return dd.Intrinsics.areEqual(this.items, teamListState.items) && this.showLogos == teamListState.showLogos;
    }

    @Override
    public final int hashCode()
    {
        return Boolean.hashCode(this.showLogos) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "TeamListState(items=" + this.items + ", showLogos=" + this.showLogos + ")";
    }
}
