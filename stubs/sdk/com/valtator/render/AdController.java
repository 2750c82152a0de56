// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator.render;

/** A rendered ad's controller: b destroys it, k sets its volume. */
public abstract class AdController {
    public abstract void b();

    public abstract void k(int volume);
}
