/*
 * Draws a football drive on a field strip: an arrow at the ball position, a bar over the drive so
 * far and, when details are on, team colors, abbreviations and a first-down line. setFieldInfo
 * stores the game and field info, rescales from the screen width and calls render. render turns
 * yard distances into pixel margins measured from the possessing side: the left edge for the home
 * team, the right edge otherwise.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.selterex.app.ext.DeviceUtils
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.field.FootballFieldInfo
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FootballFieldBinding
import format.teamColor
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import util.screenWidth

class FootballFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy<FootballFieldBinding> { FootballFieldBinding.bind(this) }

    private var showDetails = true
    private var fieldWidth = 0
    private var pixelsPerYard = 0.0
    private var fieldInfo: FootballFieldInfo? = null
    private var game: Game? = null

    /**
     * Maps a distance on the 100-yard field to pixels: with fieldWidth 800, 25 yards gives 200.
     * Null passes through so callers can fall back or stop.
     */
    private fun yardsToPixels(value: Int?): Int? {
        if (value == null) return null
        return (value / 100f * fieldWidth).toInt()
    }

    /**
     * With a 1080 px screen, 60 px end zones and indicator 0, fieldWidth is 960 and pixelsPerYard
     * is 9.6.
     */
    private fun updateScale(indicatorWidth: Int) {
        val endZoneWidth = (context.resources.getDimension(R.dimen.football_field_endzone_width) * 2).roundToInt()
        fieldWidth = screenWidth(context) - (endZoneWidth + indicatorWidth)
        pixelsPerYard = fieldWidth / 100.0
    }

    /**
     * Casts to this FrameLayout's LayoutParams, so the view must be a direct child; the unanchored
     * margin is zeroed so an earlier placement doesn't linger.
     */
    private fun placeAt(view: View, px: Int, anchorLeft: Boolean) {
        val layoutParams = view.layoutParams as LayoutParams

        layoutParams.leftMargin = if (anchorLeft) px else 0
        layoutParams.rightMargin = if (anchorLeft) 0 else px
        layoutParams.gravity = (if (anchorLeft) Gravity.START else Gravity.END) or Gravity.CENTER
    }

    private fun render(teamProvider: TeamProvider) {
        // Hidden up front so any early return below leaves no markers from a previous render.
        binding.indicator.visibility = GONE
        binding.driveProgress.visibility = GONE
        binding.firstDownLine.visibility = GONE

        val game = game ?: return
        val homeTeam = teamProvider.getTeamById(game.homeId) ?: return
        val awayTeam = teamProvider.getTeamById(game.awayId) ?: return

        if (showDetails) {
            binding.homeBackground.setBackgroundColor(teamColor(homeTeam, context))
            binding.awayBackground.setBackgroundColor(teamColor(awayTeam, context))
            binding.homeAbbrev.text = homeTeam.shortName.substring(0, min(homeTeam.shortName.length, 3)).trim()
            binding.awayAbbrev.text = awayTeam.shortName.substring(0, min(awayTeam.shortName.length, 3)).trim()
        }

        if (fieldWidth <= 0) fieldWidth = screenWidth(context)

        val fieldInfo = fieldInfo ?: return
        if (fieldInfo.hideField) return

        val possessionTeam = teamProvider.getTeamById(fieldInfo.possessionTeamId) ?: return

        // A touchdown puts the ball at 0; otherwise a missing end position stops rendering. The
        // start position falls back to the end, which gives a drive of zero length.
        val yardsFromGoalLine = if (fieldInfo.isTouchdown) 0 else yardsToPixels(fieldInfo.yardsFromGoalEnd) ?: return
        val finalYardsFromGoalLine = yardsToPixels(fieldInfo.yardsFromGoalStart) ?: yardsFromGoalLine

        if (fieldInfo.isTouchdown && finalYardsFromGoalLine == yardsFromGoalLine) return

        val possessionIsHome = possessionTeam.id == game.homeId
        // With fieldWidth 1000, an end at 30 yards and a start at 20 give 300 and 200 px, so
        // isMovingLeft is true and the bar starts at 200 and is 100 wide.
        val isMovingLeft = yardsFromGoalLine > finalYardsFromGoalLine

        binding.indicator.background = AppCompatResources.getDrawable(context, when {
            possessionIsHome -> R.drawable.football_field_arrow_left
            else             -> R.drawable.football_field_arrow_right
        })

        binding.driveProgress.background = AppCompatResources.getDrawable(context, when {
            possessionIsHome -> R.drawable.field_progress_left
            else             -> R.drawable.field_progress_right
        })

        val indicatorWidth = DeviceUtils.dpToPx(context, 3)

        val progressWidth = abs(finalYardsFromGoalLine - yardsFromGoalLine)
        val progressStart = min(yardsFromGoalLine, finalYardsFromGoalLine)

        // Drives no wider than the 3 dp indicator get no bar; when not moving left, the bar is
        // shifted and shortened by the indicator width.
        if (progressWidth > indicatorWidth) {
            placeAt(
                binding.driveProgress,
                if (isMovingLeft) progressStart else progressStart + indicatorWidth,
                possessionIsHome
            )

            binding.driveProgress.layoutParams.width = if (isMovingLeft) {
                progressWidth
            } else {
                progressWidth - indicatorWidth
            }

            binding.driveProgress.visibility = VISIBLE
        }

        placeAt(
            binding.indicator,
            yardsFromGoalLine - indicatorWidth,
            anchorLeft = possessionIsHome
        )

        binding.indicator.visibility = VISIBLE

        if (!showDetails) return

        // Mark the first-down line unless it's an and-goal situation
        val yardsToGoPixels = ((fieldInfo.yardsToGo ?: 0) * pixelsPerYard).toInt()
        // A null yardsToGo counts as 0 and draws no line; a line with a negative offset, past the
        // goal line, is skipped.
        if (!fieldInfo.isAndGoal && yardsToGoPixels > 0) {
            val firstDownLineX = yardsFromGoalLine - yardsToGoPixels
            if (firstDownLineX >= 0) {
                placeAt(binding.firstDownLine, firstDownLineX, anchorLeft = possessionIsHome)
                binding.firstDownLine.visibility = VISIBLE
            }
        }
    }

    fun setFieldInfo(fieldInfo: FootballFieldInfo, teamProvider: TeamProvider, game: Game) {
        this.game = game
        this.fieldInfo = fieldInfo

        // Cleared on every call, so render skips the team colors, abbreviations and first-down
        // line.
        showDetails = false

        // Rescales from the screen width, which replaces any width set earlier through
        // setOverallWidth.
        updateScale(0)
        render(teamProvider)
    }

    /**
     * Truncates the end-zone width instead of rounding it as updateScale does, and doesn't
     * re-render.
     */
    fun setOverallWidth(width: Int) {
        fieldWidth = width - (resources.getDimension(R.dimen.football_field_endzone_width) * 2).toInt()
        pixelsPerYard = fieldWidth / 100.0
    }
}
