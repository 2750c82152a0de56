/*
 * Two constants, Away and Home, with ordinals 0 and 1 in declaration order.
 */
package com.selterex.app.compose.component.segmentedbutton

enum class GameTeamToggle {
    Away, Home
}
