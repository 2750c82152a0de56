// Stand-in for com.brandongogetap:stickyheaders (not on Maven Central): hands the layout manager the list's items.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

/** The adapter's items, in which the StickyHeader ones are the header rows. */
public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
