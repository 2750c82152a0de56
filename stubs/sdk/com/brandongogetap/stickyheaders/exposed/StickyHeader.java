// Stand-in for com.brandongogetap:stickyheaders (not on Maven Central): the marker of a header row.
package com.brandongogetap.stickyheaders.exposed;

/** Marks an item of the handler's data as a header row. */
public interface StickyHeader {
}
