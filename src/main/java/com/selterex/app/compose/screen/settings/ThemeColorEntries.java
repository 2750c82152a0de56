/*
 * Holds every ThemeColor constant, in declaration order, as a static EnumEntries list built once
 * at class load.
 */
package com.selterex.app.compose.screen.settings;

import com.selterex.domain.model.theme.ThemeColor;

public abstract class ThemeColorEntries {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ThemeColor.values());
}
