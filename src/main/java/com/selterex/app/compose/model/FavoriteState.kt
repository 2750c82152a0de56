package com.selterex.app.compose.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.sports.schedules.college.basketball.ncaa.R

/** The favourite (heart) icon of a team: [isSet] fills it; a [disabled] state shows no icon. */
@Immutable
data class FavoriteState(
    val isSet: Boolean,
    val disabled: Boolean = false,
) {
    fun isFavorite(): Boolean = isSet
    fun isDisabled(): Boolean = disabled
}

@StringRes
fun FavoriteState.favoriteDescriptionRes(): Int =
    if (isSet) R.string.favorite_remove_content_desc else R.string.favorite_add_content_desc
