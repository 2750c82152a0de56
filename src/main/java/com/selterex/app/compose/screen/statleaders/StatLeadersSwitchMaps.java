/*
 * Precomputes int arrays that give each enum constant a case number starting at 1, one array for
 * StatLeadersState$Item$Type and one for StatLeadersFilter.Type, each sized to values().length.
 * Each entry is written in its own try block that catches NoSuchFieldError, so an entry that
 * cannot be set stays 0 while the rest are still filled.
 */
package com.selterex.app.compose.screen.statleaders;

import com.selterex.domain.model.config.StatLeadersFilter;

public abstract class StatLeadersSwitchMaps {
    public static final int[] $SwitchMap$com$selterex$app$compose$screen$statleaders$StatLeadersState$Item$Type;
    public static final int[] $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Type;

    static {
        int[] itemTypeMap = new int[StatLeadersState$Item$Type.values().length];
        try {
            itemTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatLeadersState$Item$Type type = StatLeadersState$Item$Type.Team;
            itemTypeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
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
        // The item type field holds the item type mapping.
        $SwitchMap$com$selterex$app$compose$screen$statleaders$StatLeadersState$Item$Type = itemTypeMap;
        // Example: typeMap[Player.ordinal()] is 1 and typeMap[Team.ordinal()] is 2; any other Type
        // constant reads 0.
        int[] typeMap = new int[StatLeadersFilter.Type.values().length];
        try {
            typeMap[StatLeadersFilter.Type.Player.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[StatLeadersFilter.Type.Team.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$config$StatLeadersFilter$Type = typeMap;
    }
}
