/*
 * Value type with final fields pairing a title resource id with a refreshing flag; equals,
 * hashCode and toString read both fields through the getters rather than the fields directly.
 */
package app.ui.state;

public final class StandingsState implements ResourceTitleState {
    public final int titleResource;
    public final boolean refreshing;

    public StandingsState(int titleResource, boolean refreshing) {
        this.titleResource = titleResource;
        this.refreshing = refreshing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsState)) {
            return false;
        }
        StandingsState standingsState = (StandingsState) obj;
        // The id is compared first, then the flag; the first mismatch returns false.
        if (getTitleResource() != standingsState.getTitleResource())
            return false;
        return isRefreshing() == standingsState.isRefreshing();
    }

    @Override
    public boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public int getTitleResource() {
        return this.titleResource;
    }

    @Override
    public int hashCode() {
        // Example: titleResource 2 with refreshing false gives 2 * 31 + Boolean.hashCode(false) =
        // 62 + 1237 = 1299; with refreshing true it is 62 + 1231 = 1293.
        return Boolean.hashCode(isRefreshing()) + Integer.hashCode(getTitleResource()) * 31;
    }

    @Override
    public String toString() {
        return "Standings(titleResource=" + getTitleResource() + ", refreshing=" + isRefreshing() + ")";
    }
}
