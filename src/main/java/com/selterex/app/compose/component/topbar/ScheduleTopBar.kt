/*
 * Builds the schedule screen's top bar from a TopBarState.Schedule: a drawer menu button on the
 * left, a refresh spinner and a filter button on the right, and a centered title. The title is an
 * annotated string built from the state's calendar and filter labels, and AnimatedContent swaps it
 * with no enter or exit animation whenever the string changes.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.with
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.topbar.component.TopBarCenterBox
import com.selterex.app.compose.component.topbar.component.TopBarFilterIcon
import com.selterex.app.compose.component.topbar.component.TopBarMenuIcon
import com.selterex.app.compose.component.topbar.component.TopBarSpinnerIcon
import com.selterex.app.compose.model.TopBarState

@OptIn(ExperimentalAnimationApi::class)
@Composable
@Suppress("FunctionName")
fun ScheduleTopBar(
    drawerState: DrawerState,
    state: TopBarState.Schedule,
) {
    // Null labels become empty strings, so the builder below can append them without null checks.
    val calendar = state.calendarLabel.orEmpty()
    val filter = state.filterLabel.orEmpty()
    val collapsed = state.calendarCollapsed
    // Either the styled calendar label with an optional filter line beneath it, or the filter label alone
    val text = buildAnnotatedString {
        // When calendarCollapsed is false, only the filter label is shown, at the default text
        // size; a filter of "Home games" yields just that text.
        if (collapsed.not()) {
            append(filter)
        } else {
            // In the collapsed case, the calendar label takes the first line at 16sp.
            withStyle(SpanStyle(fontSize = 16.sp)) {
                append(calendar)
            }
            // A blank filter adds nothing, so no empty second line appears under the calendar
            // label.
            if (filter.isBlank().not()) {
                // The newline sits inside the 12.5sp span, so the break and the second line share
                // the smaller size; calendar "May" and filter "Home" give two lines, at 16sp and
                // then 12.5sp.
                withStyle(SpanStyle(fontSize = 12.5.sp)) {
                    append("\n")
                    append(filter)
                }
            }
        }
    }
    TopBarCenterBox(
        navigationIcon = {
            TopBarMenuIcon(
                drawerState = drawerState,
            )
        },
        actions = listOf(
            {
                // The spinner and the filter icon are emitted from one lambda, so together they
                // fill a single action slot.
                TopBarSpinnerIcon(
                    spin = state.refreshing,
                )
                TopBarFilterIcon(
                    onScheduleFilterTap = state.onFilterTap,
                )
            }
        ),
        content = {
            AnimatedContent(
                targetState = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center),
                transitionSpec = {
                    EnterTransition.None with ExitTransition.None
                },
            ) { targetText ->
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = targetText,
                )
            }
        }
    )
}
