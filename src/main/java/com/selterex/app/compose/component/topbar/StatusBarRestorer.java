/*
 * Keeps a controller, a color value and a callback from the constructor. Its d() passes the stored
 * controller and color to m4.b_2.a, and only after that runs the callback.
 */
package com.selterex.app.compose.component.topbar;

import androidx.compose.runtime.j0_2;

public final class StatusBarRestorer implements j0_2 {

    public final m4.b_2 controller;

    public final long statusBarColor;

    public final ed.a_2 onRestored;

    public StatusBarRestorer(m4.b_2 controller, long statusBarColor, ed.a_2 onRestored) {
        this.controller = controller;
        this.statusBarColor = statusBarColor;
        this.onRestored = onRestored;
    }

    // Puts the earlier status bar color back, then notifies the caller.
    @Override
    public final void d() {
        m4.b_2.a(this.controller, this.statusBarColor);
        this.onRestored.invoke();
    }
}
