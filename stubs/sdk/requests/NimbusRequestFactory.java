// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package requests;

import com.valtator.request.l_2;

/** Builds the SDK's ad requests. */
public final class NimbusRequestFactory {
    private NimbusRequestFactory() { }

    /** An interstitial request for the named position. */
    public static l_2 create(String position) { return new l_2(); }
}
