/*
 * Receives Nimbus render callbacks for one ad slot and turns them into app events through the
 * onAdEvent function. Errors are logged with the slot, the label and the bid attribution, then
 * forwarded as AdLoadFailed. Render events are mapped by ordinal to a click event, an impression
 * log line or a destroyed log line.
 */
package com.selterex.app.ads.adapter;

import com.valtator.NimbusError;
import com.valtator.render.AdEvent;
import com.valtator.request.n_2;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.ClickedEvent;
import com.selterex.domain.model.ads.AdSlot;

import bidding.BidDetails;
import kotlin.jvm.functions.Function1;
import util.AdLogger;

public final class NimbusAdListener implements com.valtator.render.a_2 {
    public final Function1 onAdEvent;
    public final AdSlot adSlot;
    public final String label;
    public final AdResult adResult;

    public NimbusAdListener(Function1 onAdEvent, AdSlot adSlot, String label, AdResult adResult) {
        this.onAdEvent = onAdEvent;
        this.adSlot = adSlot;
        this.label = label;
        this.adResult = adResult;
    }

    @Override
    public void a(NimbusError nimbusError) {
        // Attribution stays null unless the rendered result has a response and that response's bid
        // details are present.
        String attribution = null;
        AdRenderedResult renderedResult = (AdRenderedResult) adResult;
        n_2 nimbusResponse = renderedResult.response;
        if (nimbusResponse != null) {
            BidDetails nimbusAd = nimbusResponse.a;
            if (nimbusAd != null) {
                attribution = nimbusAd.attribution;
            }
        }
        AdLogger.info(this, adSlot + " onError: " + nimbusError + ", " + label + " - " + attribution);
        // String.valueOf turns a null error into the text "null", so the failure event always
        // carries a message.
        this.onAdEvent.invoke(new AdLoadFailed(String.valueOf(nimbusError)));
    }

    @Override
    public void d(AdEvent adEvent) {
        // Event ordinals: 1 impression, 2 click, 10 destroyed
        switch (adEvent.ordinal()) {
            // Only the click is forwarded to the app; impressions and destruction are only logged,
            // and every other ordinal is ignored.
            case 2:
                this.onAdEvent.invoke(ClickedEvent.INSTANCE);
                break;
            case 1:
                AdLogger.verbose(this, "~ " + adSlot + ": impression");
                break;
            case 10:
                // Same attribution lookup as in the error path, so the destroyed log line can name
                // the bid source or show null.
                String attribution = null;
                AdRenderedResult renderedResult = (AdRenderedResult) adResult;
                n_2 nimbusResponse = renderedResult.response;
                if (nimbusResponse != null) {
                    BidDetails nimbusAd = nimbusResponse.a;
                    if (nimbusAd != null) {
                        attribution = nimbusAd.attribution;
                    }
                }
                AdLogger.info(this, adSlot + " destroyed adEvent, " + label + " - " + attribution);
                AdLogger.debug(this, "~ " + adSlot + " destroyed adEvent, " + label);
                break;
        }
    }
}
