/*
 * Draws a horizontal, scrollable row of two-line calendar entries from a CalendarState and keeps
 * the selected entry centred. A null state renders nothing. Each item is drawn by
 * CalendarItemView, which highlights the entry at selectedIndex. A tap only reports its index
 * through onCalendarTap and then centres that item; the highlight changes only when a new state
 * arrives with a different selectedIndex. An effect centres the selected item again whenever the
 * selection or the item count changes.
 */
package com.selterex.app.compose.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.scrollToItemCentered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CalendarBar(calendarState: CalendarState?, onCalendarTap: (Int) -> Unit) {
    if (calendarState == null) return
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // selectedIndex sets the first visible item only when the state is first created; later
    // selection changes are handled by the LaunchedEffect at the end of CalendarBar.
    val listState = rememberLazyListState(calendarState.selectedIndex)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyRow(
            modifier = Modifier
                .background(color = LocalColors.current.calendarBar.background)
                .wrapContentHeight()
                .fillMaxWidth()
                .wrapContentHeight(),
            state = listState
        ) {
            items(
                count = calendarState.items.size,
                key = { index -> calendarState.items[index].key }
            ) { index ->
                CalendarItemView(
                    modifier = Modifier
                        .wrapContentWidth()
                        .heightIn(min = 52.dp)
                        .clickable {
                            onCalendarTap(index)
                            // The scroll starts 150 ms after the tap is reported, in the scope
                            // remembered by CalendarBar rather than inside the click handler.
                            coroutineScope.launch {
                                delay(150L)
                                listState.scrollToItemCentered(index)
                            }
                        }
                        .padding(horizontal = 24.dp),
                    item = calendarState.items[index],
                    selected = calendarState.selectedIndex == index
                )
                // Every item but the last gets a divider, so with 3 items only indices 0 and 1
                // draw one.
                if (index != calendarState.items.lastIndex) Divider()
            }
        }
        Divider(color = LocalColors.current.calendarBar.divider)
    }
    // Restarts whenever selectedIndex or the number of items changes, and runs the same centring
    // call twice with 50 ms between them.
    LaunchedEffect(key1 = calendarState.selectedIndex, calendarState.items.size) {
        listState.scrollToItemCentered(calendarState.selectedIndex, true)
        delay(50L)
        listState.scrollToItemCentered(calendarState.selectedIndex, true)
    }
}

@Composable
private fun CalendarItemView(modifier: Modifier, item: CalendarItem, selected: Boolean) {
    // topText keeps the Text's 15 sp bold style, while bottomText on the second line is overridden
    // to 13 sp medium.
    val text = buildAnnotatedString {
        append(item.topText)
        append("\n")
        withStyle(style = SpanStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)) {
            append(item.bottomText)
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentSize(),
            color = if (selected) LocalColors.current.calendarBar.selectedText else LocalColors.current.calendarBar.text,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )
    }
}
