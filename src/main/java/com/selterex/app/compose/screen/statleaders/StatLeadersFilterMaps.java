/*
 * Builds two lookup tables that turn the ordinal of each StatLeadersFilter.Type and
 * StatLeadersFilter.Filter constant into a small case number (1, 2 or 3), so switch statements can
 * branch on those numbers instead of on the enum constants themselves. Both tables are filled
 * once, in the static initializer.
 */
package com.selterex.app.compose.screen.statleaders;

import com.selterex.domain.model.config.StatLeadersFilter;

public abstract class StatLeadersFilterMaps {
    /**
     * Indexed by Type ordinal: Player gives 1 and Team gives 2, and any other slot stays 0.
     */
    public static final int[] $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Type;
    public static final int[] $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Filter;

    static {
        int[] typeMap = new int[StatLeadersFilter.Type.values().length];
        // Each store sits in its own NoSuchFieldError guard, so a constant that is missing at run
        // time leaves its slot at 0 and does not fail class initialization.
        try {
            typeMap[StatLeadersFilter.Type.Player.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[StatLeadersFilter.Type.Team.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Type = typeMap;
        int[] filterMap = new int[StatLeadersFilter.Filter.values().length];
        try {
            filterMap[StatLeadersFilter.Filter.FBS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[StatLeadersFilter.Filter.FCS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[StatLeadersFilter.Filter.All.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Filter = filterMap;
    }
}
