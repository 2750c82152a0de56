// Stand-in for com.brandongogetap:stickyheaders (not on Maven Central): a plain vertical list whose header rows scroll with the rest.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener;

/**
 * Lays the rows out as a vertical LinearLayoutManager does. The rows that the handler's data marks
 * as StickyHeader are not pinned to the top here; the listener is kept and never called.
 */
public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;
    private StickyHeaderListener listener;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
        this.headerHandler = headerHandler;
    }

    public void setStickyHeaderListener(StickyHeaderListener listener) {
        this.listener = listener;
    }
}
