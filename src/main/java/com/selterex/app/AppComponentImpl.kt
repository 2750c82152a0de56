/*
 * Holds the application-wide object graph. It creates one lazily cached provider for each numbered
 * binding, publishes each provider under one or more names for its readers, and builds a few
 * objects directly from them. The init block wraps a DependencyProvider2 for each index from 0 to
 * 64 in DoubleCheck.provider. Each binding is therefore built on its first get(), and later calls
 * return that same instance. The alias fields below the init block point at those same provider
 * objects, so every alias of one index yields one shared instance, and createScheduleUseCase and
 * the companion functions read from these providers or from the context holder.
 */
package com.selterex.app

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import appcontext.ApplicationContextHolder
import com.selterex.app.attribution.wrapper.FirebaseWrapper
import com.selterex.app.widget.WidgetItem
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleProvider
import builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import di.AppBindings
import di.AppDependencies
import javax.inject.Provider
import repository.ScheduleRepository
import repository.TeamRepository
import com.selterex.data.repository.PlayerStatLeadersDataRepository
import com.selterex.data.repository.StatsDataProvider
import com.selterex.data.repository.TeamSeasonStatsDataRepository
import kotlinx.coroutines.CoroutineScope

/**
 * singletonC supplies the context that the companion's system-service functions unwrap to the
 * Application, and it is also exposed unchanged as applicationContextModule.
 */
