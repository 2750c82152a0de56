// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator.request;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The SDK's request manager: the set of request interceptors the app adds its providers to. */
public final class u {
    public static final Set<Object> a = new CopyOnWriteArraySet<>();

    private u() { }
}
