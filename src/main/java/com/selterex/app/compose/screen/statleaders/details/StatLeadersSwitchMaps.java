/*
 * Builds lookup tables from enum ordinals to case numbers starting at 1, for switch statements
 * over StatLeadersState$Item$Type and StatLeadersFilter.Type. Entries left at 0 match no case.
 */
package com.selterex.app.compose.screen.statleaders.details;

import com.selterex.app.compose.screen.statleaders.StatLeadersState$Item$Type;
import com.selterex.domain.model.config.StatLeadersFilter;

public abstract class StatLeadersSwitchMaps {
    public static final int[] $SwitchMap$com$selterex$app$compose$screen$statleaders$StatLeadersState$Item$Type;
    public static final int[] $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Type;

    static {
        int[] itemTypes = new int[StatLeadersState$Item$Type.values().length];
        // Each write sits in a NoSuchFieldError catch, so an enum constant missing at run time
        // leaves that slot at 0 instead of failing class initialization.
        try {
            // Index 1 maps to case 1, and index 0 maps to case 2 below.
            itemTypes[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatLeadersState$Item$Type type = StatLeadersState$Item$Type.Team;
            itemTypes[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] filters = new int[StatLeadersFilter.Filter.values().length];
        try {
            filters[StatLeadersFilter.Filter.FBS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            filters[StatLeadersFilter.Filter.FCS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            filters[StatLeadersFilter.Filter.All.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$selterex$app$compose$screen$statleaders$StatLeadersState$Item$Type = itemTypes;
        int[] filterTypes = new int[StatLeadersFilter.Type.values().length];
        try {
            // Player maps to case 1 and Team to case 2.
            filterTypes[StatLeadersFilter.Type.Player.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            filterTypes[StatLeadersFilter.Type.Team.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Type = filterTypes;
    }
}
