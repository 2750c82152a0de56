/*
 * Builds, once at class load, an array indexed by ScheduleTypeSetting ordinal that gives List 1
 * and Calendar 2; any other constant keeps 0.
 */
package com.selterex.app.compose.screen.team.schedule;

import com.selterex.domain.model.config.ScheduleTypeSetting;

// Maps each ScheduleTypeSetting ordinal to its switch case number.
public abstract class ScheduleTypeWhenMappings {
    public static final int[] $SwitchMap$com$selterex$domain$model$config$ScheduleTypeSetting;

    static {
        int[] mapping = new int[ScheduleTypeSetting.values().length];
        // Each assignment sits in its own try block, so a constant missing from the runtime enum
        // leaves only its own slot at 0 instead of failing the static initializer.
        try {
            mapping[ScheduleTypeSetting.List.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ScheduleTypeSetting.Calendar.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$selterex$domain$model$config$ScheduleTypeSetting = mapping;
    }
}
