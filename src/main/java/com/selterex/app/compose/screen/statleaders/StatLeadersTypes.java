/*
 * Static entry list of every StatLeadersFilter.Type value, built once at class load like
 * StatLeadersEntries.typeEntries.
 */
package com.selterex.app.compose.screen.statleaders;

import com.selterex.domain.model.config.StatLeadersFilter;

public abstract class StatLeadersTypes {
    public static final zc.a_2 typeEntries = kotlin.enums.a_2.a(StatLeadersFilter.Type.values());
}
