/*
 * Turns a Team record into a TeamName and draws it with Compose. A TeamName holds a primary name,
 * an optional secondary name, and a flag that puts the secondary name above or below the primary
 * one. The Game extensions look up the away or home team through TeamRecordProvider, and every
 * builder ends in Team.toTeamName. On screen, TeamNameRow draws a present secondary name as a
 * separate Text line around TeamNamePrimaryText. TeamNamePrimaryText forces TeamNameText down to
 * one line and shows favorite, possession and record in a suffix next to it. TeamNameText used
 * alone can build the two-line layout inside one annotated string.
 */
package com.selterex.app.model

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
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

import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.favoriteIconInlineContent
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamRecordProvider

/**
 * Plain value holder with data-class equality. The order of the two parts in formatName and in the
 * composables below comes from secondaryOnTop.
 */
data class TeamName(
    @JvmField val primaryName: String = "Unknown",
    @JvmField val secondaryName: String? = null,
    @JvmField val secondaryOnTop: Boolean = false,
) {
    /**
     * lineBreak picks a line break over a space between the two parts. With no secondary name,
     * only the primary name is returned.
     */
    fun formatName(lineBreak: Boolean): String {
        // The Elvis return skips the separator when there is no secondary name. For example,
        // TeamName("B", "A", true) gives "A B" with lineBreak false and "A\nB" with lineBreak
        // true, while secondaryOnTop false gives "B A".
        val secondary = secondaryName ?: return primaryName
        val separator = if (lineBreak) "\n" else " "
        return if (secondaryOnTop) secondary + separator + primaryName else primaryName + separator + secondary
    }
}

/**
 * Yields null when the provider returns null for awayId. Otherwise the three flags go unchanged to
 * toTeamName.
 */
fun Game.awayTeamName(
    teamProvider: TeamRecordProvider,
    showHiddenFeatures: Boolean,
    longTeamNames: Boolean = false,
    modified: Boolean = false,
): TeamName? = teamProvider.getTeamById(awayId)?.toTeamName(showHiddenFeatures, longTeamNames, modified)

/**
 * Same as awayTeamName but resolves homeId.
 */
fun Game.homeTeamName(
    teamProvider: TeamRecordProvider,
    showHiddenFeatures: Boolean,
    longTeamNames: Boolean = false,
    modified: Boolean = false,
): TeamName? = teamProvider.getTeamById(homeId)?.toTeamName(showHiddenFeatures, longTeamNames, modified)

/**
 * Always asks for the full name: hidden features and long names are both on, and the parts are
 * joined by a space. A non-blank secondary name is therefore included, so "A" over "B" reads "A
 * B".
 */
val Team.contentDescription: String
    get() = toTeamName(showHiddenFeatures = true, longTeamNames = true).formatName(false)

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
    // Abbreviation needs both showHiddenFeatures and modified, so "Buccaneers" becomes "Bucs" only
    // then. With showHiddenFeatures false, college teams keep primaryName and every other team
    // shows its secondaryName in the primary slot.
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

    // The secondary part survives only when longTeamNames and showHiddenFeatures are both true.
    // Otherwise the result has one name.
    val secondaryName = if (longTeamNames && showHiddenFeatures) this.secondaryName else null

    // The blank check turns an empty or whitespace secondary name into null, which is what every
    // null check below relies on. secondaryOnTop is true for every non-college league.
    return TeamName(
        primaryName,
        secondaryName?.takeIf { it.isNotBlank() },
        !League.isCollege(leagueId)
    )
}

/**
 * The same name as [toTeamName]; the screens and the Java callers (TeamNameKt.toTeamDisplayName)
 * use this name.
 */
fun Team.toTeamDisplayName(
    isShowHiddenFeatures: Boolean,
    longTeamNames: Boolean = false,
    modified: Boolean = false,
): TeamName = toTeamName(isShowHiddenFeatures, longTeamNames, modified)

