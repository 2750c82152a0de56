// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator.request;

/** An ad response, handed to the load listener (c_2.b). */
public final class n_2 {
}
