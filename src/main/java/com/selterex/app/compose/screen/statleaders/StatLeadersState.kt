/*
 * Models a stat-leaders list as an immutable sequence of items plus a flag for showing images. The
 * sealed Item hierarchy lets a renderer switch exhaustively over its four item kinds, with headers
 * and rows tagged Team or Player.
 */
package com.selterex.app.compose.screen.statleaders

import kotlinx.collections.immutable.ImmutableList

data class StatLeadersState(
    val items: ImmutableList<Item>,
    val showingImage: Boolean,
) {

    sealed interface Item {
        data class BigHeader(
            val label: String,
            val condition: String?,
        ) : Item

        data class Header(
            val statLabel: String,
            val type: Type,
        ) : Item

        /**
         * Rank and stat arrive as display strings rather than numbers, and extra and imageResource
         * may be null.
         */
        data class Row(
            val rank: String,
            val label: String,
            val stat: String,
            val extra: String?,
            val teamShortName: String,
            val teamLogoContentDescription: String,
            val spotlight: Boolean,
            val imageResource: Int?,
            val type: Type,
            val onTap: () -> Unit,
        ) : Item

        data class Footer(
            val linkText: String,
            val onViewMoreTap: () -> Unit,
        ) : Item

        enum class Type {
            Team,
            Player,
        }
    }
}
