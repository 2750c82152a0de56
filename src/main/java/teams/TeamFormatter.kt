package teams

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.ui.appComponent
import com.selterex.domain.model.team.Team

/** The team name and logo the draft views show. */
object TeamFormatter {

    /** The team's logo ([size] pixels square when given), or null when logos are off or the team has none. */
    fun logoDrawable(team: Team, context: Context, size: Int? = null): Drawable? =
        (context.appComponent.teamVisualProvider.get() as TeamVisualProvider).getTeamLogoResource(team)
            ?.let { ContextCompat.getDrawable(context, it) }
            ?.apply { if (size != null) setBounds(0, 0, size, size) }

    /** The team's name on one line: its primary name alone when [useShortName], else with its secondary name. */
    fun displayName(team: Team, useShortName: Boolean): String =
        team.toTeamName(showHiddenFeatures = !useShortName, longTeamNames = !useShortName).formatName(false)
}
