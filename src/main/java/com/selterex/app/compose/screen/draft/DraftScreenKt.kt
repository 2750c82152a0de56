package com.selterex.app.compose.screen.draft

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp
import com.sports.schedules.college.basketball.ncaa.R

/**
 * Draft screen: publishes the top bar state and shows the pick list once it has items.
 *
 * @param viewModel View model supplying state and click callbacks.
 * @param onTopBarStateChange Called with the top bar state on every composition.
 */
@Composable
fun DraftScreen(
  viewModel: DraftViewModel,
  onTopBarStateChange: (TopBarState) -> Unit,
) {
  LifecycleResumePauseEffect(viewModel)

  val scheduleItem by viewModel.state.collectAsState()
  // This runs on every recomposition of this scope, so the receiver must tolerate repeated calls
  // with an unchanged top bar state.
  onTopBarStateChange(scheduleItem.topBarState)

  // The list is composed only once items exist. Its remembered scroll state therefore reads
  // initialFirstVisibleItemIndex when there is content to position.
  if (scheduleItem.items.isNotEmpty()) {
    DraftScreen(
      state = scheduleItem,
      onPickTapped = viewModel::onPickTapped,
    )
  }
}

/**
 * Renders the sticky-header list of rounds and picks, plus the optional
 * on-the-clock header.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DraftScreen(
  state: DraftState,
  onPickTapped: (Int) -> Unit,
) {
  // initialFirstVisibleItemIndex is used only when this state is first remembered. Later changes
  // to it do not move the list.
  val listState =
    rememberLazyListState(
      initialFirstVisibleItemIndex = state.initialScrollIndex,
    )

  Column {
    state.clock?.let { Clock(state = it) }

    // Weight lets the list fill the height left below the optional clock header.
    LazyColumn(
      modifier = Modifier.weight(1f),
      state = listState,
    ) {
      // Keys must be unique across headers and picks together, because LazyColumn throws on a
      // duplicate key. Item types other than these two add no entry.
      state.items.forEach { item ->
        when (item) {
          is Round -> {
            stickyHeader(key = item.key) { RoundHeader(state = item) }
          }
          is Pick -> {
            item(key = item.key) { PickRow(state = item, onPickTapped = onPickTapped) }
          }
        }
      }
    }
  }
}

/**
 * Full-width sticky header labeling a draft round, rendered atop a
 * theme-colored background.
 */
@Composable
private fun RoundHeader(state: Round) {
  Text(
    modifier =
      Modifier
        .background(color = LocalColors.current.background.secondary)
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 12.dp, vertical = 6.dp),
    text =
      buildAnnotatedString {
        append(stringResource(R.string.draft_round, state.number))
        // A null or blank abbreviation adds no second line.
        if (!state.dateTime.isNullOrBlank()) {
          withStyle(
            SpanStyle(
              fontSize = 14.sp,
              fontWeight = FontWeight.Normal,
            ),
          ) {
            append("\n" + state.dateTime)
          }
        }
      },
    color = LocalColors.current.text.primary,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
  )
}

/**
 * Renders the current on-the-clock entry, showing either an on-the-clock or a
 * pick-is-in label above the team, round and pick details.
 */
@Composable
private fun ColumnScope.Clock(state: DraftClock) {
  Row(
    modifier =
      Modifier
        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 6.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // With no image name the row shows only the text.
    state.tvClockPick.logo?.let {
      Image(
        painter = logoPainter(it),
        contentDescription = "",
        modifier = Modifier.size(96.dp),
      )
    }

    Text(
      modifier = Modifier.padding(horizontal = 12.dp),
      text =
        buildAnnotatedString {
          if (!state.tvClockPick.shouldDisplayComparison) {
            append(stringResource(R.string.draft_on_clock))
          } else {
            append(stringResource(R.string.draft_pick_is_in))
          }
          append("\n")
          withStyle(
            SpanStyle(
              fontSize = 18.sp,
              fontWeight = FontWeight.Bold,
            ),
          ) {
            // Arguments must stay in the order of the resource's placeholders: team name,
            // round, then roundPick.
            append(
              stringResource(
                R.string.draft_team_round_pick,
                state.tvClockPick.displayName,
                state.tvClockPick.round,
                state.tvClockPick.roundPick,
              ),
            )
          }
        },
      fontSize = 22.sp,
      fontWeight = FontWeight.Medium,
    )
  }
}

