/*
 * Builds the settings screen, where each row shows a stored preference and opens a toggle, a
 * choice dialog, a link or a purchase flow. onAttach fills every injected field from the
 * application component, and onViewCreated then reads the current settings into the labels and
 * attaches one click listener per row. Toggles save in the background and update their label from
 * the local value. Dialog choices block until the save finishes, then refresh a label, reload the
 * schedule or restart MainActivity so the change takes effect. Billing and ad-removal state arrive
 * as flows that keep the remove-ads and restore rows and their price text current.
 */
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
import android.app.AlertDialog
import android.content.res.Configuration
import android.net.Uri
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.common.GoogleApiAvailability
import com.selterex.app.AppComponentImpl
import com.selterex.app.SelteRex
import com.selterex.app.billing.PurchaseError
import com.selterex.app.billing.PurchaseFailed
import com.selterex.app.billing.PurchasePending
import com.selterex.app.billing.PurchaseResult
import com.selterex.app.billing.PurchaseSuccess
import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.compose.screen.schedule.filter.getThemeColorName
import com.selterex.app.provider.ConsentManager
import com.selterex.app.provider.DeviceInfoProvider
import com.selterex.app.provider.EmailProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.ThemeProvider
import com.selterex.app.provider.TimeZoneProvider
import com.selterex.app.ui.appComponent
import com.selterex.app.provider.SnackBarProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.app.ui.fragments.dialog.SelectDialog
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.viewmodel.GameListViewModel
import com.selterex.app.viewmodel.SettingsViewModel
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import app.analytics.AnalyticsTracker
import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.ModeSetting
import com.selterex.domain.model.config.showInGameList
import com.selterex.domain.model.config.showOnGameScreen
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.data.serialization.Serializer
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.network.ScoresApi
import com.selterex.network.service.DeviceInfoService
import kotlinx.coroutines.Dispatchers
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentSettingsBinding
import util.setColor
import util.setFont
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.SelectOption

/**
 * Displays settings
 */
class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {
  /**
   * Every injected field below is assigned by hand in onAttach, which runs before onViewCreated,
   * so the listeners and flows set up there can use them.
   */
  @Inject lateinit var track: AnalyticsTracker
  @Inject lateinit var snackBarProvider: SnackBarProvider
  @Inject lateinit var emailProvider: EmailProvider
  @Inject lateinit var resourceProvider: ResourceProvider
  @Inject lateinit var billingClient: SelteRexBillingClient
  @Inject lateinit var connectivityState: ConnectivityState
  @Inject lateinit var googleApiAvailabilityManager: GoogleApiAvailability
  /**
   * Holds the collector of purchase results started by a remove-ads or restore click.
   * onPurchaseUpdated cancels it, so each click handles only the first result that arrives.
   */
  private var purchaseJob: Job? = null
  @Inject lateinit var consentManager: ConsentManager
  @Inject lateinit var app: SelteRex
  @Inject lateinit var themeProvider: ThemeProvider
  @Inject lateinit var settingsProvider: SettingsProvider
  @Inject lateinit var timeZoneProvider: TimeZoneProvider
  @Inject lateinit var appConfigProvider: AppConfigProvider
  @Inject lateinit var teamProvider: TeamProvider

