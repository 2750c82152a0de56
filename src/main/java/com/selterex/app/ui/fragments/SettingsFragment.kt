package com.selterex.app.ui.fragments

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.selterex.app.SelteRex
import com.selterex.app.billing.PurchaseError
import com.selterex.app.billing.PurchaseResult
import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.provider.ConsentManager
import com.selterex.app.provider.EmailProvider
import com.selterex.app.provider.GoogleApiAvailabilityManager
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SnackBarProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.app.ui.fragments.dialog.SelectDialog
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.viewmodel.GameListViewModel
import com.selterex.app.viewmodel.SettingsViewModel
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.usecase.AdsProvider
import com.selterex.domain.usecase.AnalyticsTracker
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.LoggerConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import com.selterex.domain.usecase.ThemeProvider
import com.selterex.domain.usecase.TimeZoneProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentSettingsBinding
import extensions.DeviceUtils
import extensions.IntentFactory
import extensions.TextStyler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import notifications.NotificationSupport
import selection.SelectOption
import theming.ThemeColorLabels

/**
 * Displays settings
 */
class SettingsFragment : BindingFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {
  @Inject lateinit var track: AnalyticsTracker
  @Inject lateinit var snackBarProvider: SnackBarProvider
  @Inject lateinit var emailProvider: EmailProvider
  @Inject lateinit var resourceProvider: ResourceProvider
  @Inject lateinit var loggerConfigProvider: LoggerConfigProvider
  @Inject lateinit var billingClient: SelteRexBillingClient
  @Inject lateinit var adsProvider: AdsProvider
  @Inject lateinit var connectivityState: ConnectivityState
  @Inject lateinit var googleApiAvailabilityManager: GoogleApiAvailabilityManager
  private var purchaseJob: Job? = null
  @Inject lateinit var consentManager: ConsentManager
  @Inject lateinit var app: SelteRex
  @Inject lateinit var themeProvider: ThemeProvider
  @Inject lateinit var settingsProvider: SettingsProvider
  @Inject lateinit var timeZoneProvider: TimeZoneProvider
  @Inject lateinit var appConfigProvider: AppConfigProvider
  @Inject lateinit var teamProvider: TeamProvider

  private val settingsViewModel: SettingsViewModel by activityViewModels()
  private val gameListViewModel: GameListViewModel by activityViewModels()

  override fun bindView(view: View) = FragmentSettingsBinding.bind(view)

