/*
 * Implements j0_2 with a d() callback. The callback uses AdLogger.logFromEffect and the stored
 * k0_2 to log that the AndroidView for the configured ad slot was removed, ending the message with
 * the label.
 */
package com.selterex.app.compose.component.ad;

import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.k0_2;

import com.selterex.app.ads.UniqueAdSlot;

import util.AdLogger;

public final class AndroidViewRemovalObserver implements j0_2 {
    public final int kind;
    public final k0_2 logger;
    public final UniqueAdSlot config;
    public final String label;

    public AndroidViewRemovalObserver(k0_2 logger, UniqueAdSlot config, String label, int kind) {
        this.kind = kind;
        this.logger = logger;
        this.config = config;
        this.label = label;
    }

    @Override
    public final void d() {
        // Both branches build the same text, so any kind value gives one message; for example,
        // slot "top" and label "x" log "top AndroidView removed, x".
        switch (kind) {
            case 0 -> {
                AdLogger.logFromEffect(
                        logger,
                        config.adSlot + " AndroidView removed, " + label
                );
            }
            default -> {
                AdLogger.logFromEffect(
                        logger,
                        config.adSlot + " AndroidView removed, " + label
                );
            }
        }
    }
}
