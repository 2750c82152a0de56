/*
 * Turns a team's hex colour code into a Compose Color and its slug-named drawable into a logo
 * resource id, returning null for a null team and for blank, unparsable or missing values.
 */
package com.selterex.app.provider

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import ac.logError
import ac.logWarning
import app.display.TeamHelpers
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Both caches are keyed by team id and store only successful lookups. A missing color or logo is
 * looked up again on every call (Kotlin port of TeamVisualProvider.java).
 */
class TeamVisualProvider(
    val context: Context,
    private val settingsProvider: SettingsProvider,
    private val appConfigProvider: AppConfigProvider
) {
    private val logoCache = ConcurrentHashMap<Int, Int>()
    private val colorCache = ConcurrentHashMap<Int, Color>()

    fun getTeamColor(team: Team?): Color? {
        if (team == null) return null
        colorCache[team.id]?.let { return it }
        if (team.colorHexCode.isBlank()) return null
        return try {
            // The code may come with or without a leading '#'; parseColor throws on malformed
            // text, which the catch logs and turns into null.
            Color(android.graphics.Color.parseColor("#" + team.colorHexCode.removePrefix("#")))
                .also { colorCache[team.id] = it }
        } catch (e: Throwable) {
            logWarning(e.toString())
            null
        }
    }

    fun teamColor(team: Team?): Color? = getTeamColor(team)

    fun isLogoEnabled(): Boolean = appConfigProvider.isShowHiddenFeatures && settingsProvider.isShowLogos

    fun getTeamLogoResource(team: Team?): Int? {
        // The setting check comes before the cache, so turning logos off hides them even for teams
        // already cached.
        if (!isLogoEnabled() || team == null) return null
        logoCache[team.id]?.let { return it }
        return try {
            val identifier = context.resources.getIdentifier("logo_" + TeamHelpers.slugName(team), "drawable", context.packageName)
            // getIdentifier returns 0 when no drawable has that name; loading the drawable before
            // caching means one that fails to load throws into the catch instead of being cached.
            if (identifier > 0) {
                ContextCompat.getDrawable(context, identifier)
                logoCache[team.id] = identifier
                identifier
            } else null
        } catch (e: Throwable) {
            logError(e)
            null
        }
    }

    fun logoResource(team: Team?): Int? = getTeamLogoResource(team)
}
