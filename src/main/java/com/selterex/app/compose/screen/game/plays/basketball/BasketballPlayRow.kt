/*
 * Renders one basketball play as a full-width row: a team name or logo box, the play text, and the
 * away and home scores when both are known. The row gets a highlight background when the item is
 * flagged. The play text combines label and description, and any lines after the first are shown
 * in a secondary style.
 */
package com.selterex.app.compose.screen.game.plays.basketball

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.team.TeamTextOrLogoBox
import com.selterex.app.compose.screen.game.plays.BasketballPlayItem
import com.selterex.app.compose.screen.game.plays.TeamScoreText
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

@Composable
fun BasketballPlayRow(
	state: BasketballPlayItem,
	modifier: Modifier = Modifier
) {
	// Background comes before padding in the chain, so the highlight also fills the padded edges
	// of the row.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.then(
				if (state.isHighlighted) {
					Modifier.background(
						color = LocalColors.current.background.highlight
					)
				} else Modifier
			)
			.padding(horizontal = 12.dp, vertical = 8.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		TeamTextOrLogoBox(
			modifier = Modifier
				.fillMaxHeight()
				.width(LocalDensity.current.spToDp(38.sp)),
			teamName = state.teamName,
			logoResource = state.teamLogo,
			logoContentDescription = state.teamName,
			logoSize = LocalDensity.current.spToDp(22.sp),
			fontSize = 14.sp,
			fontWeight = FontWeight.Bold
		)

		// The first line stays plain; any further lines are joined and shown in a second style
		val splitPlays = (state.label + ": " + state.description).split('\n')
		Text(
			text = buildAnnotatedString {
				// split always returns at least one element, so index 0 is safe even when the text
				// has no newline. For example, "Shot: made\nassist A\nfoul" gives a plain "Shot:
				// made", then "assist A foul" below it.
				append(splitPlays[0])
				if (splitPlays.size > 1) {
					withStyle(
						style = SpanStyle(
							color = LocalColors.current.text.secondary,
							fontWeight = FontWeight.Medium
						)
					) {
						// The newline sits inside the styled span, so the joined extra lines start
						// on their own second line.
						append("\n")
						append(splitPlays.drop(1).joinToString(" "))
					}
				}
			},
			modifier = Modifier
				.padding(start = 8.dp)
				.weight(1f),
			color = LocalColors.current.text.primary,
			fontSize = 14.sp,
			fontWeight = FontWeight.SemiBold
		)

		// When either score is null, both score cells are left out and the weighted text takes the
		// freed width.
		if (state.awayScore != null && state.homeScore != null) {
			// Away comes first. teamScored marks the away cell for away plays and the home cell
			// for home plays.
			TeamScoreText(
				modifier = Modifier
					.padding(start = 12.dp, end = 6.dp)
					.width(32.dp),
				text = state.awayScore.toString(),
				teamScored = !state.isHomeTeamPlay
			)
			TeamScoreText(
				modifier = Modifier
					.width(32.dp),
				text = state.homeScore.toString(),
				teamScored = state.isHomeTeamPlay
			)
		}
	}
}
