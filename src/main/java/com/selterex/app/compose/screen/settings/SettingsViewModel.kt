/*
 * Builds the rows of the settings screen and keeps them in a state flow that is rebuilt whenever
 * stored settings or the system configuration change. Which rows appear depends on the sport, the
 * store, purchase and consent status, device auto-rotation and a hidden-features flag, all read at
 * build time. Each row carries a handler built with this view model, so row actions reach the
 * providers exposed as public constructor properties. Choice rows open a bottom sheet through
 * showSelector, which stores a callback in onSelection; SelectorHandler forwards the picked index
 * to whichever callback was stored last.
 */
package com.selterex.app.compose.screen.settings

import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.compose.screen.ads.channelSettingLabel
import com.selterex.app.compose.screen.schedule.filter.getThemeColorName
import com.selterex.app.compose.screen.schedule.filter.isFootball
import com.selterex.app.compose.screen.schedule.filter.isGoogleStore
import com.selterex.app.compose.screen.schedule.filter.isMlb
import com.selterex.app.compose.screen.schedule.filter.isNfl
import com.selterex.app.compose.screen.schedule.filter.isSamsungStore
import com.selterex.app.compose.screen.schedule.filter.isWomensCollegeBasketball
import com.selterex.app.provider.AppConfig
import com.selterex.app.provider.ConnectivityChecker
import com.selterex.app.provider.ConsentManager
import com.selterex.app.provider.EmailProvider
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SystemConfiguration
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.provider.ThemeProvider
import com.selterex.app.provider.TimeZoneProvider
import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.config.showInGameList
import com.selterex.domain.model.league.Store
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.ScoreUpdateListener
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AlarmRepository
import repository.PushTokenRepository
import repository.ThemeRepository

