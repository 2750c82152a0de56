package com.selterex.app.model

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.z
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.theme.LocalAppTheme
import com.selterex.app.ext.favoriteInlineContent
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamProvider

/**
 * Null when the provider has no team for the away id.
 */
fun Game.awayTeamName(
    teamProvider: TeamProvider,
    showHiddenFeatures: Boolean,
    longTeamNames: Boolean = false,
    modified: Boolean = false,
): TeamName? = teamProvider.getTeam(awayId)?.toTeamName(showHiddenFeatures, longTeamNames, modified)

/**
 * Null when the provider has no team for the home id.
 */
fun Game.homeTeamName(
    teamProvider: TeamProvider,
    showHiddenFeatures: Boolean,
    longTeamNames: Boolean = false,
    modified: Boolean = false,
): TeamName? = teamProvider.getTeam(homeId)?.toTeamName(showHiddenFeatures, longTeamNames, modified)

/**
 * Both flags are forced on, so the description can include a non-blank secondary name even where
 * the screen hides it.
 */
val Team.contentDescription: String
    get() = toTeamName(showHiddenFeatures = true, longTeamNames = true).format()

/**
 * Returns a [TeamName] instance
 *
 * @param longTeamNames whether the secondary name is kept (only when [showHiddenFeatures] is set)
 * @param modified whether Diamondbacks, Buccaneers and Golden Knights are shortened
 * (only when [showHiddenFeatures] is set)
 */
fun Team.toTeamName(
    showHiddenFeatures: Boolean,
    longTeamNames: Boolean = false,
    modified: Boolean = false,
): TeamName {
    // Without hidden features, non-college teams show their secondary name as the main name and
    // college teams keep the primary name. The shortened forms are used only when both flags are
    // set.
    val primaryName = if (showHiddenFeatures) {
        if (modified) {
            when (this.primaryName) {
                "Diamondbacks" -> "D-Backs"
                "Buccaneers" -> "Bucs"
                "Golden Knights" -> "Knights"
                else -> this.primaryName
            }
        } else this.primaryName
    } else if (League.isCollege(leagueId)) this.primaryName else this.secondaryName

    // The secondary name is kept only when both flags are set. Otherwise the result always carries
    // a null secondary name.
    val secondaryName = if (longTeamNames && showHiddenFeatures) this.secondaryName else null

    // A blank secondary name becomes null, so callers never render an empty second line. The third
    // argument is true exactly for non-college leagues.
    return TeamName(
        primaryName,
        secondaryName?.takeIf { it.isNotBlank() },
        !League.isCollege(leagueId)
    )
}

/**
 * Text composable that shows all available team name information
 *
 * @param modifier modifier to apply to the text composable
 * @param fontSize font size of the [TeamName.primaryName]
 * @param favorite appends the favorite inline content after the primary name
 */
@Composable
fun TeamNameText(
    teamName: TeamName,
    modifier: Modifier = Modifier,
    forceNoSecondary: Boolean = false,
    fontSize: TextUnit = 18.sp,
    secondaryFontSize: TextUnit = 14.sp,
    rank: String? = null,
    favorite: Boolean = false,
    color: Color = LocalAppTheme.current.textColors.primary,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Two lines when the secondary name is shown, otherwise one
    var maxLines = 1
    val text = buildAnnotatedString {
        // Normalized names put the secondary name above the primary one, and others put it below.
        // Rank and favorite always stay attached to the primary name.
        if (teamName.secondaryName != null && !forceNoSecondary) {
            if (teamName.isNormalizedDisplayName) {
                withStyle(SpanStyle(fontSize = secondaryFontSize)) {
                    append(teamName.secondaryName)
                }
                append("\n")

                if (rank != null) {
                    withStyle(SpanStyle(fontWeight = FontWeight.a())) {
                        append("$rank ")
                    }
                }
                append(teamName.primaryName)
                if (favorite) {
                    // The "favorite" id must match the key in the inlineContent map passed to Text
                    // below, or no icon is drawn.
                    appendInlineContent("favorite")
                }
            } else {
                if (rank != null) {
                    withStyle(SpanStyle(fontWeight = FontWeight.a())) {
                        append("$rank ")
                    }
                }
                append(teamName.primaryName)
                if (favorite) {
                    appendInlineContent("favorite")
                }
                append("\n")
                withStyle(SpanStyle(fontSize = secondaryFontSize)) {
                    append(teamName.secondaryName)
                }
            }
            maxLines = 2
        } else {
            if (rank != null) {
                withStyle(SpanStyle(fontWeight = FontWeight.a())) {
                    append("$rank ")
                }
            }
            append(teamName.primaryName)
            if (favorite) {
                appendInlineContent("favorite")
            }
        }
    }
    // The builder has already run by now, so maxLines holds its final value of 1 or 2.
    Text(
        text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        lineHeight = lineHeight,
        overflow = TextOverflow.b(),
        maxLines = maxLines,
        inlineContent = mapOf(
            "favorite" to favoriteInlineContent(12.sp, LocalAppTheme.current.iconColors.favorite)
        ),
        onTextLayout = onTextLayout
    )
}

