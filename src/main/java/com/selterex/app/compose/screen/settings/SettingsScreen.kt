/*
 * Builds the settings screen in Jetpack Compose from a list of SettingsItem values held by
 * SettingsViewModel. The stateful SettingsScreen collects the view model's item flow and passes
 * any sheet selection to its selector handler. It then hands the items to the stateless overload,
 * which maps each item type to a row composable inside a LazyColumn. Every row except the version
 * row and the divider spacer is built on RowBox, a fixed-height box with a bottom divider. Taps go
 * back through callbacks carried on the items or through showSelector, and the clear-notifications
 * confirmation appears only while the view model's flag is set.
 */
package com.selterex.app.compose.screen.settings

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.ui.global.AppSwitch
import com.selterex.app.compose.component.dialog.ConfirmDialog
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.provider.ConsentManager
import com.selterex.app.provider.SystemConfiguration
import com.selterex.app.ui.activities.LocalBillingClient
import com.selterex.app.ui.activities.LocalConsentProvider
import com.selterex.app.ui.activities.LocalSystemConfiguration

import com.sports.schedules.college.basketball.ncaa.R

/**
 * Stateful entry point: by default it gets its view model through settingsViewModel with the
 * consent, billing and system configuration composition locals, and sheetSelection is an optional
 * index forwarded to the selector handler.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = settingsViewModel(
        LocalConsentProvider.current,
        LocalBillingClient.current,
        LocalSystemConfiguration.current,
    ),
    sheetSelection: Int? = null,
) {
    // collectAsState subscribes to itemsFlow and recomposes this function on every new value, so
    // the list and the dialog flag below stay in step with the view model.
    val scheduleItem by viewModel.itemsFlow.collectAsState()

    // This runs during composition, so while sheetSelection is non-null the index is passed to
    // onSelectionIndex again on every recomposition of this function, not just once.
    if (sheetSelection != null) viewModel.selectorHandler.onSelectionIndex(sheetSelection)

    // Delegates rendering to the stateless overload, which takes plain items and a callback and
    // needs no view model.
    SettingsScreen(
        items = scheduleItem.items,
        showSelector = viewModel::showSelector,
    )

    // Composed after the list so the dialog sits above it; it renders nothing while the flag is
    // false.
    ClearNotificationsDialog(
        showClearNotificationsConfirmation = scheduleItem.showClearNotificationsConfirmation,
        onConfirm = viewModel::clearNotifications,
        onDismiss = viewModel::hideClearNotificationsConfirmation,
    )
}

// region ViewModel
@Composable
private fun settingsViewModel(
    consentProvider: ConsentManager,
    billingClient: SelteRexBillingClient,
    systemConfiguration: SystemConfiguration
): SettingsViewModel {
    // hiltViewModel() builds the VM (DI case 20) only when none exists yet for the current
    // ViewModelStoreOwner; the VM gets its providers from the graph.
    return hiltViewModel<SettingsViewModel>()
}
// endregion

// region Items
@Composable
fun SettingsScreen(
    items: List<SettingsItem>,
    showSelector: (SelectorState) -> Unit
) {
    // The consent form needs the hosting Activity.
    val activity = LocalContext.current as Activity
    LazyColumn(modifier = Modifier) {
        // forEach runs inside the LazyListScope builder and registers one lazy item per entry, in
        // list order. Keys let Compose keep each row's state when the list changes, and LazyColumn
        // requires those keys to be unique.
        items.forEach { item ->
            when (item) {
                is ToggleItem -> item(key = item.key) {
                    SettingsToggleRow(item)
                }

                is LabelItem -> item(key = item.key) {
                    SettingsLabelRow(item)
                }

                is RemoveAdsItem -> item(key = item.key) {
                    SettingsRemoveAdsRow(item)
                }

                is Choice -> item(key = item.key) {
                    // A tap anywhere on the row passes the item's selector state to showSelector,
                    // which in the stateful screen is the view model's showSelector.
                    SettingsChoiceRow(
                        modifier = Modifier.clickable { showSelector(item.selectorState() as SelectorState) },
                        state = item
                    )
                }

                is Consent -> item(key = item.key) {
                    // Consent has no row of its own: it is shown as a label row whose tap calls
                    // onTap with the hosting Activity captured above.
                    SettingsLabelRow(LabelItem(item.key, item.label) { item.onTap(activity) })
                }

                is VersionItem -> item(key = item.key) {
                    SettingsVersionRow(item)
                }

                is Divider -> item {
                    Spacer(modifier = Modifier)
                }
            }
        }
    }
}
// endregion

// region Rows
@Composable
fun SettingsToggleRow(state: ToggleItem) {
    RowBox {
        LabelText(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterStart),
            label = state.label,
        )

        // The new value from the switch is passed to the item's onToggle, while the checked value
        // shown always comes from the item.
        AppSwitch(
            modifier = Modifier
                .padding(end = 12.dp)
                .align(Alignment.CenterEnd),
            checked = state.checked,
            onToggle = { state.onToggle(it) },
        )
    }
}

@Composable
fun SettingsLabelRow(state: LabelItem) {
    RowBox(
        modifier = Modifier.clickable { state.onTap() },
    ) {
        LabelText(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterStart),
            label = state.label,
        )
    }
}

@Composable
fun SettingsRemoveAdsRow(state: RemoveAdsItem) {
    RowBox(
        modifier = Modifier.clickable { state.onClick() },
    ) {
        Text(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterStart),
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Medium,
                        color = LocalColors.current.text.accent
                    )
                ) {
                    append(state.title)
                }

                // This is appended outside withStyle, so price and description use the Text's
                // normal weight and primary color, and only the title is accented and medium. Two
                // spaces separate the parts; for example, title "Remove Ads", price "1.99" and
                // description "once" give "Remove Ads  1.99 once".
                append("  ${state.price} ${state.description}")
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            color = LocalColors.current.text.primary,
        )
    }
}

@Composable
fun SettingsChoiceRow(
    modifier: Modifier = Modifier,
    state: Choice,
) {
    // The caller's modifier, which carries the clickable, goes to RowBox, so the whole 50 dp row
    // is the tap target.
    RowBox(modifier) {
        LabelText(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterStart),
            label = state.label,
        )

        // The value sits at the end with 16 dp padding, wider than the 12 dp used for the label
        // and the switch.
        ValueText(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd),
            label = state.value,
        )
    }
}

@Composable
fun SettingsVersionRow(state: VersionItem) {
    // Not wrapped in RowBox, so this row has no fixed height and no divider; it grows to fit the
    // version line and the disclaimer.
    Text(
        modifier = Modifier
            .background(LocalColors.current.background.secondary)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        text = buildAnnotatedString {
            append(state.version)
            // Two newlines leave one blank line between the version and the disclaimer.
            append("\n\n")

            // The disclaimer span overrides the 13 sp tertiary base style with 12 sp secondary
            // text.
            withStyle(
                style = SpanStyle(
                    fontSize = 12.sp,
                    color = LocalColors.current.text.secondary
                )
            ) {
                append(state.disclaimer)
            }
        },
        fontSize = 13.sp,
        color = LocalColors.current.text.tertiary,
    )
}
// endregion

// region Common Rows
@Composable
private fun RowBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Caller modifiers come first, so a clickable covers the full-width, 50 dp area set after it.
    Box(modifier = modifier
        .height(50.dp)
        .fillMaxWidth()) {
        content()

        // Drawn after content, so the divider is stacked over the content at the bottom edge of
        // each row.
        Divider(
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            color = LocalColors.current.divider,
        )
    }
}
// endregion

// region Text Rows
@Composable
private fun LabelText(
    modifier: Modifier = Modifier,
    label: String,
) {
    Text(
        modifier = modifier,
        text = label,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        color = LocalColors.current.text.primary,
    )
}

@Composable
private fun ValueText(
    modifier: Modifier = Modifier,
    label: String,
) {
    Text(
        modifier = modifier,
        text = label,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        color = LocalColors.current.text.primary,
    )
}
// endregion

// region Dialogs
@Composable
fun ClearNotificationsDialog(
    showClearNotificationsConfirmation: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning early removes the dialog from composition entirely while the flag is false.
    if (!showClearNotificationsConfirmation) return

    // The title and the confirm button share the same string resource.
    ConfirmDialog(
        title = stringResource(R.string.pref_clear_notifications),
        text = stringResource(R.string.pref_clear_notifications_text),
        confirmText = stringResource(R.string.pref_clear_notifications),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
// endregion
