// Stand-in for the renamed Nimbus-like ad SDK com.valtator (no registry artifact), which can't be had here.
package aps;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.valtator.request.l_2;

/**
 * Adds Amazon APS bidding to an ad request; the stand-in request carries no bid data, so nothing
 * is added.
 */
public final class AdRequestHelper {
    private AdRequestHelper() { }

    /** With no APS bid: the APS request for the SDK to make itself. */
    public static void applyRequest(l_2 request, DTBAdRequest apsRequest) { }

    /** With an APS bid: its response. */
    public static void applyResponse(l_2 request, DTBAdResponse apsResponse) { }
}
