/*
 * Titled screen state built from a title that is passed to checkNotNullParameter; its refreshing
 * flag is fixed to false, so instances differ only by title.
 */
package app.ui.state;

import runtime.Checks;

public final class StatLeadersDetailsState implements TitledState {
    public final String title;
    public final boolean refreshing;

    public StatLeadersDetailsState(String title) {
        Checks.checkNotNullParameter(title, "title");
        this.title = title;
        // No constructor argument sets refreshing, so every instance reports false from
        // isRefreshing.
        this.refreshing = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatLeadersDetailsState)) {
            return false;
        }
        StatLeadersDetailsState state = (StatLeadersDetailsState) obj;
        if (!Checks.areEqual(this.title, state.title)) {
            return false;
        }
        return this.refreshing == state.refreshing;
    }

    @Override
    public boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Because refreshing is constant, this is title.hashCode() * 31 + Boolean.hashCode(false),
        // that is title.hashCode() * 31 + 1237.
        return (title.hashCode() * 31) + Boolean.hashCode(refreshing);
    }

    @Override
    public String toString() {
        return "StatLeadersDetails(title=" + this.title + ", refreshing=" + this.refreshing + ")";
    }
}
