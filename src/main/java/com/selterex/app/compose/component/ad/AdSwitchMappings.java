/*
 * Fills ordinal-indexed int arrays once, when the class loads. Listed constants get case numbers
 * from 1 upward, and every unlisted constant keeps the default 0, so a switch reading the array
 * finds no case for it.
 */
package com.selterex.app.compose.component.ad;

import com.selterex.domain.model.ads.AdNetwork;
import com.selterex.domain.model.ads.AdType;

// Ordinal lookup tables used when switching over AdType and AdNetwork values.
public abstract class AdSwitchMappings {
    public static final int[] $SwitchMap$com$selterex$domain$model$ads$AdType;
    public static final int[] $SwitchMap$com$selterex$domain$model$ads$AdNetwork;

    static {
        int[] adTypes = new int[AdType.values().length];
        try {
            // Each assignment has its own try block, so a constant missing at run time raises
            // NoSuchFieldError for that entry only and the other entries are still filled.
            adTypes[AdType.Native.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$ads$AdType = adTypes;
        int[] adNetworks = new int[AdNetwork.values().length];
        try {
            // Case numbers are fixed, whatever the ordinals are: for example, Nimbus always reads
            // 2, even if its ordinal is 0.
            adNetworks[AdNetwork.AdMob.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adNetworks[AdNetwork.Nimbus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adNetworks[AdNetwork.Amazon.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adNetworks[AdNetwork.PubMatic.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            adNetworks[AdNetwork.BackFill.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$ads$AdNetwork = adNetworks;
    }
}
