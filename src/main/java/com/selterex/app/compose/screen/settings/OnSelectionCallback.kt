package com.selterex.app.compose.screen.settings

// Selection handler that ignores the chosen index.
internal object OnSelectionCallback : Function1<Int, Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    override fun invoke(p1: Int) {
    }
}
