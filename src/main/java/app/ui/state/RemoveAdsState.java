/*
 * Titled screen state whose title is fixed in the constructor rather than passed in, so only
 * refreshing varies between instances.
 */
package app.ui.state;

import runtime.Checks;

public final class RemoveAdsState implements TitledState {

    public final String title;
    public final boolean refreshing;

    public RemoveAdsState(boolean refreshing) {
        this.title = "";
        this.refreshing = refreshing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RemoveAdsState))
            return false;
        RemoveAdsState state = (RemoveAdsState) obj;
        // Every instance gets its title from the same literal, so in practice this check always
        // passes and equality rests on refreshing.
        if (!Checks.areEqual(this.title, state.title))
            return false;
        return this.refreshing == state.refreshing;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public int hashCode() {
        // For the same reason the title adds a constant to the hash, leaving refreshing to pick
        // between two values.
        return (title.hashCode() * 31) + Boolean.hashCode(refreshing);
    }

    @Override
    public String toString() {
        return "RemoveAds(title=" + this.title + ", refreshing=" + this.refreshing + ")";
    }
}