class AppComponentImpl(val singletonC: ApplicationContextHolder) : ApplicationComponent,
    WidgetItem,
    AppBindings,
    AppDependencies,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
  val self: AppComponentImpl = this

  /**
   * Each providerN field holds the cached provider for binding index N. The type is Provider<*>,
   * so every reader casts what get() returns, and a wrong cast fails with ClassCastException at
   * that read, not when the component is constructed.
   */
  val provider0: Provider<*>

  val provider2: Provider<*>

  val provider4: Provider<*>

  val provider7: Provider<*>

  val provider6: Provider<*>

  val provider5: Provider<*>

  /**
   * Binding index 3, which provideFirebaseWrapper reads, so the wrapper handed out there is always
   * the one cached instance.
   */
  val firebaseWrapperProvider: Provider<*>

  val provider1: Provider<*>

  val provider10: Provider<*>

  val provider9: Provider<*>

  val provider8: Provider<*>

  /**
   * Binding index 12, which createScheduleUseCase reads as NotificationPublisher and which is also
   * exposed under the alias notificationPublisher.
   */
  val appNotificationsProvider: Provider<*>

  val provider13: Provider<*>

  val provider16: Provider<*>

  val provider19: Provider<*>

  val provider18: Provider<*>

  /**
   * Binding index 21, which createScheduleUseCase reads as TeamRepository and which is also
   * exposed under the alias teamRepository.
   */
  val teamRepositoryProvider: Provider<*>

  val provider20: Provider<*>

  val provider22: Provider<*>

  val provider17: Provider<*>

  val provider15: Provider<*>

  val provider14: Provider<*>

  val provider23: Provider<*>

  val provider24: Provider<*>

  val provider11: Provider<*>

  val provider28: Provider<*>

  val provider27: Provider<*>

  val provider26: Provider<*>

  val provider29: Provider<*>

  val provider25: Provider<*>

  val provider30: Provider<*>

  val provider33: Provider<*>

  val provider32: Provider<*>

  val provider34: Provider<*>

  val provider36: Provider<*>

  val provider37: Provider<*>

  val provider35: Provider<*>

  val provider39: Provider<*>

  val provider38: Provider<*>

  /**
   * Binding index 40, which createScheduleUseCase reads as ScheduleRepository; no alias field
   * points at it.
   */
  val scheduleRepositoryProvider: Provider<*>

  val provider41: Provider<*>

  val provider31: Provider<*>

  val provider42: Provider<*>

  val provider43: Provider<*>

  val provider45: Provider<*>

  val provider44: Provider<*>

  val provider46: Provider<*>

  val provider48: Provider<*>

  val provider47: Provider<*>

  val provider49: Provider<*>

  val provider50: Provider<*>

  val provider51: Provider<*>

  val provider52: Provider<*>

  val provider53: Provider<*>

  val provider54: Provider<*>

  val provider55: Provider<*>

  val provider57: Provider<*>

  val provider56: Provider<*>

  val provider58: Provider<*>

  val provider59: Provider<*>

  val provider61: Provider<*>

  val provider60: Provider<*>

  val provider62: Provider<*>

  val provider63: Provider<*>

  val provider64: Provider<*>

  /**
   * The index passed to DependencyProvider2, not the field name, identifies the binding. For example,
   * firebaseWrapperProvider uses 3, appNotificationsProvider 12, teamRepositoryProvider 21 and
   * scheduleRepositoryProvider 40. Renaming a field leaves its binding unchanged, but changing its
   * index does not.
   */
  init {
    // Each DependencyProvider2 receives this component and an index. Wrapping it in
    // DoubleCheck.provider means no binding is built here, only on the first get() of its field,
    // and every later get() returns that first instance.
    this.provider0 = DoubleCheck.provider(DependencyProvider2(this, 0))
    this.provider2 = DoubleCheck.provider(DependencyProvider2(this, 2))
    this.provider4 = DoubleCheck.provider(DependencyProvider2(this, 4))
    this.provider7 = DoubleCheck.provider(DependencyProvider2(this, 7))
    this.provider6 = DoubleCheck.provider(DependencyProvider2(this, 6))
    this.provider5 = DoubleCheck.provider(DependencyProvider2(this, 5))
    // Fields are assigned in field order rather than index order, so index 3 lands between 5 and 1
    // here; only the index argument decides which binding the field holds.
    this.firebaseWrapperProvider = DoubleCheck.provider(DependencyProvider2(this, 3))
    this.provider1 = DoubleCheck.provider(DependencyProvider2(this, 1))
    this.provider10 = DoubleCheck.provider(DependencyProvider2(this, 10))
    this.provider9 = DoubleCheck.provider(DependencyProvider2(this, 9))
    this.provider8 = DoubleCheck.provider(DependencyProvider2(this, 8))
    this.appNotificationsProvider = DoubleCheck.provider(DependencyProvider2(this, 12))
    this.provider13 = DoubleCheck.provider(DependencyProvider2(this, 13))
    this.provider16 = DoubleCheck.provider(DependencyProvider2(this, 16))
    this.provider19 = DoubleCheck.provider(DependencyProvider2(this, 19))
    this.provider18 = DoubleCheck.provider(DependencyProvider2(this, 18))
    this.teamRepositoryProvider = DoubleCheck.provider(DependencyProvider2(this, 21))
    this.provider20 = DoubleCheck.provider(DependencyProvider2(this, 20))
    this.provider22 = DoubleCheck.provider(DependencyProvider2(this, 22))
    this.provider17 = DoubleCheck.provider(DependencyProvider2(this, 17))
    this.provider15 = DoubleCheck.provider(DependencyProvider2(this, 15))
    this.provider14 = DoubleCheck.provider(DependencyProvider2(this, 14))
    this.provider23 = DoubleCheck.provider(DependencyProvider2(this, 23))
    this.provider24 = DoubleCheck.provider(DependencyProvider2(this, 24))
    this.provider11 = DoubleCheck.provider(DependencyProvider2(this, 11))
    this.provider28 = DoubleCheck.provider(DependencyProvider2(this, 28))
    this.provider27 = DoubleCheck.provider(DependencyProvider2(this, 27))
    this.provider26 = DoubleCheck.provider(DependencyProvider2(this, 26))
    this.provider29 = DoubleCheck.provider(DependencyProvider2(this, 29))
    this.provider25 = DoubleCheck.provider(DependencyProvider2(this, 25))
    this.provider30 = DoubleCheck.provider(DependencyProvider2(this, 30))
    this.provider33 = DoubleCheck.provider(DependencyProvider2(this, 33))
    this.provider32 = DoubleCheck.provider(DependencyProvider2(this, 32))
    this.provider34 = DoubleCheck.provider(DependencyProvider2(this, 34))
    this.provider36 = DoubleCheck.provider(DependencyProvider2(this, 36))
    this.provider37 = DoubleCheck.provider(DependencyProvider2(this, 37))
    this.provider35 = DoubleCheck.provider(DependencyProvider2(this, 35))
    this.provider39 = DoubleCheck.provider(DependencyProvider2(this, 39))
    this.provider38 = DoubleCheck.provider(DependencyProvider2(this, 38))
    this.scheduleRepositoryProvider = DoubleCheck.provider(DependencyProvider2(this, 40))
    this.provider41 = DoubleCheck.provider(DependencyProvider2(this, 41))
    this.provider31 = DoubleCheck.provider(DependencyProvider2(this, 31))
    this.provider42 = DoubleCheck.provider(DependencyProvider2(this, 42))
    this.provider43 = DoubleCheck.provider(DependencyProvider2(this, 43))
    this.provider45 = DoubleCheck.provider(DependencyProvider2(this, 45))
    this.provider44 = DoubleCheck.provider(DependencyProvider2(this, 44))
    this.provider46 = DoubleCheck.provider(DependencyProvider2(this, 46))
    this.provider48 = DoubleCheck.provider(DependencyProvider2(this, 48))
    this.provider47 = DoubleCheck.provider(DependencyProvider2(this, 47))
    this.provider49 = DoubleCheck.provider(DependencyProvider2(this, 49))
    this.provider50 = DoubleCheck.provider(DependencyProvider2(this, 50))
    this.provider51 = DoubleCheck.provider(DependencyProvider2(this, 51))
    this.provider52 = DoubleCheck.provider(DependencyProvider2(this, 52))
    this.provider53 = DoubleCheck.provider(DependencyProvider2(this, 53))
    this.provider54 = DoubleCheck.provider(DependencyProvider2(this, 54))
    this.provider55 = DoubleCheck.provider(DependencyProvider2(this, 55))
    this.provider57 = DoubleCheck.provider(DependencyProvider2(this, 57))
    this.provider56 = DoubleCheck.provider(DependencyProvider2(this, 56))
    this.provider58 = DoubleCheck.provider(DependencyProvider2(this, 58))
    this.provider59 = DoubleCheck.provider(DependencyProvider2(this, 59))
    this.provider61 = DoubleCheck.provider(DependencyProvider2(this, 61))
    this.provider60 = DoubleCheck.provider(DependencyProvider2(this, 60))
    this.provider62 = DoubleCheck.provider(DependencyProvider2(this, 62))
    this.provider63 = DoubleCheck.provider(DependencyProvider2(this, 63))
    // Index 64 is the highest. Every providerN field is a val without an initializer, so each must
    // be assigned in this block, and the alias fields below read them only afterwards because
    // Kotlin runs initializers in textual order.
    this.provider64 = DoubleCheck.provider(DependencyProvider2(this, 64))
  }


  // The bindings under the names their readers use (DependencyProvider2, Hilt_SelteRex,
  // DependencyProvider, ActivityComponent): each is the provider of the index given.
  @JvmField val applicationContextModule = singletonC
  /**
   * Three names share provider0, so the background scope, the provided background scope and the
   * application scope are one CoroutineScope object once first read. statsProvider also reads this
   * same scope through backgroundScopeProvider.
   */
  @JvmField val backgroundScopeProvider = provider0
  @JvmField val provideBackgroundScopeProvider = provider0
  @JvmField val applicationScope = provider0
  @JvmField val pushTokenRepositoryProvider = provider1
  @JvmField val pushTokenDataSourceProvider = provider2
  @JvmField val appInfoProvider = provider4
  /**
   * filterCriteria and appInfoProvider are the same provider4 object, so both return the same
   * instance.
   */
  @JvmField val filterCriteria = provider4
  @JvmField val debugIdProvider = provider5
  @JvmField val loggerConfigRepositoryProvider = provider6
  @JvmField val logConfigDataSourceProvider = provider7
  @JvmField val appConfigProviderProvider = provider8
  @JvmField val appConfigProvider = provider8
  @JvmField val appConfigRepositoryProvider = provider9
  @JvmField val appConfigDataSourceProvider = provider10
  @JvmField val notificationHelperProvider = provider11
  /**
   * Like teamRepository below, this aliases a named field rather than a providerN field; both
   * names return the single index-12 instance.
   */
  @JvmField val notificationPublisher = appNotificationsProvider
  @JvmField val scopeProvider = provider13
  @JvmField val teamFavoritesProvider = provider14
  @JvmField val teamFavorites = provider14
  @JvmField val settingsRepositoryProvider = provider15
  @JvmField val gameDataSourceProvider = provider16
  @JvmField val scheduleObserverProvider = provider17
  @JvmField val scheduleObserver = provider17
  @JvmField val leagueRepositoryProvider = provider18
  @JvmField val serializerProvider = provider19
  @JvmField val serializer = provider19
  @JvmField val teamRecordProvider = provider20
  @JvmField val teamRepository = teamRepositoryProvider
  @JvmField val bugsnagWrapperProvider = provider22
  @JvmField val settingsProviderProvider = provider23
  @JvmField val settingsProvider = provider23
  @JvmField val teamVisualProvider = provider24
  @JvmField val shortcutsProvider = provider25
  @JvmField val gameRepositoryProvider = provider26
  @JvmField val gameRepository = provider26
  @JvmField val scoresApiProvider = provider27
  @JvmField val scoresApi = provider27
  @JvmField val apiConfigProvider = provider28
  @JvmField val resourceProviderProvider = provider29
  @JvmField val resourceProvider = provider29
  @JvmField val attributionsProvider = provider30
  @JvmField val appInitializationProvider = provider31
  @JvmField val appInitialization = provider31
  @JvmField val migrationInitializationProvider = provider32
  @JvmField val cacheDataSourceProvider = provider33
  @JvmField val scoreUpdateListenerProvider = provider34
  @JvmField val scoreUpdateListener = provider34
  @JvmField val seasonScheduleRepositoryProvider = provider35
  @JvmField val conferenceRepositoryProvider = provider36
  @JvmField val conferenceRepository = provider36
  @JvmField val divisionRepositoryProvider = provider37
  @JvmField val divisionRepository = provider37
  @JvmField val appDataRepositoryProvider = provider38
  @JvmField val waterfallRepositoryProvider = provider39
  @JvmField val waterfallRepository = provider39
  @JvmField val standingsRepositoryProvider = provider41
  @JvmField val standingsRepository = provider41
  @JvmField val timeZoneProvider = provider42
  @JvmField val providerConstantsProvider = provider43
  @JvmField val widgetViewModelProvider = provider44
  @JvmField val scheduleFilterRepositoryProvider = provider45
  @JvmField val scheduleFilterRepository = provider45
  @JvmField val connectivityObserverProvider = provider46
  @JvmField val connectivityObserver = provider46
  @JvmField val adWaterfallProvider = provider47
  @JvmField val playServicesCheckerProvider = provider48
  @JvmField val playServicesChecker = provider48
  @JvmField val draftFilterRepository = provider49
  @JvmField val offlineMessaging = provider50
  @JvmField val draftDataRepository = provider51
  @JvmField val navigationProvider = provider52
  @JvmField val alarmRepositoryProvider = provider53
  @JvmField val themeProviderProvider = provider56
  @JvmField val themeProvider = provider56
  @JvmField val themeRepositoryProvider = provider57
  @JvmField val systemBarsColorsProvider = provider58
  @JvmField val serverAlertProvider = provider59
  @JvmField val billingClient = provider60
  @JvmField val purchaseRepositoryProvider = provider61
  @JvmField val newsRepository = provider62
  @JvmField val statLeadersRepository = provider63
  /**
   * provider54 and provider55 are aliased here after provider63, out of index order. statsProvider
   * reads teamSeasonStatsRepository, so it depends on binding 54.
   */
  @JvmField val teamSeasonStatsRepository = provider54
  @JvmField val injuryRepository = provider55
  @JvmField val playerStatsRepository = provider64

  /** The View screens' stat leaders, one for the application (a stat screen reads what another loaded). */
  @JvmField val statsProvider: Provider<*> = DoubleCheck.provider(Provider {
    // The lambda runs only on the first get(). It reads bindings 63, 54 and 0 through their
    // aliases, casts each one, and DoubleCheck keeps the resulting StatsDataProvider for later
    // reads. Because the aliases are read inside the lambda, they are read when it runs and not
    // when this field is assigned.
    StatsDataProvider(
      statLeadersRepository.get() as PlayerStatLeadersDataRepository,
      teamSeasonStatsRepository.get() as TeamSeasonStatsDataRepository,
      backgroundScopeProvider.get() as CoroutineScope,
    )
  })

  /**
   * What ActivityRetainedComponentManager asks the application for: a builder of the retained component.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedComponentBuilder(this)

  /**
   * Builds a new ScheduleProvider on every call, since nothing caches it. The repositories and
   * publisher passed in are the cached instances of bindings 40, 21 and 12, so two calls give two
   * ScheduleProvider objects sharing the same three dependencies. The constructor takes the team
   * repository second and the publisher third, which differs from the order of the reads above.
   */
  fun createScheduleUseCase(): ScheduleProvider {
    val scheduleRepository = this.scheduleRepositoryProvider.get() as ScheduleRepository
    val appNotifications = this.appNotificationsProvider.get() as NotificationPublisher
    val teamRepository = this.teamRepositoryProvider.get() as TeamRepository
    return ScheduleProvider(
        scheduleRepository,
        teamRepository,
        appNotifications,
    )
  }

  /**
   * These functions take the component as an explicit argument, so a caller holding only a
   * component reference can obtain platform services and the wrapper.
   */
  companion object {
    @JvmStatic
    fun provideNotificationManager(component: AppComponentImpl): NotificationManager {
      // Contexts.getApplication unwraps the held context to its Application, and
      // checkNotNullFromProvides throws if that is null. getSystemService is called again on each
      // invocation, because nothing here caches the result; "notification" is the value of
      // Context.NOTIFICATION_SERVICE.
      val context: Context = Preconditions.checkNotNullFromProvides(Contexts.getApplication(component.singletonC.context))
      return context.getSystemService("notification") as NotificationManager
    }

    @JvmStatic
    fun provideConnectivityManager(component: AppComponentImpl): ConnectivityManager {
      // Follows the same steps as provideNotificationManager with "connectivity", the value of
      // Context.CONNECTIVITY_SERVICE; the cast fails if the service returned is null.
      val context: Context = Preconditions.checkNotNullFromProvides(Contexts.getApplication(component.singletonC.context))
      return context.getSystemService("connectivity") as ConnectivityManager
    }

    @JvmStatic
    internal fun provideFirebaseWrapper(component: AppComponentImpl): FirebaseWrapper {
      // Delegates to binding 3, so repeated calls return the same cached wrapper instead of
      // building a new one.
      return component.firebaseWrapperProvider.get() as FirebaseWrapper
    }
  }
}
