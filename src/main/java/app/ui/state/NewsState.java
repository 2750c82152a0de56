/*
 * Value type with final fields pairing a title resource id with a refreshing flag; equality,
 * hashing and printing all read both fields through the getters.
 */
package app.ui.state;

public final class NewsState implements ResourceTitleState {
    public final int titleResource;
    public final boolean refreshing;

    public NewsState(int titleResource, boolean refreshing) {
        this.titleResource = titleResource;
        this.refreshing = refreshing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsState)) {
            return false;
        }
        NewsState newsState = (NewsState) obj;
        // The id is compared before the flag; either mismatch returns false.
        if (getTitleResource() != newsState.getTitleResource())
            return false;
        return isRefreshing() == newsState.isRefreshing();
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
        // Example: titleResource 5 with refreshing true gives 5 * 31 + Boolean.hashCode(true) =
        // 155 + 1231 = 1386; refreshing false would give 155 + 1237 = 1392.
        return Boolean.hashCode(isRefreshing()) + Integer.hashCode(getTitleResource()) * 31;
    }

    @Override
    public String toString() {
        return "News(titleResource=" + getTitleResource() + ", refreshing=" + isRefreshing() + ")";
    }
}
