/*
 * Shows a scrollable list of options under a title that stays pinned while the list scrolls. It
 * marks the option at the selected index with a check mark, can show a colour swatch for an
 * option, and reports the tapped option's index through onSelection. The same state also travels
 * as a navigation argument. A route string is parsed from JSON with Moshi and stored in a Bundle
 * as a Parcelable. It is read back through a helper that uses the class-typed getParcelable
 * overload or the untyped one, depending on the platform check.
 */
package com.selterex.app.compose.component

import android.annotation.TargetApi
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavType

import com.selterex.app.AdSettings
import com.selterex.app.compose.theme.LocalColors
import com.squareup.moshi.Moshi

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BottomSheetSelector(
    state: BottomSheetSelectorState,
    onSelection: (Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(
            top = 24.dp,
            start = 8.dp,
            end = 8.dp,
        ),
    ) {
        // The header is painted with the heavy background colour, so rows scrolling underneath it
        // are hidden rather than showing through the title.
        stickyHeader {
            Column(
                modifier = Modifier
                    .background(LocalColors.current.background.heavy)
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    text = state.title,
                    color = LocalColors.current.text.title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )

                Divider(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 8.dp),
                    thickness = 2.dp,
                    color = LocalColors.current.divider,
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Each option gets its own item. The index passed to onSelection and compared with
        // selectedIndex is the option's position in state.options, so a selectedIndex outside that
        // range marks no row.
        state.options.forEachIndexed { index, option ->
            item {
                OptionRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .clickable { onSelection(index) }
                        .padding(vertical = 10.dp),
                    option = option,
                    selected = index == state.selectedIndex,
                )
            }
        }

        // Leaves a 32dp gap after the last option.
        item {
            Spacer(
                modifier =  Modifier
                    .height(32.dp)
                    .background(LocalColors.current.background.element)
            )
        }
    }
}

@Composable
private fun OptionRow(
    modifier: Modifier,
    option: BottomSheetSelectorState.Option,
    selected: Boolean,
) {
    Row (modifier = modifier, verticalAlignment = Alignment.CenterVertically)  {
        if (selected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "selected",
                modifier = Modifier.padding(start = 8.dp),
                tint = LocalColors.current.icon.accent,
            )
        } else {
            // This spacer matches the check icon's width: the default 24dp icon plus its 8dp start
            // padding gives 32dp. Titles therefore line up whether or not a row is selected.
            Spacer(modifier = Modifier.width(32.dp))
        }

        // The swatch appears only when the option has a colour, and the border is added only when
        // the theme is not dark.
        option.color?.let { value ->
            Box(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .then(
                        if (!LocalColors.current.isDark) Modifier.border(
                            width = 4.dp,
                            color = if (LocalColors.current.isDark) Color.White else Color.Black,
                            shape = RoundedCornerShape(8.dp),
                        )
                        else Modifier
                    )
                    .background(color = Color(value.toULong()), shape = RoundedCornerShape(8.dp))
                    .size(32.dp)
            )
        }

        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = option.title,
            color = LocalColors.current.text.title,
            fontSize = 16.sp,
        )
    }
}

// Navigation argument type: parsed from JSON, kept in the bundle as a Parcelable.
val bottomSheetSelectorStateNavType: NavType<BottomSheetSelectorState> =
    object : NavType<BottomSheetSelectorState>(false) {

        // Returns null when the key is absent or holds no matching Parcelable.
        override fun get(bundle: Bundle, key: String): BottomSheetSelectorState? {
            return bundle.getParcelableCompat(key, BottomSheetSelectorState::class.java)
        }

        // A new Moshi instance is built on each parse. If the JSON decodes to null, an empty state
        // is used instead, while malformed JSON makes fromJson throw.
        override fun parseValue(value: String): BottomSheetSelectorState {
            return Moshi.Builder()
                .build()
                .adapter(BottomSheetSelectorState::class.java)
                .fromJson(value) ?: BottomSheetSelectorState.empty()
        }

        // putParcelable only accepts a Parcelable, so the state class must be one even though it
        // arrives as JSON.
        override fun put(bundle: Bundle, key: String, value: BottomSheetSelectorState) {
            bundle.putParcelable(key, value)
        }
    }

/**
 * Picks one of the two lookups below from the result of AdSettings.isAtLeastTiramisu(). clazz is
 * used only on the API 33 path.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? {
    return if (AdSettings.isAtLeastTiramisu()) {
        getParcelableApi33(key, clazz)
    }
    else {
        getParcelableLegacy(key)
    }
}

/**
 * Uses the deprecated untyped lookup, so the cast to T is unchecked.
 */
fun <T : Parcelable> Bundle.getParcelableLegacy(key: String?): T? {
    @Suppress("DEPRECATION")
    return getParcelable(key)
}

/**
 * Calls the class-typed getParcelable overload, which exists only from API level 33, hence the
 * TargetApi annotation.
 */
@TargetApi(33)
fun <T : Parcelable> Bundle.getParcelableApi33(key: String?, clazz: Class<T>): T? {
    return getParcelable(key, clazz)
}
