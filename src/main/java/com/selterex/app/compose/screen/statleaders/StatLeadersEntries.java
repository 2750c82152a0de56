/*
 * Static entry lists of every StatLeadersFilter.Type and Filter value; the screen indexes
 * filterEntries with its filterIndex.
 */
package com.selterex.app.compose.screen.statleaders;

import com.selterex.domain.model.config.StatLeadersFilter;

public abstract class StatLeadersEntries {
    public static final zc.a_2 typeEntries = kotlin.enums.a_2.a(StatLeadersFilter.Type.values());
    public static final zc.a_2 filterEntries = kotlin.enums.a_2.a(StatLeadersFilter.Filter.values());
}