/**
 * Draws the name and a one-line suffix (favorite, possession, record) side by side. The suffix is
 * a separate Text so it is not cut off when the name overflows.
 */
@Composable
private fun TeamNamePrimaryText(
    teamName: TeamName,
    modifier: Modifier = Modifier,
    forceNoSecondary: Boolean = false,
    fontSize: TextUnit = 18.sp,
    secondaryFontSize: TextUnit = 14.sp,
    recordFontSize: TextUnit = 12.sp,
    rank: String? = null,
    isFavorite: Boolean = false,
    record: String? = null,
    possession: Boolean = false,
    color: Color = LocalAppTheme.current.textColors.primary,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // Icon placeholders are appended with no separator, and a space is added only before the
    // record.
    val suffix = buildAnnotatedString {
        if (isFavorite) {
            appendInlineContent("favorite")
        }
        if (possession) {
            appendInlineContent("possession")
        }
        if (record != null) {
            append(" ")
            withStyle(
                SpanStyle(
                    color = LocalAppTheme.current.textColors.secondary,
                    fontSize = recordFontSize,
                    fontWeight = FontWeight.b()
                )
            ) {
                append(record)
            }
        }
    }
    // The keys must match the ids appended to the suffix above.
    val inlineContent = mapOf(
        "favorite" to favoriteInlineContent(12.sp, LocalAppTheme.current.iconColors.favorite),
        "possession" to InlineTextContent(
            Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.f())
        ) {
            Text("◆")
        }
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.i()
    ) {
        // The weight with fill = false makes the name take only the width left after the suffix is
        // measured, so the name truncates instead of the suffix. Favorite is not passed here
        // because the suffix already shows it.
        TeamNameText(
            teamName,
            modifier = Modifier.weight(1f, fill = false),
            forceNoSecondary = forceNoSecondary,
            fontSize = fontSize,
            secondaryFontSize = secondaryFontSize,
            rank = rank,
            color = color,
            lineHeight = lineHeight,
        )
        Text(
            suffix,
            color = color,
            fontSize = fontSize,
            maxLines = 1,
            inlineContent = inlineContent,
        )
    }
}

/**
 * With a secondary name, the name is split into separate Texts so the suffix sits beside the
 * primary line only.
 */
@Composable
fun TeamNameRow(
        teamName: TeamName,
        modifier: Modifier = Modifier,
        fontSize: TextUnit = 18.sp,
        secondaryFontSize: TextUnit = 14.sp,
        recordFontSize: TextUnit = 12.sp,
        rank: String? = null,
        isFavorite: Boolean = false,
        record: String? = null,
        possession: Boolean = false,
        color: Color = LocalAppTheme.current.textColors.primary,
        lineHeight: TextUnit = TextUnit.Unspecified,
) {
    val secondaryName = teamName.secondaryName
    if (secondaryName != null) {
        Column(
            modifier = modifier
                .z()
                .n()
        ) {
            // Secondary name on its own line above the primary line
            if (teamName.isNormalizedDisplayName) {
                Text(
                    secondaryName,
                    modifier = Modifier
                        .z()
                        .c(y = 4.dp)
                        .n(),
                    color = color,
                    fontSize = secondaryFontSize,
                    overflow = TextOverflow.b(),
                    maxLines = 1
                )
            }
            // forceNoSecondary = true stops TeamNameText from drawing the secondary name a second
            // time, since this Column already draws it.
            TeamNamePrimaryText(
                teamName,
                modifier = Modifier
                    .z()
                    .n(),
                forceNoSecondary = true,
                fontSize = fontSize,
                secondaryFontSize = secondaryFontSize,
                recordFontSize = recordFontSize,
                rank = rank,
                isFavorite = isFavorite,
                record = record,
                possession = possession,
                color = color,
                lineHeight = lineHeight,
            )
            // Secondary name on its own line below the primary line
            if (!teamName.isNormalizedDisplayName) {
                Text(
                    secondaryName,
                    modifier = Modifier
                        .z()
                        .n()
                        .c(y = (-2).dp),
                    color = color,
                    fontSize = secondaryFontSize,
                    overflow = TextOverflow.b(),
                    maxLines = 1
                )
            }
        }
    } else {
        // No secondary name exists here, so the default forceNoSecondary makes no difference.
        TeamNamePrimaryText(
            teamName,
            modifier = modifier,
            fontSize = fontSize,
            secondaryFontSize = secondaryFontSize,
            recordFontSize = recordFontSize,
            rank = rank,
            isFavorite = isFavorite,
            record = record,
            possession = possession,
            color = color,
            lineHeight = lineHeight,
        )
    }
}
