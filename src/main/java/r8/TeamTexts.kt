package r8

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.display.getStatusText
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.ui.appComponent
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team

/*
 * Team and game texts of the View game and team screens, named as those files import them.
 */

/** The team's logo as the Compose screens find it (a "logo_<slug>" drawable), or null without one or with logos off. */
fun Team.getLogo(context: Context): Drawable? =
    (context.appComponent.teamVisualProvider.get() as TeamVisualProvider).getTeamLogoResource(this)
        ?.let { AppCompatResources.getDrawable(context, it) }

/** The team's name on one line, in the app's team-name format ([nameFormat], AppConfigProvider.teamNameFormat). */
fun Team.getDisplayName(nameFormat: Boolean): String = toTeamName(nameFormat).formatName(false)

object GameTextFormatter {
    /** The game's note (its bowl or series), or "" without one. */
    fun label(game: Game): String = game.bowl ?: game.gameSeries ?: ""

    /** "Final", "Final/OT", "Postponed"…; [plain] leaves out the overtime and shoot-out marks. */
    fun statusLabel(game: Game, context: Context, plain: Boolean): String =
        getStatusText(game, context.appComponent.resourceProvider.get() as ResourceProvider, plain)
}