class SettingsViewModel(
    val consentProvider: ConsentManager,
    val billingClient: SelteRexBillingClient,
    val contextProvider: SystemConfiguration,
    val appInfo: FilterCriteria,
    val settingsProvider: SettingsProvider,
    val timeZoneProvider: TimeZoneProvider,
    val teamProvider: TeamRecordProvider,
    val teamFavorites: TeamFavorites,
    val alarmRepository: AlarmRepository,
    val themeRepository: ThemeRepository,
    val appConfigProvider: AppConfigProvider,
    val resources: ResourceProvider,
    val loggerConfiguration: DebugIdProvider,
    val themeProvider: ThemeProvider,
    val pushTokenRepository: PushTokenRepository,
    val tracker: ScheduleObserver,
    val storeProvider: EmailProvider,
    val messaging: OfflineMessaging,
    val navigationProvider: NavigationProvider,
    val teamCacheProvider: TeamVisualProvider,
    val connectivityState: ScoreUpdateListener,
) : ViewModel() {

    /**
     * Computed once at construction. These must stay declared above itemsState: its initializer
     * calls buildSettingsItems, and properties declared later would still hold false during that
     * first build.
     */
    val showRadio = !(appInfo.isCollegeSport() || appInfo.isNfl())
    val showWeather = appInfo.isMlb() || appInfo.isFootball()

    /**
     * The first list is built eagerly in the constructor, so the screen has rows before either
     * flow emits.
     */
    internal val itemsState = MutableStateFlow(SettingsState(items = buildSettingsItems()))
    val itemsFlow: StateFlow<SettingsState> = itemsState.asStateFlow()

    init {
        // Refresh items when settings change
        viewModelScope.launch {
            // Each emission replaces the whole state. SettingsState is built from items alone, so
            // its other fields go back to their defaults, and a flag such as the
            // clear-notifications confirmation set on the old state is dropped.
            settingsProvider.settingsFlow.collect { itemsState.value = SettingsState(items = buildSettingsItems()) }
        }
        viewModelScope.launch {
            // Some rows read system state directly, such as the auto-rotate check, so they only
            // change when the list is rebuilt here.
            contextProvider.changesFlow.collect { itemsState.value = SettingsState(items = buildSettingsItems()) }
        }
        // Runs once per view model instance, not on each rebuild.
        tracker.trackScreen("settings")
    }

    /**
     * Starts as a no-op, so an index delivered before any showSelector call is ignored; each
     * showSelector call overwrites it.
     */
    var onSelection: (Int) -> Unit = {}

    /** Passes the index chosen in the bottom sheet to the current [onSelection]. */
    inner class SelectorHandler {
        /**
         * Reads onSelection at call time, so the index goes to the callback of the most recent
         * selector, not the one current when the handler was created.
         */
        fun onSelectionIndex(index: Int) = onSelection(index)
    }
    val selectorHandler = SelectorHandler()

    /** Opens the bottom sheet selector; its choice goes to the state's callback. */
    fun showSelector(selectorState: SelectorState) {
        // Set before navigating, so a choice made in the sheet finds this selector's callback.
        onSelection = { selectorState.onSelection.invoke(it) }
        navigationProvider.navigateToBottomSheet(selectorState.bottomSheetSelectorState)
    }

    fun hideClearNotificationsConfirmation() {
        // copy keeps the current items and changes only the dialog flag.
        itemsState.value = itemsState.value.copy(showClearNotificationsConfirmation = false)
    }

    /**
     * Each is computed on first access and then cached for the view model's lifetime; the
     * providers are given this view model to read from.
     */
    val colorThemeItems = lazy(ColorThemeItemsProvider(this))
    val colorThemeLabels = lazy(ColorThemeLabelsProvider(this))
    val timeZoneItems = lazy(TimeZoneItems(this))
    val timeZoneLabels = lazy(TimeZoneLabels(this))

    /**
     * Append order is display order. Every value is read fresh from the providers on each call,
     * and each row gets a string key plus a handler built with this view model.
     */
    internal fun buildSettingsItems(): ImmutableList<SettingsItem> {
        val items = mutableListOf<SettingsItem>()
        items += Choice("pref_mode", resources.getFormattedString(R.string.pref_mode), resources.getString(settingsProvider.mode.labelRes), ModeSelectorProvider(this))
        items += Choice(
            "pref_color",
            resources.getString(R.string.pref_color),
            themeProvider.currentTheme().getThemeColorName(resources.context.resources, teamProvider, settingsProvider.isShowLogos),
            ColorThemeSelectorProvider(this)
        )
        // Builds for the Samsung store omit the keep-screen-on row.
        if (!appInfo.isSamsungStore()) items += ToggleItem(
            "pref_keep_screen_on",
            resources.getString(R.string.pref_keep_screen_on),
            settingsProvider.isKeepScreenOn,
            KeepScreenOnToggle(this)
        )
        // A missing setting reads as 0, so the portrait-lock row shows only when auto-rotate is
        // explicitly on (value 1).
        if (Settings.System.getInt(contextProvider.context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            items += ToggleItem(
                "pref_lock_portrait",
                resources.getString(R.string.pref_lock_portrait),
                settingsProvider.isLockPortrait,
                LockPortraitToggle(this)
            )
        }
        items += ToggleItem(
            "pref_hide_today_scores",
            resources.getString(R.string.pref_hide_today_scores),
            settingsProvider.isHideTodayScores,
            HideTodayScoresToggle(this)
        )
        // Long names, logos and headshots are offered only when hidden features are enabled in the
        // app config.
        if (appConfigProvider.isShowHiddenFeatures) {
            if (!appInfo.isWomensCollegeBasketball()) {
                items += ToggleItem(
                    "pref_show_long_names",
                    resources.getString(R.string.pref_show_long_names),
                    settingsProvider.isShowLongTeamNames,
                    ShowLongTeamNamesToggle(this)
                )
            }
            items += ToggleItem(
                "pref_show_logos",
                resources.getString(R.string.pref_show_logos),
                settingsProvider.isShowLogos,
                ShowLogosToggle(this)
            )
            // Headshots also need a non-college sport and the config flag; either one missing
            // hides the row.
            if (!appInfo.isCollegeSport() && appConfigProvider.showPlayerHeadshots) {
                items += ToggleItem(
                    "pref_show_headshots",
                    resources.getString(R.string.pref_show_headshots),
                    settingsProvider.isShowHeadshots,
                    ShowHeadshotsToggle(this)
                )
            }
        }
        if (showWeather) {
            items += ToggleItem(
                "pref_show_weather_in_game_list",
                resources.getString(R.string.pref_show_weather_in_game_list),
                settingsProvider.isShowWeatherInGameList,
                ShowWeatherToggle(this)
            )
        }
        // A null showOdds is treated as GameListAndScreen, so the toggle shows that value's
        // showInGameList until odds are set.
        items += ToggleItem(
            "pref_show_odds_in_game_list",
            resources.getString(R.string.pref_show_odds_in_game_list),
            (settingsProvider.settings.showOdds ?: ChannelSetting.GameListAndScreen).showInGameList,
            ShowOddsToggleCallback(this)
        )
        // The label is the string chosen by channelSettingLabel for the stored TV setting.
        items += Choice(
            "pref_show_tv",
            resources.getString(R.string.pref_show_tv),
            resources.getString(channelSettingLabel(settingsProvider.showTV)),
            ShowTvSelectorProvider(this)
        )
        if (showRadio) items += Choice(
            "pref_show_radio",
            resources.getString(R.string.pref_show_radio),
            resources.getString(channelSettingLabel(settingsProvider.showRadio)),
            ShowRadioSelectorProvider(this)
        )
        items += Choice(
            "pref_time_zone",
            resources.getString(R.string.pref_time_zone),
            timeZoneProvider.getCurrentTimeZoneDisplay(resources),
            TimeZoneSelectorProvider(this)
        )
        items += LabelItem(
            "pref_update_notifications",
            resources.getString(R.string.pref_update_notifications),
            UpdateNotificationsClick(this)
        )
        // The same shared divider instance separates each group of rows.
        items += Divider.INSTANCE
        items += LabelItem(
            "pref_feedback",
            resources.getString(R.string.pref_feedback),
            FeedbackClick(this)
        )
        // appInfo must be an AppConfig, otherwise this cast throws. Huawei builds drop the rate,
        // share and other-apps rows.
        if ((appInfo as AppConfig).store != Store.Huawei) {
            items += LabelItem(
                "pref_rate",
                resources.getString(R.string.pref_rate),
                RateAppClick(this)
            )
            items += LabelItem(
                "pref_share",
                resources.getString(R.string.pref_share),
                ShareAppClick(this)
            )
            items += LabelItem(
                "pref_other_apps",
                resources.getString(R.string.pref_other_apps),
                OtherAppsClick(this)
            )
        }
        items += Divider.INSTANCE
        items += LabelItem(
            "pref_clear_notifications",
            resources.getString(R.string.pref_clear_notifications),
            ClearNotificationsClick(this)
        )
        // Subscription management appears only for Google Store builds where the remove-ads
        // purchase is recorded.
        if (appInfo.isGoogleStore() && appConfigProvider.isRemoveAdsPurchased) {
            items += LabelItem(
                "pref_manage_subscription",
                resources.getFormattedString(R.string.pref_manage_subscription, resources.getString(R.string.remove_ads)),
                ManageSubscriptionClick(this)
            )
        }
        // Users who bought ad removal never see the consent row.
        if (!appConfigProvider.isRemoveAdsPurchased) {
            // The consent row appears only for REQUIRED or OBTAINED; NOT_REQUIRED and UNKNOWN hide
            // it.
            if (UserMessagingPlatform.getConsentInformation(consentProvider.context).consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
                UserMessagingPlatform.getConsentInformation(consentProvider.context).consentStatus == ConsentInformation.ConsentStatus.OBTAINED
            ) {
                items += Consent(
                    resources.getString(R.string.pref_consent),
                    ConsentClick(this)
                )
            }
        }
        items += Divider.INSTANCE
        items += LabelItem(
            "pref_terms",
            resources.getString(R.string.pref_terms),
            TermsClick(this)
        )
        items += LabelItem(
            "pref_privacy",
            resources.getString(R.string.pref_privacy),
            PrivacyClick(this)
        )
        items += Divider.INSTANCE
        // Example: version name 2.1 and debug id abc give a line of the form "<version label> 2.1
        // (abc)"; appInfo must again be an AppConfig.
        items += VersionItem(
            "${resources.getString(R.string.version)} ${(appInfo as AppConfig).appVersionName} (${loggerConfiguration.getOrCreateDebugId()})",
            resources.getString(R.string.disclaimer)
        )
        return items.toImmutableList()
    }

    /**
     * The dialog is hidden synchronously, before the coroutine starts, so it closes at once even
     * while the removal is still running.
     */
    fun clearNotifications() {
        // Confirming closes the dialog (it shows while the flag is set).
        hideClearNotificationsConfirmation()
        viewModelScope.launch {
            // The steps run in order inside the coroutine: remove alarms, fetch the push token,
            // log the event, then show one message.
            val removed = alarmRepository.removeAllAlarms()
            pushTokenRepository.fetchToken()
            tracker.trackSettingLink("clear_notifications")
            // The message depends only on removal success and connectivity: success gives cleared,
            // a failure without internet gives the offline text, and a failure with internet gives
            // the generic error.
            val messageRes = when {
                removed -> R.string.notifications_cleared
                // connectivityState must be a ConnectivityChecker, otherwise this cast throws; it
                // is checked only when removal failed.
                !(connectivityState as ConnectivityChecker).hasInternet() -> R.string.notification_clear_offline
                else -> R.string.notification_clear_error
            }
            messaging.notifyMessage(messageRes)
        }
    }
}

/** The label of a dark-mode setting, as the mode selector shows it. */
internal val ModeSetting.labelRes: Int
    get() = when (this) {
        // Night maps to on and Day to off; every other value falls through to auto.
        ModeSetting.Night -> R.string.dark_mode_on
        ModeSetting.Day -> R.string.dark_mode_off
        else -> R.string.dark_mode_auto
    }
