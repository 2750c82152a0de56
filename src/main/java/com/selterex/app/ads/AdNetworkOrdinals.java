/*
 * Maps each AdNetwork ordinal to a switch case number from 1 to 4; networks not listed keep 0.
 */
package com.selterex.app.ads;

import com.selterex.domain.model.ads.AdNetwork;

// Switch table for AdNetwork values.
public abstract class AdNetworkOrdinals {

    public static final int[] $SwitchMap$com$selterex$domain$model$ads$AdNetwork;

    static {
        int[] is = new int[AdNetwork.values().length];
        // Each entry is guarded on its own, so a missing enum constant leaves only its slot at 0
        // instead of failing class initialization.
        try {
            is[AdNetwork.AdMob.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.Nimbus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.Amazon.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.PubMatic.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$ads$AdNetwork = is;
    }
}
