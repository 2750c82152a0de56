/*
 * Fills a text field with a comma-separated list of team names for the given ids, each formatted
 * through the team's toTeamName.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selterex.domain.usecase.TeamProvider
import databinding.ByeTeamsBinding
import com.selterex.app.model.toTeamName

class ByeTeamsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding by lazy<ByeTeamsBinding> { ByeTeamsBinding.bind(this) }

    fun setTeamIds(teamIds: List<Int>, teamProvider: TeamProvider, showHiddenFeatures: Boolean) {
        // Ids the provider can't resolve are dropped first, so an unknown id adds no empty entry
        // or stray comma; an empty or fully unknown list gives empty text.
        binding.text.text = teamIds.mapNotNull { id ->
            teamProvider.getTeamById(id)?.let { id }
        }.joinToString(", ") {
            val team = teamProvider.getTeamById(it)
            team?.let { team -> team.toTeamName(showHiddenFeatures).formatName(false) } ?: ""
        }
    }
}
