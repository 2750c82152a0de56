/*
 * Holds every ModeSetting constant, in declaration order, as a static EnumEntries list built once
 * at class load.
 */
package com.selterex.app.compose.screen.settings;

import com.selterex.domain.model.config.ModeSetting;

public abstract class ModeSettingEntries {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ModeSetting.values());
}
