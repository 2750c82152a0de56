package com.selterex.app.compose.model

import androidx.annotation.StringRes

/** A top bar that shows a text title and a refresh indicator. */
interface TitleState : TopBarState {
    val title: String
    val refreshing: Boolean
}

/** A top bar that shows a title from a string resource and a refresh indicator. */
interface ResourceTitleState : TopBarState {
    @get:StringRes
    val titleResource: Int
    val refreshing: Boolean
}

/** A top bar with a fixed resource title that never refreshes. */
abstract class TitledTopBarState(@StringRes override val titleResource: Int) : ResourceTitleState {
    override val refreshing: Boolean get() = false
}
