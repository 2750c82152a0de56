// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package com.valtator.request;

/** An ad request, made by requests.NimbusRequestFactory. */
public final class l_2 {
}
