/*
 * Turns a ThemeData flow into ThemeState emissions: each incoming value triggers a fresh
 * themeProvider.getDisplayParams() read, and that result is emitted to upstream.
 */
package com.selterex.app.provider

import com.selterex.domain.model.theme.ThemeData
import kotlinx.coroutines.flow.FlowCollector
import app.ui.state.ThemeState

class ThemeMappingCollector(
    private val upstream: FlowCollector<ThemeState>,
    private val themeProvider: ThemeProvider,
) : FlowCollector<ThemeData> {
    override suspend fun emit(value: ThemeData) {
        val mapped = themeProvider.getDisplayParams()
        upstream.emit(mapped)
    }
}