/**
 * Single draft pick row with pick number, team logo and pick text, followed
 * by a divider. The row is tappable only when the pick allows it.
 */
@Composable
private fun PickRow(
  state: Pick,
  onPickTapped: (Int) -> Unit,
) {
  Column {
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .then(
            if (state.player != null) {
              // Keying remember on both the callback and the item keeps the lambda identity stable
              // across recompositions. The callback receives overallPick.
              Modifier.clickable(
                onClick = remember(onPickTapped, state) { { onPickTapped(state.overallPick) } },
              )
            } else {
              // Padding is applied after this modifier, so the tap area includes the 8dp padding.
              Modifier
            },
          ).padding(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A fixed width keeps the logos and pick text aligned across rows whatever the number's
      // length.
      Text(
        modifier =
          Modifier
            .wrapContentHeight()
            .width(34.dp),
        text =
          buildAnnotatedString {
            append(state.roundPick.toString())
            // The second line appears only after round 1. In round 1, only the pick number is
            // shown.
            if (state.round > 1) {
              withStyle(
                SpanStyle(
                  color = LocalColors.current.text.tertiary,
                  fontSize = 14.sp,
                ),
              ) { append("\n" + state.overallPick) }
            }
          },
        color = LocalColors.current.text.primary,
        fontSize = 17.sp,
        textAlign = TextAlign.Center,
      )

      state.logo?.let {
        Image(
          modifier =
            Modifier
              .padding(start = 8.dp)
              .size(LocalDensity.current.spToDp(32.sp)),
          painter = logoPainter(it),
          contentDescription = "",
        )
      }

      PickText(state = state)
    }
    Divider(color = LocalColors.current.background.secondary)
  }
}

/**
 * Player and team text of a pick; falls back to the team alone when no player
 * is known. Trades are marked with an arrow and the traded text.
 */
@Composable
fun RowScope.PickText(state: Pick) {
  Text(
    modifier =
      Modifier
        .padding(start = 20.dp)
        .wrapContentHeight()
        .weight(1f),
    text =
      buildAnnotatedString {
        state.player?.let { player ->
          append(player.name)

          // Null phrases are dropped before joining. Phrases A and B give "A • B", a single phrase
          // gives it with no separator, and two nulls give an empty string, so no subtitle line is
          // added.
          val subtitle =
            listOfNotNull(player.position, player.collegeOrCountryName)
              .joinToString(" \u2022 ")
          if (subtitle.isNotBlank()) {
            withStyle(
              SpanStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
              ),
            ) { append("\n" + subtitle) }
          }

          withStyle(
            SpanStyle(
              color = LocalColors.current.text.tertiary,
              fontSize = 14.sp,
              fontWeight = FontWeight.Bold,
            ),
          ) {
            append("\n" + state.displayName)
            if (!state.pickedForDisplayName.isNullOrBlank()) {
              // The U+FE0E variation selector asks for text rather than emoji presentation of the
              // arrow, so it follows the span's color and size.
              withStyle(SpanStyle(fontSize = 11.sp)) { append(" \u21c6\ufe0e ") }
              append(state.pickedForDisplayName)
            }
          }
        } ?: run {
          // Reached when player is null: the team name becomes the primary line instead of
          // the tertiary one.
          append(state.displayName)
          if (!state.pickedForDisplayName.isNullOrBlank()) {
            withStyle(SpanStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
              append("\n\u21c6\ufe0e " + state.pickedForDisplayName)
            }
          }
        }
      },
    color = LocalColors.current.text.primary,
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
  )
}
