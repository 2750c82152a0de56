/*
 * Shows one ranked entry in a single-stat list: the rank, the value at a chosen stat index, and a
 * label naming the player or, when there is no player, the team. The four provider fields are
 * lateinit and are read while binding, so they must be assigned before any bind call, or access
 * throws UninitializedPropertyAccessException. bindClickable adds a click that opens the detail
 * screen for the stat index.
 */
package com.selterex.app.ui.stats

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.selterex.app.ui.activities.StatDetailActivity
import com.selterex.domain.model.stats.StatRow
import com.selterex.domain.model.stats.TopStat
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import androidx.appcompat.content.res.AppCompatResources
import com.selterex.app.ext.DeviceUtils
import com.selterex.app.model.toTeamName
import o8.SingleStatRowBinding
import teams.TeamFormatter
import q8.setFavoriteDrawable
import q8.setLogoDrawable
import r8.statLabel

class SingleStatRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseStatRowView(context, attrs, defStyle) {

    private val binding by lazy { SingleStatRowBinding.bind(this) }

    lateinit var teamProvider: TeamProvider

    lateinit var teamFavorites: TeamFavorites

    lateinit var settingsProvider: SettingsProvider

    lateinit var appConfigProvider: AppConfigProvider

    private fun bindPlayerLabel(row: StatRow) {
        val logoSize = DeviceUtils.dpToPx(context, 14)
        val player = row.player
        if (player == null) {
            // With no player, the row describes a team, and an unknown team id leaves the label
            // cell unchanged.
            teamProvider.getTeamById(row.teamId)?.also { team ->
                binding.labelCell.text = team.toTeamName(appConfigProvider.teamNameFormat()).formatName(false)

                if (settingsProvider.isShowLogos) {
                    binding.labelCell.setLogoDrawable(TeamFormatter.logoDrawable(team, context, logoSize), true)
                }

                // Favorite status comes from teamFavorites for this team, and non-favorites pass a
                // null drawable.
                val favoriteImage = if (teamFavorites.isFavoriteTeam(team)) {
                    AppCompatResources.getDrawable(context, R.drawable.favorite_list)
                } else {
                    null
                }

                binding.labelCell.setFavoriteDrawable(favoriteImage, true)
            }
            return
        }

        binding.labelCell.text = player.statLabel(ContextCompat.getColor(context, R.color.text_table_secondary))

        if (settingsProvider.isShowLogos) {
            // The player's team logo goes in the left slot, since the arguments run left, top,
            // right, bottom, and an unknown team id gives a null drawable.
            binding.labelCell.setCompoundDrawables(
                teamProvider.getTeamById(player.teamId)?.let { TeamFormatter.logoDrawable(it, context, logoSize) },
                null,
                null,
                null
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindRow(row: StatRow, position: Int, rank: Int) {
        // bindRow takes the rank from the caller and shows it with a trailing period, so 3 becomes
        // "3.". bindTopStat below uses the rank stored on the TopStat without the period.
        binding.rankCell.text = "$rank."
        // A null values list shows an empty value.
        binding.valueCell.text = row.values?.get(position).orEmpty()
        bindPlayerLabel(row)
    }

    @SuppressLint("SetTextI18n")
    fun bindTopStat(topStat: TopStat) {
        binding.rankCell.text = "${topStat.rank}"
        binding.valueCell.text = topStat.row.values?.get(topStat.statIndex).orEmpty()
        bindPlayerLabel(topStat.row)
    }

    fun bindClickable(simpleList: Boolean, row: TopStat, category: String) {
        bindTopStat(row)

        setOnClickListener { openStatDetail(simpleList, category, row) }
    }

    private fun openStatDetail(simpleList: Boolean, category: String, row: TopStat) {
        StatDetailActivity.start(simpleList, category, row.statIndex, context)
    }
}
