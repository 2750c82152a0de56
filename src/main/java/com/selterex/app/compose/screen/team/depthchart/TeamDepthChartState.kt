package com.selterex.app.compose.screen.team.depthchart

import kotlinx.collections.immutable.ImmutableList

/**
 * A non-null emptyMessageRes replaces the list with that message. items holds DepthChartHeader,
 * PlayerItem and DividerItem entries in display order.
 */
data class TeamDepthChartState(
    val emptyMessageRes: Int?,
    val items: ImmutableList<Any>,
    val showHeadshots: Boolean,
)

/** A sticky header: a depth chart position label or a player status label. */
data class DepthChartHeader(val label: String)

/** Splits the depth chart from the status-grouped players below it. */
object DividerItem

data class PlayerItem(
    val name: String,
    val position: String?,
    val jersey: String?,
    val injury: InjuryInfo?,
    val headshotUrl: String?,
)

data class InjuryInfo(
    val statusRes: Int?,
    val practiceRes: Int?,
    val description: String?,
)
