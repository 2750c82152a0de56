/*
 * Holds every ChannelSetting constant, in declaration order, as a static EnumEntries list built
 * once when the class loads.
 */
package com.selterex.app.compose.screen.settings;

import com.selterex.domain.model.config.ChannelSetting;

public abstract class ChannelSettingEntriesCopy {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ChannelSetting.values());
}
