// Stand-in for com.brandongogetap:stickyheaders (not on Maven Central): told when a header is pinned or released.
package com.brandongogetap.stickyheaders.exposed;

import android.view.View;

/** Called when a header view is pinned to the top and when it is released. */
public interface StickyHeaderListener {
    void headerAttached(View headerView, int adapterPosition);

    void headerDetached(View headerView, int adapterPosition);
}