  /** Fills the @Inject fields from the application's component (no Hilt fragment base does it here). */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    val component: AppComponentImpl = context.appComponent
    track = component.scheduleObserver.get() as AnalyticsTracker
    // SnackBarProvider and ConsentManager are built around the hosting activity, so they are only
    // valid while the fragment is attached.
    snackBarProvider = SnackBarProvider(requireActivity())
    // Built as the Compose settings' view model gets it (DependencyProvider, view model 20).
    val appContext = context.applicationContext
    val filterCriteria = component.filterCriteria.get() as FilterCriteria
    val debugIdProvider = component.debugIdProvider.get() as DebugIdProvider
    emailProvider = EmailProvider(
        appContext, filterCriteria, component.offlineMessaging.get() as OfflineMessaging, debugIdProvider,
        DeviceInfoProvider(
            appContext, filterCriteria, debugIdProvider, AppComponentImpl.provideConnectivityManager(component),
            component.timeZoneProvider.get() as TimeZoneProvider,
            DeviceInfoService(component.scoresApi.get() as ScoresApi, component.serializer.get() as Serializer),
            component.appConfigProvider.get() as AppConfigProvider, component.settingsProvider.get() as SettingsProvider,
            component.teamRecordProvider.get() as TeamRecordProvider, component.teamFavorites.get() as TeamFavorites
        ),
        Dispatchers.Main
    )
    resourceProvider = component.resourceProvider.get() as ResourceProvider
    billingClient = component.billingClient.get() as SelteRexBillingClient
    connectivityState = component.scoreUpdateListener.get() as ConnectivityState
    googleApiAvailabilityManager = GoogleApiAvailability.getInstance()
    consentManager = ConsentManager(requireActivity(), component.appConfigProvider.get() as AppConfigProvider, track)
    app = context.applicationContext as SelteRex
    themeProvider = component.themeProvider.get() as ThemeProvider
    settingsProvider = component.settingsProvider.get() as SettingsProvider
    timeZoneProvider = component.timeZoneProvider.get() as TimeZoneProvider
    appConfigProvider = component.appConfigProvider.get() as AppConfigProvider
    // teamProvider is taken from the team-record binding and cast to TeamProvider, and
    // onViewCreated casts it back to TeamRecordProvider for the color name.
    teamProvider = component.teamRecordProvider.get() as TeamProvider
  }

  /**
   * Both view models are scoped to the activity, so they are shared with the activity's other
   * fragments. refreshSchedule on gameListViewModel therefore reaches the game list the user
   * returns to.
   */
  private val settingsViewModel: SettingsViewModel by activityViewModels()
  private val gameListViewModel: GameListViewModel by activityViewModels()

  override fun bindView(view: View) = FragmentSettingsBinding.bind(view)

  override fun setupToolbar(toolbarContainer: MainToolbarContainer, bar: ActionBar?) {
    bar?.title = getString(R.string.settings)
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // Hidden-features flag: when false, the long-names and logos rows keep the visibility set in
    // the layout.
    val extended = appConfigProvider.isShowHiddenFeatures

    binding.f.setText(if (settingsProvider.isHideTodayScores) R.string.yes else R.string.no)
    binding.h.setText(if (settingsProvider.isKeepScreenOn) R.string.yes else R.string.no)

    // The label comes from the process-wide default night mode. Any value other than NO or YES,
    // including follow-system, reads as auto.
    val activeNightMode = AppCompatDelegate.getDefaultNightMode()
    binding.n.setText(when (activeNightMode) {
      AppCompatDelegate.MODE_NIGHT_NO -> R.string.theme_light
      AppCompatDelegate.MODE_NIGHT_YES -> R.string.theme_dark
      else -> R.string.theme_auto
    })
    binding.F.setText(getTvChannelLabel())
    binding.D.text = settingsViewModel.getSelectedTimeZoneLabel(binding.D.context)
    binding.b.text =
      getThemeData().getThemeColorName(requireContext().resources, teamProvider as TeamRecordProvider, !appConfigProvider.isShowHiddenFeatures)
    // The notification-settings row appears only on API 26 and up, matching the TargetApi on
    // openNotificationSettings.
    binding.G.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
    // isOdds treats a missing odds setting as GameListAndScreen, so a new install shows "yes"
    // here.
    binding.q.setText(if (isOdds) R.string.yes else R.string.no)
    binding.p.visibility = View.VISIBLE
    if (extended) {
      binding.l.setText(if (settingsProvider.isShowLongTeamNames) R.string.yes else R.string.no)
      binding.k.visibility = View.VISIBLE
    }
    if (extended) {
      binding.j.setText(if (settingsProvider.isShowLogos) R.string.yes else R.string.no)
      binding.i.visibility = View.VISIBLE
    }

    // The version label appends the debug id from the provider in parentheses.
    binding.H.text = getString(R.string.version) + " 9.5.8 (${(requireContext().appComponent.debugIdProvider.get() as DebugIdProvider).getOrCreateDebugId()})"

    // binding.c is shown only when ads are enabled and the consent platform reports the form is
    // available; otherwise it keeps its layout visibility.
    if (!appConfigProvider.isRemoveAdsPurchased) {
      // The consent row depends on two checks: ads must not be removed by purchase, and the
      // consent platform must report that a form is available.
      if (com.google.android.ump.UserMessagingPlatform.getConsentInformation(requireActivity()).isConsentFormAvailable) {
        binding.c.visibility = View.VISIBLE
      }
    }

    // One listener per row. The consent, privacy and terms rows also log which link was used.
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
      track.trackSettingLink("consent")
    }
    binding.s.setOnClickListener {
      resourceProvider.openUrl("https://www.vendor.example/privacy")
      track.trackSettingLink("privacy")
    }
    binding.B.setOnClickListener {
      resourceProvider.openUrl("https://www.vendor.example/terms")
      track.trackSettingLink("terms")
    }

    // apply the card background to each card in the settings container
    for (i in 0 until binding.z.childCount) {
      // Only FrameLayout children get the item background, so other views in the container keep
      // their own.
      val child: View = binding.z.getChildAt(i)
      if (child is FrameLayout) {
        child.background = resourceProvider.itemBackground()
      }
    }

    // Both flows are collected in the view lifecycle scope, so collection stops when the view is
    // destroyed and never touches a released binding.
    billingClient.purchaseDetailsFlow
        .onEach(::onAdFreeSkuItem)
        .launchIn(viewLifecycleOwner.lifecycleScope)
    // The event payload is ignored. Each event re-reads the purchase flag, so the rows reflect the
    // stored state at that moment.
    appConfigProvider.removeAdsEventsFlow
        .onEach { onHideAdsChanged(appConfigProvider.isRemoveAdsPurchased) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  /**
   * Toggles whether to show long names
   */
  private fun toggleLongNames() {
    val longNames = !settingsProvider.isShowLongTeamNames
    // The save runs in a coroutine and may not have finished yet, so the label below uses the
    // local value rather than re-reading the provider.
    lifecycleScope.launch { settingsProvider.settingsRepository.saveShowLongTeamNames(longNames) }
    binding.l.setText(if (longNames) R.string.yes else R.string.no)
    track.trackSettingFlag("show_long_names", longNames)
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
            // An unknown key falls back to Auto. runBlocking makes sure the mode is stored before
            // applyDayNightMode reads it.
            runBlocking { settingsProvider.settingsRepository.saveMode(ModeSetting.fromKey(mode) ?: ModeSetting.Auto) }
            app.applyDayNightMode()
            // The value logged comes from the current configuration's night flag, not the chosen
            // key, so choosing auto is logged as either dark or light.
            track.trackSettingValue(
                "mode",
                if ((requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "dark" else "light")
            // Restarts MainActivity so the new mode is applied to the whole UI, and the activity
            // reopens on settings.
            returnToMain()
          }
        }).show()
  }

  /**
   * Toggles whether to display odds
   */
  private fun toggleOdds() {
    // Turning odds on stores GameListAndScreen and turning them off stores None. isOdds checks
    // only the game-list flag, so a stored GameScreen would read as off, and the next toggle would
    // store GameListAndScreen.
    val odds = !isOdds
    lifecycleScope.launch { settingsProvider.settingsRepository.saveShowOdds(if (odds) ChannelSetting.GameListAndScreen else ChannelSetting.None) }
    binding.q.setText(if (odds) R.string.yes else R.string.no)
    track.trackSettingFlag("show_odds", odds)
  }

  /**
   * Navigates to the developer's other apps page
   */
  private fun openOtherApps(it: View) {
    track.trackSettingLink("other_apps")
    // The developer page is addressed by the app's package name, and the same is true of the store
    // listing below.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=${it.context.packageName}")))
  }

  /**
   * Open up an intent to our store listing
   */
  private fun openStoreListing(it: View) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${it.context.packageName}")))
  }

  /**
   * Show dialog for the display of tv channels
   */
  private fun showTvChannelDialog() {
    val options = ArrayList<SelectOption>()
    // The four options cover the four combinations of the two flags exactly once, so exactly one
    // option starts selected. For example, list true and screen false selects "game_list".
    options.add(
        SelectOption(
            getString(R.string.channel_game_list), "game_list",
            settingsProvider.showTV.showInGameList && !settingsProvider.showTV.showOnGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen), "game_screen",
            !settingsProvider.showTV.showInGameList && settingsProvider.showTV.showOnGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen_and_list), "game_screen_list",
            settingsProvider.showTV.showInGameList && settingsProvider.showTV.showOnGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_none), "none",
            !settingsProvider.showTV.showInGameList && !settingsProvider.showTV.showOnGameScreen
        )
    )
    SelectDialog(R.string.show_tv_select_title, options, requireActivity(),
        object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            val v = value.toString()
            // The save is blocking so that the label refresh below sees the new setting. The
            // schedule is then refreshed so the game list shows or hides channels.
            runBlocking { settingsProvider.settingsRepository.saveShowTV(channelSetting(v)) }
            binding.F.setText(getTvChannelLabel())
            track.trackSettingValue("show_tv", v)
            gameListViewModel.refreshSchedule()
          }
        }).show()
  }

  /**
   * Show dialog for the display of radio channels
   */
  private fun showRadioChannelDialog() {
    val options = ArrayList<SelectOption>()
    // Mirrors the TV dialog, but reads showRadio and stores the choice with saveShowRadio.
    options.add(
        SelectOption(
            getString(R.string.channel_game_list),
            "game_list",
            settingsProvider.showRadio.showInGameList && !settingsProvider.showRadio.showOnGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen), "game_screen",
            !settingsProvider.showRadio.showInGameList && settingsProvider.showRadio.showOnGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_game_screen_and_list), "game_screen_list",
            settingsProvider.showRadio.showInGameList && settingsProvider.showRadio.showOnGameScreen
        )
    )
    options.add(
        SelectOption(
            getString(R.string.channel_none), "none",
            !settingsProvider.showRadio.showInGameList && !settingsProvider.showRadio.showOnGameScreen
        )
    )
    SelectDialog(R.string.show_radio_select_title, options, requireActivity(),
        object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            val v = value.toString()
            // The save completes before binding.u is relabeled and the schedule is reloaded.
            runBlocking { settingsProvider.settingsRepository.saveShowRadio(channelSetting(v)) }
            binding.u.setText(getRadioChannelLabel())
            track.trackSettingValue("show_radio", value.toString())
            gameListViewModel.refreshSchedule()
          }
        }).show()
  }

  /**
   * Returns the label for the currently selected radio channel settings
   * @return label
   */
  private fun getRadioChannelLabel(): Int {
    return when {
      // The combined case must come first. With both flags true, the game-list branch would
      // otherwise match and give the wrong label.
      settingsProvider.showRadio.showInGameList && settingsProvider.showRadio.showOnGameScreen -> R.string.channel_game_screen_and_list
      settingsProvider.showRadio.showInGameList -> R.string.channel_game_list
      settingsProvider.showRadio.showOnGameScreen -> R.string.channel_game_screen
      else -> R.string.channel_none
    }
  }

  /**
   * Returns the label for the currently selected tv channel settings
   * @return label
   */
  private fun getTvChannelLabel(): Int {
    return when {
      // Same order as the radio label. For example, list false and screen true skips the first two
      // branches and yields channel_game_screen.
      settingsProvider.showTV.showInGameList && settingsProvider.showTV.showOnGameScreen -> R.string.channel_game_screen_and_list
      settingsProvider.showTV.showInGameList -> R.string.channel_game_list
      settingsProvider.showTV.showOnGameScreen -> R.string.channel_game_screen
      else -> R.string.channel_none
    }
  }

  /**
   * Shows a dialog to select the timezone
   */
  private fun showTimeZoneDialog() {
    val activity = activity ?: return
    // Each option is marked selected when its value equals the stored time zone id, so at most the
    // matching entries start checked.
    val timeZones = settingsViewModel.getTimeZones(activity).map { t ->
      t.copy(selected = t.value == timeZoneProvider.getTimeZoneId())
    }
    SelectDialog(R.string.select_timezone_title, timeZones, activity,
        object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            val v = value.toString()
            // Blocks until the id is stored, so the label read on the next line reflects the
            // choice.
            runBlocking { timeZoneProvider.updateTimeZoneId(v) }
            binding.D.text = settingsViewModel.getSelectedTimeZoneLabel(activity)
            // A blank id stands for automatic time zone, so choosing value "" is logged as "auto".
            track.trackSettingValue("timezone", v.takeIf { it.isNotBlank() } ?: "auto")
          }
        }).show()
  }

  /**
   * Toggles if we should try to keep the screen on
   */
  private fun toggleKeepScreenOn() {
    val keepScreenOn = !settingsProvider.isKeepScreenOn
    // The save must finish before returnToMain restarts the activity, which is why it is blocking
    // here rather than launched.
    runBlocking { settingsProvider.settingsRepository.saveKeepScreenOn(keepScreenOn) }
    track.trackSettingFlag("keep_screen_on", keepScreenOn)
    // Restarts MainActivity so the new keep-screen-on value applies from the new activity, which
    // reopens on settings.
    returnToMain()
  }

  /**
   * Toggles if team logos should be displayed
   */
  private fun toggleLogos() {
    // Same pattern as the other toggles: a background save, and a label set from the local value.
    val logos = !settingsProvider.isShowLogos
    lifecycleScope.launch { settingsProvider.settingsRepository.saveShowLogos(logos) }
    binding.j.setText(if (logos) R.string.yes else R.string.no)
    track.trackSettingFlag("show_logos", logos)
  }

  /**
   * Show dialog to set the theme color
   */
  private fun onColorClick() {
    val activity = activity ?: return
    SelectDialog(R.string.select_theme_color_title, settingsViewModel.getThemeOptions(activity),
        activity, object : SelectDialog.OnOptionSelectedListener {
          override fun onItemSelected(value: Any) {
            var theme: ThemeData
            // An Int is treated as a team theme only when the view model finds that team; an
            // unknown Int or any other value falls back to the default (not a women's league's) theme: blue.
            if (value is Int && settingsViewModel.getTeam(value) != null) {
              // An Int value is treated as a team id, and the theme is created from it only when
              // the view model knows that team.
              theme = ThemeData(value)
            } else if (value is ThemeColor) {
              theme = ThemeData(value)
            } else {
              theme = ThemeData(ThemeColor.Blue)
            }
            // The activity restarts only after the theme is saved, so the new activity starts with
            // the chosen theme. The tracking call below does not wait for this coroutine.
            lifecycleScope.launch {
              (requireContext().appComponent.themeRepositoryProvider.get() as repository.ThemeRepository).saveTheme(theme)
              returnToMain()
            }
            // The raw selected value is logged, whether it is a team Int or a ThemeColor.
            track.trackSettingValue("theme", value.toString())
          }
        }).show()
  }

  /**
   * Shows the ads consent form
   */
  private fun showConsentForm() {
    // The second argument is passed as true when the form is opened from this settings row.
    consentManager.showConsentForm(requireActivity(), true)
  }

  /**
   * Fires an intent to allow the user to send us an email
   */
  private fun sendFeedback() {
    // Building the feedback email suspends, so it runs in the fragment's scope, while the link
    // click is logged right away.
    lifecycleScope.launch { emailProvider.sendFeedbackEmail() }
    track.trackSettingLink("feedback")
  }

  /**
   * Toggles whether to hide scores
   */
  private fun toggleHideScores() {
    val hide = !settingsProvider.isHideTodayScores
    // The label below is set from the local value, since the launched save may not have run yet.
    lifecycleScope.launch { settingsProvider.settingsRepository.saveHideTodayScores(hide) }
    track.trackSettingFlag("hide_scores", hide)
    binding.f.setText(if (hide) R.string.yes else R.string.no)
  }

  /**
   * Returns the [ThemeData] for the current theme
   * @return [ThemeData]
   */
  private fun getThemeData(): ThemeData {
    // The current theme's color name fills the color row label in onViewCreated.
    return themeProvider.currentTheme()
  }

  /**
   * Opens the system notification settings for this app
   */
  @TargetApi(Build.VERSION_CODES.O)
  fun openNotificationSettings(view: View) {
    // Uses the platform notification-settings action and package extra by their string names,
    // opening this app's notification page.
    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
    intent.putExtra("android.provider.extra.APP_PACKAGE", view.context.packageName)
    startActivity(intent)
  }

  /**
   * Sets the remove ad text
   */
  private fun onAdFreeSkuItem(details: ProductDetails?) {
    // Every emission is logged, including null, before the null check below.
    settingsViewModel.logger.log(
        "onAdFreeSkuItem $details -- ${!appConfigProvider.isRemoveAdsPurchased}"
    )
    // A null product leaves the text and the remove-ads and restore rows as they are.
    details ?: return
    val removeAds = getString(R.string.remove_ads)
    // The price comes from the first pricing phase of the first subscription offer, and is empty
    // when any step is missing.
    val price = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.orEmpty()
    // Builds "label, two spaces, description, space, price". Only the label part is styled: for a
    // label 10 characters long, the color and font apply to indices 0 to 10.
    val styled = SpannableString("$removeAds  ${details.description} $price")
    styled.setColor(
        ContextCompat.getColor(requireContext(), R.color.text_highlight),
        0,
        removeAds.length
    )
    styled.setFont("sans-serif-medium", 0, removeAds.length)
    binding.x.text = styled

    // toggle purchase buttons
    binding.w.visibility = if (appConfigProvider.isRemoveAdsPurchased) View.GONE else View.VISIBLE
    // Both purchase rows hide together once ads are removed, as in onHideAdsChanged.
    binding.y.visibility = if (appConfigProvider.isRemoveAdsPurchased) View.GONE else View.VISIBLE
  }

  /**
   * Toggle purchase buttons when ads visibility changes
   */
  private fun onHideAdsChanged(hideAds: Boolean) {
    // Called from the removeAdsEventsFlow collector with the current purchased flag: true hides
    // both purchase rows, and false shows them.
    binding.w.visibility = if (hideAds) View.GONE else View.VISIBLE
    binding.y.visibility = if (hideAds) View.GONE else View.VISIBLE
  }

  /**
   * Opens a dialog to allow the user to clear all notifications
   */
  private fun onClearNotificationsClick(context: Context) {
    // When offline, the user gets a snackbar and no dialog is shown.
    if (!connectivityState.isCurrentlyConnected()) {
      snackBarProvider.showSnackBar(
          "Sorry, could not update notifications because you're not online."
      )
      return
    }
    // The dialog's context is the clicked view's context. Cancel only dismisses it.
    AlertDialog.Builder(context)
        .setTitle(R.string.pref_clear_notifications)
        .setMessage(R.string.pref_clear_notifications_text)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
          lifecycleScope.launch {
            dialog.dismiss()
            // The boolean from the view model picks the success or failure message, and only a
            // true result is tracked.
            val result = settingsViewModel.isAlarmEnabled()
            snackBarProvider.showSnackBar(
                if (result)
                  "Notifications Cleared"
                else
                  "There was an issue clearing notifications, please try again"
            )
            if (result) {
              track.trackSettingLink("clear_notifications")
            }
          }
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
  }

  /**
   * Opens a chooser to share the app
   */
  private fun shareApp(it: View) {
    // The share text is built from the share_body template with the app name and link strings, and
    // is offered through a system chooser.
    val shareIntent = Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it.context.getString(
            R.string.share_body, it.context.getString(R.string.share_app_name), it.context.getString(R.string.share_app_link))),
        "Share via"
    )
    startActivity(shareIntent)
  }

  /**
   * Restarts the main activity so that it reopens on the settings screen
   */
  private fun returnToMain() {
    // Finishes the current activity, then starts a fresh MainActivity. The showSettings extra asks
    // it to open on this screen again, so settings that need a restart take effect.
    activity?.finish()
    val intent = Intent(activity, MainActivity::class.java)
    intent.putExtra("showSettings", true)
    startActivity(intent)
  }

  private fun removeAdsClick() {
    // Collection starts before the purchase is launched, so the result from launchPurchase is not
    // missed. It runs in the fragment's scope rather than the view's.
    purchaseJob = billingClient.purchaseResultFlow
        .onEach(::onPurchaseUpdated)
        .launchIn(lifecycleScope)
    // The purchase UI needs the hosting activity. Its outcome arrives through purchaseResultFlow
    // and reaches onPurchaseUpdated.
    billingClient.launchPurchase(requireActivity())
    track.trackSettingLink("remove_ads")
  }

  private fun restoreSubscriptionClick() {
    // Same collector setup as removeAdsClick. Here the result comes from queryPurchases, and a
    // success is reported as restored when its restored flag is true.
    purchaseJob = billingClient.purchaseResultFlow
        .onEach(::onPurchaseUpdated)
        .launchIn(lifecycleScope)
    billingClient.queryPurchases()
    track.trackSettingLink("restore_subscription")
  }

  private fun onPurchaseUpdated(result: PurchaseResult) {
    // Stops collecting after the first result, so later emissions do not show more snackbars until
    // the next click starts a new collector.
    purchaseJob?.cancel()
    when (result) {
      is PurchaseSuccess -> snackBarProvider.showSnackBar(
          getString(
              if (result.restored) R.string.purchase_restored
              else R.string.purchase_success
          )
      )
      is PurchasePending -> snackBarProvider.showSnackBar(
          getString(R.string.purchase_pending)
      )
      is PurchaseFailed -> {
        // A failure shows a message only when messageRes maps its error to a string. Otherwise
        // nothing is shown.
        result.error.messageRes()
            ?.let { snackBarProvider.showSnackBar(getString(it)) }
      }
    }
  }

  /** The odds row's state: odds shown in the game list. */
  private val isOdds: Boolean
    get() = (settingsProvider.settings.showOdds ?: ChannelSetting.GameListAndScreen).showInGameList

  /** The channel setting a TV or radio dialog value stands for ("game_list", "game_screen", "game_screen_list", "none"). */
  private fun channelSetting(value: String): ChannelSetting = when (value) {
    "game_list" -> ChannelSetting.GameList
    "game_screen" -> ChannelSetting.GameScreen
    "game_screen_list" -> ChannelSetting.GameListAndScreen
    else -> ChannelSetting.None
  }

  /**
   * Maps the six listed errors to user messages. Any other error maps to null, which leaves the
   * failure silent.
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
