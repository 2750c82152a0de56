/*
 * Maps each Sport constant's ordinal to a case number from 1 to 4, built once in the static
 * initializer, for code that branches on a Sport.
 */
package com.selterex.app.widget;

import com.selterex.domain.model.league.Sport;

/**
 * Ordinal lookup table used when switching over {@link Sport} values.
 */
public abstract class SportSwitchMap {
    /* ---------------------------------------------------- Fields ---------------------------------------------------- */

    public static final int[] $SwitchMap$com$selterex$domain$model$league$Sport;

    static {
        // Constants not listed keep the default 0, and each entry has its own catch, so a
        // NoSuchFieldError for one constant skips only that entry.
        int[] switchMap = new int[Sport.values().length];
        try {
            switchMap[Sport.Baseball.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Sport.Basketball.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Sport.Hockey.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Sport.Football.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$league$Sport = switchMap;
    }
}