/** The widget's team name: [toTeamDisplayName], with [abbreviated] shortening a few long names. */
fun Team.getTeamDisplayText(isShowHiddenFeatures: Boolean, abbreviated: Boolean = false): TeamName =
    toTeamDisplayName(isShowHiddenFeatures, modified = abbreviated)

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
    color: Color = LocalColors.current.text.primary,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Two lines when the secondary name is shown, otherwise one
    var maxLines = 1
    // The builder sets maxLines as a side effect, so the Text call must come after it.
    val text = buildAnnotatedString {
        // forceNoSecondary drops an existing secondary name and falls into the one-line branch.
        if (teamName.secondaryName != null && !forceNoSecondary) {
            // The secondary name goes first, at secondaryFontSize, then a newline, then rank,
            // primary name and favorite on the second line.
            if (teamName.secondaryOnTop) {
                withStyle(SpanStyle(fontSize = secondaryFontSize)) {
                    append(teamName.secondaryName)
                }
                append("\n")

                // The rank is bold and carries its own trailing space. For example, rank "5" and
                // primary "B" render as "5 B".
                if (rank != null) {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("$rank ")
                    }
                }
                append(teamName.primaryName)
                if (favorite) {
                    // The "favorite" id must match the key of the inlineContent map passed to Text
                    // below, or the icon is not drawn.
                    appendInlineContent("favorite")
                }
            } else {
                // The primary line comes first, then the secondary name below it at the smaller
                // size.
                if (rank != null) {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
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
            // Two lines fit both parts. Longer text is cut with an ellipsis.
            maxLines = 2
        } else {
            // With no secondary name, or when it is forced off, rank, primary name and favorite
            // share a single line.
            if (rank != null) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("$rank ")
                }
            }
            append(teamName.primaryName)
            if (favorite) {
                appendInlineContent("favorite")
            }
        }
    }
    // fontSize applies to the whole string. The secondary spans override it with
    // secondaryFontSize. The favorite icon is 12sp and uses the active icon color.
    Text(
        text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        inlineContent = mapOf(
            "favorite" to favoriteIconInlineContent(12.sp, LocalColors.current.iconColors.active)
        ),
        onTextLayout = onTextLayout
    )
}

/**
 * Draws the name on one line with a suffix of favorite and possession icons plus an optional
 * record. It backs both branches of TeamNameRow.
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
    color: Color = LocalColors.current.text.primary,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // Suffix order is favorite icon, possession icon, then a space and the record. The record is
    // drawn smaller and semibold in the secondary text color.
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
                    color = LocalColors.current.text.secondary,
                    fontSize = recordFontSize,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(record)
            }
        }
    }
    // Keys must match the ids appended to the suffix above. Possession reserves a 16sp square,
    // centered vertically, that holds a diamond glyph.
    val inlineContent = mapOf(
        "favorite" to favoriteIconInlineContent(12.sp, LocalColors.current.iconColors.active),
        "possession" to InlineTextContent(
            Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center)
        ) {
            Text("◆")
        }
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // favorite is left at its default, so the favorite icon appears only in the suffix. weight
        // with fill = false lets a long name shrink and ellipsize while the suffix keeps its
        // space, and a short name is not stretched.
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
        // The suffix is limited to one line and shares the name's color and size.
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
 * Public entry for a team line with an optional rank, favorite, possession and record.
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
        color: Color = LocalColors.current.text.primary,
        lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // The local copy allows the smart cast to non-null String inside the branch.
    val secondaryName = teamName.secondaryName
    if (secondaryName != null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Secondary name on its own line above the primary line
            if (teamName.secondaryOnTop) {
                // offset moves only the drawing, not the measured size. This line is pushed 4dp
                // down toward the primary line without changing the Column's height.
                Text(
                    secondaryName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = 4.dp)
                        .wrapContentHeight(),
                    color = color,
                    fontSize = secondaryFontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // forceNoSecondary is true because this Column already draws the secondary name as its
            // own Text. Without it the name would appear twice.
            TeamNamePrimaryText(
                teamName,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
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
            if (!teamName.secondaryOnTop) {
                // Drawn 2dp higher to sit closer to the primary line above it, again without
                // changing the layout size.
                Text(
                    secondaryName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .offset(y = (-2).dp),
                    color = color,
                    fontSize = secondaryFontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    } else {
        // Without a secondary name, the caller's modifier is passed on as is, with no fillMaxWidth
        // or wrapContentHeight added.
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
