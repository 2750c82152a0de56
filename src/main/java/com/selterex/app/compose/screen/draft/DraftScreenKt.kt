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
import com.selterex.app.compose.lifecycle.attachLifecycleObserver
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.screen.draft.ScheduleItem.AdItem
import com.selterex.app.compose.screen.draft.ScheduleItem.DraftItem.PickItem
import com.selterex.app.compose.screen.draft.ScheduleItem.DraftItem.RoundHeaderItem
import com.selterex.app.compose.theme.LocalColorTheme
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
  viewModel.attachLifecycleObserver()

  val scheduleItem by viewModel.uiStateFlow.collectAsState()
  // This runs on every recomposition of this scope, so the receiver must tolerate repeated calls
  // with an unchanged top bar state.
  onTopBarStateChange(scheduleItem.topBarState)

  // The list is composed only once items exist. Its remembered scroll state therefore reads
  // initialFirstVisibleItemIndex when there is content to position.
  if (scheduleItem.sectionItems.isNotEmpty()) {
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
  state: ScheduleItem,
  onPickTapped: (Int) -> Unit,
) {
  // initialFirstVisibleItemIndex is used only when this state is first remembered. Later changes
  // to it do not move the list.
  val listState =
    rememberLazyListState(
      initialFirstVisibleItemIndex = state.initialFirstVisibleItemIndex,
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
      state.sectionItems.forEach { item ->
        when (item) {
          is RoundHeaderItem -> {
            stickyHeader(key = item.key) { RoundHeader(state = item) }
          }
          is PickItem -> {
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
private fun RoundHeader(state: RoundHeaderItem) {
  Text(
    modifier =
      Modifier
        .background(color = LocalColorTheme.current.backgroundColors.surface)
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 12.dp, vertical = 6.dp),
    text =
      buildAnnotatedString {
        append(stringResource(R.string.draft_round, state.round))
        // A null or blank abbreviation adds no second line.
        if (!state.abbreviation.isNullOrBlank()) {
          withStyle(
            SpanStyle(
              fontSize = 14.sp,
              fontWeight = FontWeight.Normal,
            ),
          ) {
            append("\n" + state.abbreviation)
          }
        }
      },
    color = LocalColorTheme.current.textColors.primary,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
  )
}

/**
 * Renders the current on-the-clock entry, showing either an on-the-clock or a
 * pick-is-in label above the team, round and pick details.
 */
@Composable
private fun ColumnScope.Clock(state: AdItem) {
  Row(
    modifier =
      Modifier
        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 6.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // With no image name the row shows only the text.
    state.pick.imageName?.let {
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
          if (state.pick.isOnClock) {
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
            // overallPickId, then pickNumberId.
            append(
              stringResource(
                R.string.draft_team_round_pick,
                state.pick.teamUniversityName,
                state.pick.overallPickId,
                state.pick.pickNumberId,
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
  state: PickItem,
  onPickTapped: (Int) -> Unit,
) {
  Column {
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .then(
            if (state.isTappable()) {
              // Keying remember on both the callback and the item keeps the lambda identity stable
              // across recompositions. The callback receives teamUniversityId.
              Modifier.clickable(
                onClick = remember(onPickTapped, state) { { onPickTapped(state.teamUniversityId) } },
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
            append(state.pickNumberId.toString())
            // The second line appears only when overallPickId exceeds 1. For overallPickId 1, only
            // the pick number is shown.
            if (state.overallPickId > 1) {
              withStyle(
                SpanStyle(
                  color = LocalColorTheme.current.textColors.tertiary,
                  fontSize = 14.sp,
                ),
              ) { append("\n" + state.teamUniversityId) }
            }
          },
        color = LocalColorTheme.current.textColors.primary,
        fontSize = 17.sp,
        textAlign = TextAlign.Center,
      )

      state.imageName?.let {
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
    Divider(color = LocalColorTheme.current.backgroundColors.surface)
  }
}

/**
 * Player and team text of a pick; falls back to the team alone when no player
 * is known. Trades are marked with an arrow and the traded text.
 */
@Composable
fun RowScope.PickText(state: PickItem) {
  Text(
    modifier =
      Modifier
        .padding(start = 20.dp)
        .wrapContentHeight()
        .weight(1f),
    text =
      buildAnnotatedString {
        state.playerSchool?.let { school ->
          append(school.name)

          // Null phrases are dropped before joining. Phrases A and B give "A • B", a single phrase
          // gives it with no separator, and two nulls give an empty string, so no subtitle line is
          // added.
          val subtitle =
            listOfNotNull(school.positionPhrase, school.pickPhrase)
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
              color = LocalColorTheme.current.textColors.tertiary,
              fontSize = 14.sp,
              fontWeight = FontWeight.Bold,
            ),
          ) {
            append("\n" + state.teamUniversityName)
            if (!state.tradedText.isNullOrBlank()) {
              // The U+FE0E variation selector asks for text rather than emoji presentation of the
              // arrow, so it follows the span's color and size.
              withStyle(SpanStyle(fontSize = 11.sp)) { append(" \u21c6\ufe0e ") }
              append(state.tradedText)
            }
          }
        } ?: run {
          // Reached when playerSchool is null: the team name becomes the primary line instead of
          // the tertiary one.
          append(state.teamUniversityName)
          if (!state.tradedText.isNullOrBlank()) {
            withStyle(SpanStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
              append("\n\u21c6\ufe0e " + state.tradedText)
            }
          }
        }
      },
    color = LocalColorTheme.current.textColors.primary,
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
  )
}
