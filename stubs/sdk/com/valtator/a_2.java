// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator;

/** The SDK's settings holder: its version string and a request setting the app sets. */
public final class a_2 {
    public static final String a = "stand-in";
    public static int b;

    private a_2() { }
}
