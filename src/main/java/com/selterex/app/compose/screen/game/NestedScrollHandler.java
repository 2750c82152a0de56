/*
 * Forwards each offset that G receives to a callback and returns a zero offset, so none of the
 * available scroll is consumed here.
 */
package com.selterex.app.compose.screen.game;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import geometry.Offset;

public final class NestedScrollHandler implements NestedScrollConnection {
    public final callbacks.AdEventCallback callback;

    public NestedScrollHandler(callbacks.AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final long G(int source, long available) {
        // Reports the offset to the callback without consuming any of it.
        Offset offset = new Offset(available);
        this.callback.invoke(offset);
        long consumed = Offset.zero;
        return consumed;
    }
}