  override fun setupToolbar(toolbarContainer: MainToolbarContainer, bar: ActionBar?) {
    bar?.v(getString(R.string.settings))
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    val extended = appConfigProvider.isExtended()

    binding.f.setText(if (settingsProvider.isHideScores) R.string.yes else R.string.no)
    binding.h.setText(if (settingsProvider.isKeepScreenOn) R.string.yes else R.string.no)

    val activeNightMode = AppCompatDelegate.getDefaultNightMode()
    binding.n.setText(when (activeNightMode) {
      AppCompatDelegate.MODE_NIGHT_NO -> R.string.theme_light
      AppCompatDelegate.MODE_NIGHT_YES -> R.string.theme_dark
      else -> R.string.theme_auto
    })
    binding.F.setText(getTvChannelLabel())
    binding.D.text = settingsViewModel.getSelectedTimeZoneLabel(binding.D.context)
    binding.b.text =
      ThemeColorLabels.label(
        getThemeData(),
        requireContext(),
        teamProvider,
        appConfigProvider.isExtended()
      )
    binding.G.visibility = if (NotificationSupport.isSupported) View.VISIBLE else View.GONE
    binding.q.setText(if (settingsProvider.isOdds) R.string.yes else R.string.no)
    binding.p.visibility = View.VISIBLE
    // These rows are shown, and their values set, only in the extended configuration.
    if (extended) {
      binding.l.setText(if (settingsProvider.isLongNames) R.string.yes else R.string.no)
      binding.k.visibility = View.VISIBLE
    }
    if (extended) {
      binding.j.setText(if (settingsProvider.isLogos) R.string.yes else R.string.no)
      binding.i.visibility = View.VISIBLE
    }

    binding.H.text = getString(R.string.version) + " 9.5.8 (${loggerConfigProvider.buildLabel()})"

    // binding.c is shown only when ads are enabled and ConsentManager reports the form is
    // available; otherwise it keeps its layout visibility.
    if (adsProvider.isAdsEnabled) {
      if (ConsentManager.isAvailable(requireActivity())) {
        binding.c.visibility = View.VISIBLE
      }
    }

    binding.e.setOnClickListener { toggleHideScores() }
    binding.i.setOnClickListener { toggleLogos() }
    binding.p.setOnClickListener { toggleOdds() }
    binding.k.setOnClickListener { toggleLongNames() }
    binding.E.setOnClickListener { showTvChannelDialog() }
    binding.t.setOnClickListener { showRadioChannelDialog() }
    binding.m.setOnClickListener { showThemeModeDialog() }
    binding.a.setOnClickListener { onColorClick() }
    binding.C.setOnClickListener { showTimeZoneDialog() }
    binding.w.setOnClickListener { removeAdsClick() }
    binding.y.setOnClickListener { restoreSubscriptionClick() }
    binding.d.setOnClickListener { sendFeedback() }
    binding.r.setOnClickListener { openOtherApps(it) }
    binding.g.setOnClickListener { toggleKeepScreenOn() }
    binding.v.setOnClickListener { openStoreListing(it) }
    binding.A.setOnClickListener { shareApp(it) }
    binding.o.setOnClickListener { onClearNotificationsClick(it.context) }
    binding.G.setOnClickListener { openNotificationSettings(it) }
    binding.c.setOnClickListener {
      showConsentForm()
      track.trackEvent("consent")
    }
    binding.s.setOnClickListener {
      activity?.let { DeviceUtils.openPrivacy(it) }
      track.trackEvent("privacy")
    }
    binding.B.setOnClickListener {
      activity?.let { DeviceUtils.openTerms(it) }
      track.trackEvent("terms")
    }

    // apply the card background to each card in the settings container
    for (i in 0 until binding.z.childCount) {
      val child: View = binding.z.getChildAt(i)
      // Only FrameLayout children of binding.z get the card background; other child types are left
      // as they are.
      if (child is FrameLayout) {
        child.background = resourceProvider.cardBackground()
      }
    }

    // Both flows are collected in the view lifecycle scope, so collection stops when the view is
    // destroyed and binding is not touched afterwards.
    billingClient.adFreeSkuDetails()
        .onEach(::onAdFreeSkuItem)
        .launchIn(viewLifecycleOwner.lifecycleScope)
    adsProvider.hideAdsFlow()
        .onEach(::onHideAdsChanged)
        .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  /**
   * Toggles whether to show long names
   */
  private fun toggleLongNames() {
    // Each toggle reads the stored value, inverts it, writes it back, and updates the label from
    // the new value rather than re-reading the provider.
    val longNames = !settingsProvider.isLongNames
    settingsProvider.isLongNames = longNames
    binding.l.setText(if (longNames) R.string.yes else R.string.no)
    track.trackSettingEvent("show_long_names", longNames, isPreference = true)
  }

  /**
   * Shows a dialog to set the night-mode theme setting
   */
  private fun showThemeModeDialog() {
    val options = settingsViewModel.buildThemeModeOptions(
      autoLabel = getString(R.string.theme_auto),
      darkLabel = getString(R.string.theme_dark),
      lightLabel = getString(R.string.theme_light)
    )
    SelectDialog(R.string.select_mode_title, options, requireActivity(),
        object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            val mode = value as String
            settingsProvider.themeMode = mode
            app.applyTheme(mode)
            // The tracked value is the dark or light state after applyTheme, not the stored mode
            // string, so choosing auto is recorded as whichever of the two the device resolves to.
            track.trackStringSetting(
                "mode",
                if (DeviceUtils.isDarkMode(requireContext())) "dark" else "light",
                isPreference = true
            )
            returnToMain()
          }
        }).show()
  }

  /**
   * Toggles whether to display odds
   */
  private fun toggleOdds() {
    val odds = !settingsProvider.isOdds
    settingsProvider.isOdds = odds
    binding.q.setText(if (odds) R.string.yes else R.string.no)
    track.trackSettingEvent("show_odds", odds, isPreference = true)
  }

  /**
   * Navigates to the developer's other apps page
   */
  private fun openOtherApps(it: View) {
    track.trackEvent("other_apps")
    startActivity(IntentFactory.otherApps(Intent(), it.context))
  }

  /**
   * Open up an intent to our store listing
   */
  private fun openStoreListing(it: View) {
    startActivity(IntentFactory.storeListing(it.context))
  }

  /**
   * Show dialog for the display of tv channels
   */
  private fun showTvChannelDialog() {
    // The four options cover every combination of isTvGameList and isTvGameScreen, so exactly one
    // of them is marked selected.
    val options = ArrayList<SelectOption>()
    options.add(
        SelectOption(
            getString(R.string.channel_game_list), "game_list",
            settingsProvider.isTvGameList && !settingsProvider.isTvGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen), "game_screen",
            !settingsProvider.isTvGameList && settingsProvider.isTvGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen_and_list), "game_screen_list",
            settingsProvider.isTvGameList && settingsProvider.isTvGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_none), "none",
            !settingsProvider.isTvGameList && !settingsProvider.isTvGameScreen
        )
    )
    SelectDialog(R.string.show_tv_select_title, options, requireActivity(),
        object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            val v = value.toString()
            // The chosen value is one of "game_list", "game_screen", "game_screen_list" or "none",
            // as built above. The schedule is refreshed so the game list reflects the new channel
            // display.
            settingsProvider.setTvChannel(v)
            binding.F.setText(getTvChannelLabel())
            track.trackStringSetting("show_tv", v, isPreference = true)
            gameListViewModel.refreshSchedule()
          }
        }).show()
  }

  /**
   * Show dialog for the display of radio channels
   */
  private fun showRadioChannelDialog() {
    // Same four-way mapping as the TV dialog, over the two radio flags.
    val options = ArrayList<SelectOption>()
    options.add(
        SelectOption(
            getString(R.string.channel_game_list),
            "game_list",
            settingsProvider.isRadioGameList && !settingsProvider.isRadioGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen), "game_screen",
            !settingsProvider.isRadioGameList && settingsProvider.isRadioGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen_and_list), "game_screen_list",
            settingsProvider.isRadioGameList && settingsProvider.isRadioGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_none), "none",
            !settingsProvider.isRadioGameList && !settingsProvider.isRadioGameScreen
        )
    )
    SelectDialog(R.string.show_radio_select_title, options, requireActivity(),
        object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            val v = value.toString()
            settingsProvider.setRadioChannel(v)
            binding.u.setText(getRadioChannelLabel())
            track.trackStringSetting("show_radio", value.toString(), isPreference = true)
            gameListViewModel.refreshSchedule()
          }
        }).show()
  }

  /**
   * Returns the label for the currently selected radio channel settings
   * @return label
   */
  private fun getRadioChannelLabel(): Int {
    // The both-flags case must come first; otherwise the single-flag branches would match it and
    // return the wrong label.
    return when {
      settingsProvider.isRadioGameList && settingsProvider.isRadioGameScreen -> R.string.channel_game_screen_and_list
      settingsProvider.isRadioGameList -> R.string.channel_game_list
      settingsProvider.isRadioGameScreen -> R.string.channel_game_screen
      else -> R.string.channel_none
    }
  }

  /**
   * Returns the label for the currently selected tv channel settings
   * @return label
   */
  private fun getTvChannelLabel(): Int {
    // Same ordering rule as getRadioChannelLabel: check the combined case before the single flags.
    return when {
      settingsProvider.isTvGameList && settingsProvider.isTvGameScreen -> R.string.channel_game_screen_and_list
      settingsProvider.isTvGameList -> R.string.channel_game_list
      settingsProvider.isTvGameScreen -> R.string.channel_game_screen
      else -> R.string.channel_none
    }
  }

  /**
   * Shows a dialog to select the timezone
   */
  private fun showTimeZoneDialog() {
    // Returns without showing the dialog when the fragment is not attached to an activity.
    val activity = activity ?: return
    val timeZones = settingsViewModel.getTimeZones(activity)
    // Marks as selected only the option whose value equals the stored time zone id.
    for (t in timeZones) {
      t.setSelected(t.value == settingsProvider.getTimeZoneId())
    }
    SelectDialog(R.string.select_timezone_title, timeZones, activity,
        object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            val v = value.toString()
            timeZoneProvider.setTimeZoneId(v)
            binding.D.text = settingsViewModel.getSelectedTimeZoneLabel(activity)
            // A blank id is recorded as "auto".
            track.trackStringSetting("timezone", v.takeIf { it.isNotBlank() } ?: "auto", isPreference = true)
          }
        }).show()
  }

  /**
   * Toggles if we should try to keep the screen on
   */
  private fun toggleKeepScreenOn() {
    // No label is updated here, because returnToMain recreates the screen.
    val keepScreenOn = !settingsProvider.isKeepScreenOn
    settingsProvider.isKeepScreenOn = keepScreenOn
    track.trackSettingEvent("keep_screen_on", keepScreenOn, isPreference = true)
    returnToMain()
  }

  /**
   * Toggles if team logos should be displayed
   */
  private fun toggleLogos() {
    val logos = !settingsProvider.isLogos
    settingsProvider.isLogos = logos
    binding.j.setText(if (logos) R.string.yes else R.string.no)
    track.trackSettingEvent("show_logos", logos, isPreference = true)
  }

  /**
   * Show dialog to set the theme color
   */
  private fun onColorClick() {
    // Returns without showing the dialog when the fragment is not attached to an activity.
    val activity = activity ?: return
    SelectDialog(R.string.select_theme_color_title, settingsViewModel.getThemeOptions(activity),
        activity, object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            var theme: ThemeData
            // An Int is treated as a team theme only when the view model finds that team; an
            // unknown Int or any other value falls back to ThemeData.default(false).
            if (value is Int && settingsViewModel.getTeam(value) != null) {
              theme = ThemeData(value)
            } else if (value is ThemeColor) {
              theme = ThemeData(value)
            } else {
              theme = ThemeData.default(false)
            }
            // setTheme runs before returnToMain inside the same coroutine, so the restarted
            // activity reads the theme that was just saved. The tracking call below runs without
            // waiting for it.
            lifecycleScope.launch {
              themeProvider.setTheme(theme)
              returnToMain()
            }
            track.trackStringSetting("theme", value.toString(), isPreference = true)
          }
        }).show()
  }

  /**
   * Shows the ads consent form
   */
  private fun showConsentForm() {
    // requiresEntitlement is passed as true whenever the form is opened from this screen.
    consentManager.showForm(requiresEntitlement = true)
  }

  /**
   * Fires an intent to allow the user to send us an email
   */
  private fun sendFeedback() {
    emailProvider.openFeedbackEmail()
    track.trackEvent("feedback")
  }

  /**
   * Toggles whether to hide scores
   */
  private fun toggleHideScores() {
    val hide = !settingsProvider.isHideScores
    settingsProvider.isHideScores = hide
    track.trackSettingEvent("hide_scores", hide, isPreference = true)
    binding.f.setText(if (hide) R.string.yes else R.string.no)
  }

  /**
   * Returns the [ThemeData] for the current theme
   * @return [ThemeData]
   */
  private fun getThemeData(): ThemeData {
    return themeProvider.currentTheme()
  }

  /**
   * Opens the system notification settings for this app
   */
  @TargetApi(Build.VERSION_CODES.O)
  fun openNotificationSettings(view: View) {
    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
    intent.putExtra("android.provider.extra.APP_PACKAGE", view.context.packageName)
    startActivity(intent)
  }

  /**
   * Sets the remove ad text
   */
  private fun onAdFreeSkuItem(details: SkuDetails?) {
    // Logged before the null check, so a null emission is still recorded. A null details object
    // leaves the label and button visibility unchanged.
    settingsViewModel.logger.log(
        "onAdFreeSkuItem $details -- ${adsProvider.isAdsEnabled}"
    )
    details ?: return
    val removeAds = getString(R.string.remove_ads)
    val price = SelteRexBillingClient.formatCurrency(details.d())
    // Two spaces separate the label from the rest. Color and font cover only [0,
    // removeAds.length); for example, if removeAds is "Remove ads" (10 chars), only indices 0 to 9
    // are styled.
    val styled = SpannableString("$removeAds  ${details.b()} $price")
    TextStyler.setColor(
        styled,
        ContextCompat.getColor(requireContext(), R.color.text_highlight),
        0,
        removeAds.length
    )
    TextStyler.setFont(styled, "sans-serif-medium", 0, removeAds.length)
    binding.x.text = styled

    // toggle purchase buttons
    binding.w.visibility = if (adsProvider.isAdFree) View.GONE else View.VISIBLE
    binding.y.visibility = if (adsProvider.isAdFree) View.GONE else View.VISIBLE
  }

  /**
   * Toggle purchase buttons when ads visibility changes
   */
  private fun onHideAdsChanged(hideAds: Boolean) {
    binding.w.visibility = if (hideAds) View.GONE else View.VISIBLE
    binding.y.visibility = if (hideAds) View.GONE else View.VISIBLE
  }

  /**
   * Opens a dialog to allow the user to clear all notifications
   */
  private fun onClearNotificationsClick(context: Context) {
    // When offline, only a snackbar is shown and the confirmation dialog never opens.
    if (connectivityState.isOffline) {
      snackBarProvider.showSnackBar(
          "Sorry, could not update notifications because you're not online."
      )
      return
    }
    DeviceUtils.dialogBuilder(context)
        .E(R.string.pref_clear_notifications)
        .g(R.string.pref_clear_notifications_text)
        .k(android.R.string.ok) { dialog, _ ->
          lifecycleScope.launch {
            dialog.dismiss()
            // The snackbar text and the tracking event both depend on this result; the event is
            // sent only on success.
            val result = settingsViewModel.isAlarmEnabled()
            snackBarProvider.showSnackBar(
                if (result)
                  "Notifications Cleared"
                else
                  "There was an issue clearing notifications, please try again"
            )
            if (result) {
              track.trackEvent("clear_notifications")
            }
          }
        }
        .z(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .p()
  }

  /**
   * Opens a chooser to share the app
   */
  private fun shareApp(it: View) {
    val shareIntent = Intent.createChooser(
        IntentFactory.shareIntent(it.context),
        "Share via"
    )
    startActivity(shareIntent)
  }

  /**
   * Restarts the main activity so that it reopens on the settings screen
   */
  private fun returnToMain() {
    activity?.finish()
    val intent = Intent(activity, MainActivity::class.java)
    intent.putExtra("showSettings", true)
    startActivity(intent)
  }

  private fun removeAdsClick() {
    // The collector is started before the purchase flow is launched, so it is already listening
    // when a result arrives. It runs in the fragment's lifecycleScope, not the view's.
    purchaseJob = billingClient.purchaseResults()
        .onEach(::onPurchaseUpdated)
        .launchIn(lifecycleScope)
    billingClient.launchRemoveAds()
    track.trackEvent("remove_ads")
  }

  private fun restoreSubscriptionClick() {
    // Same ordering as removeAdsClick: subscribe first, then restore.
    purchaseJob = billingClient.purchaseResults()
        .onEach(::onPurchaseUpdated)
        .launchIn(lifecycleScope)
    billingClient.restorePurchases()
    track.trackEvent("restore_subscription")
  }

  /**
   * Cancelled on the first result, so each click shows at most one snackbar; any later result
   * needs a new click to start a new collector.
   */
  private fun onPurchaseUpdated(result: PurchaseResult) {
    purchaseJob?.cancel()
    when (result) {
      is PurchaseResult.PurchaseSuccess -> snackBarProvider.showSnackBar(
          getString(
              if (result.isRestored) R.string.purchase_restored
              else R.string.purchase_success
          )
      )
      is PurchaseResult.PurchasePending -> snackBarProvider.showSnackBar(
          getString(R.string.purchase_pending)
      )
      is PurchaseResult.PurchaseFailure -> {
        result.error.messageRes()
            ?.let { snackBarProvider.showSnackBar(getString(it)) }
      }
    }
  }

  /**
   * Any error not listed maps to null, and onPurchaseUpdated then shows no snackbar for it.
   */
  private fun PurchaseError.messageRes() = when (this) {
    PurchaseError.NoPurchases -> R.string.purchase_no_purchases
    PurchaseError.Connection -> R.string.purchase_error_connection
    PurchaseError.AlreadyOwned -> R.string.purchase_error_already_owned
    PurchaseError.ItemUnavailable -> R.string.purchase_error_item_unavailable
    PurchaseError.PurchaseUnavailable -> R.string.purchase_error_unavailable
    PurchaseError.Generic -> R.string.purchase_error_generic
    else -> null
  }
}
