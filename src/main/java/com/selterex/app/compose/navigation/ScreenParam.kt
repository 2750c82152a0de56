/*
 * Each key is the placeholder and argument name used in route templates, such as
 * notifications/{alarm-key}.
 */
package com.selterex.app.compose.navigation

enum class ScreenParam(val key: String) {
    GameId("game-id"),
    TeamId("team-id"),
    TeamTab("team-tab"),
    AlarmKey("alarm-key"),
    SelectorSheetState("selector-sheet-state"),
    TabIndex("tab-idx"),
    SectionIndex("section-idx"),
    DraftPickId("draft-pick-id")
}
