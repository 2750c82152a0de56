/*
 * Holds a list of all ScheduleTypeSetting constants in declaration order, built once at class
 * load.
 */
package com.selterex.app.compose.screen.team.schedule;

import com.selterex.domain.model.config.ScheduleTypeSetting;

public abstract class ScheduleTypeSettingEntries {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ScheduleTypeSetting.values());
}
