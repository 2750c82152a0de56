/*
 * Linescore entry holding three non-null lists: column headers, home values and away values.
 * gameLinescore reads the first Value of away and home to size the first column, and it draws the
 * away row above the home row.
 */
package com.selterex.app.compose.screen.game.stats;

import kotlin.jvm.internal.Intrinsics;

import lists.BarItemList;

public final class Linescore implements StatsItem {
    public final BarItemList headers;
    public final BarItemList home;
    public final BarItemList away;
    public Linescore(BarItemList headers, BarItemList home, BarItemList away) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(home, "home");
        Intrinsics.checkNotNullParameter(away, "away");
        this.headers = headers;
        this.home = home;
        this.away = away;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Linescore)) {
            return false;
        }
        Linescore linescore = (Linescore) other;
        if (!Intrinsics.areEqual(this.headers, linescore.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.home, linescore.home)) {
            return false;
        }
        return Intrinsics.areEqual(this.away, linescore.away);
    }

    public int hashCode() {

        // The result is ((headers * 31 + home) * 31) + away. With hashes 1, 2 and 3 that gives (31
        // + 2) * 31 + 3 = 1026.
        return this.away.hashCode() + ((this.home.hashCode() + (this.headers.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "Linescore(headers=" + this.headers + ", home=" + this.home + ", away=" + this.away + ")";
    }
}
