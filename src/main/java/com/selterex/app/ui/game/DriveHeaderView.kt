/*
 * Fills one football drive header: the team with the ball, shown as a logo or a short name, a
 * summary of plays, yards and time, the drive result, and an optional field diagram. updateDrive
 * is the only entry point. It reaches the child views through a binding that is created lazily on
 * first use, so it must not be called before the layout's children exist.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.plays.football.Drive
import com.selterex.domain.usecase.TeamProvider
import databinding.DriveHeaderBinding
import com.selterex.app.ext.DeviceUtils
import r8.getLogo

class DriveHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    private val binding by lazy { DriveHeaderBinding.bind(this) }

    fun updateDrive(drive: Drive, game: Game, teamProvider: TeamProvider, isLiveDrive: Boolean, showTeamLogo: Boolean) {
        val team = teamProvider.getTeamById(drive.possessionTeamId)
        // A logo counts as set only when showTeamLogo is true, the team resolves and getLogo
        // returns non-null. Bounds are set to 22 dp square because setCompoundDrawables draws the
        // drawable at its own bounds.
        val wasLogoSet = showTeamLogo && team != null && team.getLogo(context)?.let { logo ->
            val px = DeviceUtils.dpToPx(context, 22)
            logo.setBounds(0, 0, px, px)
            binding.teamText.setCompoundDrawables(logo, null, null, null)
            true
        } ?: false
        // Clears any logo left over from an earlier drive when this view is reused.
        if (!wasLogoSet) {
            binding.teamText.setCompoundDrawables(null, null, null, null)
        }
        // The short name appears only when no logo was set, so the row never shows both.
        binding.teamText.text = if (!wasLogoSet && team != null) team.shortName ?: "" else ""

        val summary = StringBuilder()
        // With zero plays the summary stays empty. Example: 3 plays, 12.0 yards and time "1:45"
        // give "3 plays • 12 yds • 1:45", while 1 yard gives "1 yd".
        if (drive.numPlays > 0) {
            summary.append(drive.numPlays).append(" play").apply {
                if (drive.numPlays > 1) {
                    append("s")
                }
            }
            drive.yardsGained?.toInt()?.let { yards ->
                summary.append(" • ")
                summary.append(yards)
                summary.append(" yd")
                if (yards != 1) {
                    summary.append("s")
                }
            }
            // A blank time or "0:00" is left off the summary.
            if (!drive.time.isNullOrBlank() && "0:00" != drive.time) {
                summary.append(" • ")
                summary.append(drive.time)
            }
        }
        binding.summaryText.text = summary
        binding.resultText.text = drive.result ?: ""
        val fieldInfo = drive.fieldInfo
        // Show the field for a finished drive that has a result
        val showField = (game.isCompleteOrCancelled || game.footballLiveStatus?.isHalftime == true || !isLiveDrive || "Punt" == drive.result) &&
            !drive.result.isNullOrBlank() && fieldInfo != null
        // A punt shows the field even during a live drive, but every case also needs a non-blank
        // result and non-null fieldInfo.
        if (showField) {
            binding.footballFieldInclude.footballField.visibility = VISIBLE
            binding.footballFieldInclude.footballField.setFieldInfo(fieldInfo, teamProvider, game)
        } else {
            binding.footballFieldInclude.footballField.visibility = GONE
        }
    }
}
