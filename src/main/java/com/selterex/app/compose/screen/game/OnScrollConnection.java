/*
 * Forwards every nested-scroll offset passed to G to the onScroll callback, boxing the raw long
 * first.
 */
package com.selterex.app.compose.screen.game;

public final class OnScrollConnection implements androidx.compose.ui.input.nestedscroll.a_2 {

    public final ed.c_2 onScroll;

    public OnScrollConnection(ed.c_2 onScroll) {
        this.onScroll = onScroll;
    }

    // Reports the scroll offset and consumes none of it.
    @Override
    public final long G(int source, long available) {
        // source is not read, so every scroll source is reported the same way.
        e0.c_2 offset = new e0.c_2(available);
        onScroll.invoke(offset);
        return e0.c_2.b;
    }
}
