/*
 * Builds, on demand, the object that one integer index names, for either an activity-level or a
 * view-model-level scope. Each get() call fills constructor arguments by calling get() on provider
 * fields of the app-wide AppComponentImpl and reads per-scope values, such as the Activity or the
 * SavedStateHandle, from the scope object. It then returns a newly constructed instance. The kind
 * flag picks one of two switches and the index picks the case within it. An index with no case
 * ends in an AssertionError, so whoever creates these providers must use only indices this class
 * handles.
 */
package com.selterex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;

import repository.ConferenceRepository;
import repository.DivisionRepository;
import repository.GameRepository;
import repository.NewsRepository;
import repository.AlarmRepository;
import repository.LeagueRepository;
import repository.PlayerStatLeadersRepository;
import repository.PlayerStatsRepository;
import repository.PushTokenRepository;
import repository.ScheduleFilterRepository;
import repository.StandingsRepository;
import repository.TeamSeasonStatsRepository;
import repository.ThemeRepository;
import repository.TeamRepository;

import com.selterex.app.ads.AdInitializer;
import com.selterex.app.ads.InterstitialAdProvider;
import com.selterex.app.billing.SelteRexBillingClient;
import com.selterex.app.compose.main.MainViewModel;
import com.selterex.app.compose.screen.ads.RemoveAdsViewModel;
import com.selterex.app.compose.screen.draft.DraftViewModel;
import com.selterex.app.compose.screen.draft.filter.DraftFilterViewModel;
import com.selterex.app.compose.screen.draft.pick.DraftPickViewModel;
import com.selterex.app.compose.screen.game.GameViewModel;
import com.selterex.app.compose.screen.menu.MenuViewModel;
import com.selterex.app.compose.screen.news.NewsViewModel;
import com.selterex.app.compose.screen.notification.NotificationViewModel;
import com.selterex.app.compose.screen.schedule.ScheduleViewModel;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2Kt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterViewModel;
import com.selterex.app.compose.screen.settings.SettingsViewModel;
import com.selterex.app.compose.screen.standings.StandingsViewModel;
import com.selterex.app.compose.screen.statleaders.StatsLeadersViewModel;
import com.selterex.app.compose.screen.statleaders.details.StatLeadersDetailsViewModel;
import com.selterex.app.compose.screen.team.TeamViewModel;
import com.selterex.app.compose.screen.team.news.TeamNewsViewModel;
import com.selterex.app.compose.screen.team.playerstats.TeamPlayerStatsViewModel;
import com.selterex.app.compose.screen.team.roster.TeamRosterViewModel;
import com.selterex.app.compose.screen.team.schedule.TeamScheduleViewModel;
import com.selterex.app.compose.screen.team.standings.TeamStandingsViewModel;
import com.selterex.app.compose.screen.team.stats.TeamStatsViewModel;
import com.selterex.app.compose.screen.teamlist.TeamListViewModel;
import com.selterex.app.initialization.AppInitialization;
import com.selterex.app.provider.AppReviewPrompter;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.app.provider.ConsentManager;
import com.selterex.app.provider.DeviceInfoProvider;
import com.selterex.app.provider.EmailProvider;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.GooglePlayAppUpdateProvider;
import com.selterex.app.provider.NavigationProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.app.provider.PlayServicesChecker;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.app.provider.ServerAlertProvider;
import com.selterex.app.provider.SystemBarsColorsProvider;
import com.selterex.app.provider.SystemConfiguration;
import com.selterex.app.provider.TeamFilterProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.app.provider.ThemeProvider;
import com.selterex.app.provider.TimeZoneProvider;
import com.selterex.app.compose.screen.team.depthchart.TeamDepthChartViewModel;
import com.selterex.data.repository.DraftDataRepository;
import com.selterex.data.repository.DraftFilterRepository;
import com.selterex.data.serialization.Serializer;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.DebugIdProvider;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.NotificationPublisher;
import com.selterex.domain.usecase.ScheduleFilterListProvider;
import com.selterex.domain.usecase.ScheduleObserver;
import com.selterex.domain.usecase.ScoreUpdateListener;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.selterex.network.ScoresApi;
import com.selterex.network.service.DeviceInfoService;

import repository.WaterfallRepository;

import app.analytics.AnalyticsTracker;
import com.selterex.domain.usecase.AlarmProvider;
import com.selterex.domain.usecase.ConferenceProvider;
import com.selterex.domain.usecase.GameProvider;
import com.selterex.domain.usecase.LeagueProvider;
import com.selterex.domain.usecase.ScheduleFilterProvider;
import com.selterex.domain.usecase.StandingsProvider;
import com.selterex.domain.usecase.TeamProvider;
import logging.Logger;
import com.selterex.app.provider.ConnectivityChecker;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements javax.inject.Provider<Object>, so callers must cast what get() returns to the type
 * their index builds. One instance stands for one buildable type, and cases 5 to 12 pass this same
 * instance into the holder objects they create.
 */
public final class DependencyProvider implements Provider<Object> {

    // 0 builds activity-scoped objects, any other value view-model-scoped ones
    public final int componentKind;
    /**
     * App-wide component whose provider fields supply shared bindings; most cases read several of
     * them. Cases 5 to 12 read none of them directly.
     */
    public final AppComponentImpl container;
    /**
     * Per-activity or per-view-model component holding scoped values. It is cast to
     * ActivityComponent or ViewModelComponent only in cases that read from it. A case that never
     * touches it works with any scope object, while a mismatched scope in the other cases throws
     * ClassCastException at the cast.
     */
    public final GeneratedComponent scope;
    /**
     * Case selector whose meaning depends on componentKind. For example, 0 builds
     * GooglePlayAppUpdateProvider when componentKind is 0 and DraftFilterViewModel for any other
     * kind.
     */
    public final int index;

    /**
     * Stores the four values unchanged with no checks. A bad index or a mismatched scope is only
     * detected later, when get() runs the matching case.
     */
    public DependencyProvider(AppComponentImpl container, GeneratedComponent scope, int index, int componentKind) {
        this.componentKind = componentKind;
        this.container = container;
        this.scope = scope;
        this.index = index;
    }

    /**
     * Every case that returns uses new, and nothing is cached in this class, so each call yields a
     * fresh object; sharing one instance has to come from whatever wraps this provider. Java
     * evaluates constructor arguments left to right, so container providers are asked in the order
     * they appear in each call.
     */
    @Override
    public final Object get() {
        // Only exactly 0 selects the activity switch. Any other value, including 1 or -1, falls
        // through to the view-model switch below.
        if (componentKind == 0) {
            switch (index) {
                // Reads the Activity without narrowing it to ComponentActivity, unlike cases 1 to
                // 3, so any Activity subclass is accepted for this object.
                case 0: {
                    Activity obj = ((ActivityComponent) scope).activity;

                    return new GooglePlayAppUpdateProvider(obj, (FilterCriteria) container.filterCriteria.get(), (AppConfigProvider) container.appConfigProvider.get(), (ScheduleObserver) container.scheduleObserver.get());
                }
                // Cases 1 to 3 require the activity to be a ComponentActivity. This cast throws
                // ClassCastException before any container provider is asked.
                case 1: {
                    ActivityComponent activityComponent = (ActivityComponent) scope;
                    Activity obj = activityComponent.activity;
                    ComponentActivity activity = (ComponentActivity) obj;

                    // createAdManager and createBannerController are static helpers on
                    // ActivityComponent that take the component itself. They are called again in
                    // case 3, so AdInitializer and InterstitialAdProvider each receive the result
                    // of a separate call.
                    return new AdInitializer(activity, (ConnectivityObserver) container.connectivityObserver.get(), ActivityComponent.createAdManager(activityComponent), ActivityComponent.createBannerController(activityComponent), (AppConfigProvider) container.appConfigProvider.get());
                }
                case 2: {
                    Activity obj = ((ActivityComponent) scope).activity;
                    ComponentActivity activity = (ComponentActivity) obj;

                    return new AppReviewPrompter(activity, (AppConfigProvider) container.appConfigProvider.get(), (ScheduleObserver) container.scheduleObserver.get());
                }
                // Uses the same two ActivityComponent helpers as case 1, plus the
                // scoreUpdateListener and waterfallRepository bindings from the container.
                case 3: {
                    ActivityComponent activityComponent = (ActivityComponent) scope;
                    Activity obj = activityComponent.activity;
                    ComponentActivity activity = (ComponentActivity) obj;

                    // The last argument comes from the scheduleObserver provider but is cast to
                    // AnalyticsTracker. Case 0 casts that same binding to ScheduleObserver, so the
                    // object it returns must implement both types, or one of these casts throws.
                    return new InterstitialAdProvider(activity, (AppConfigProvider) container.appConfigProvider.get(), (ScoreUpdateListener) container.scoreUpdateListener.get(), (WaterfallRepository) container.waterfallRepository.get(), ActivityComponent.createAdManager(activityComponent), ActivityComponent.createBannerController(activityComponent), (AnalyticsTracker) container.scheduleObserver.get());
                }
                // Activity indices run from 0 to 3. Any other index throws here, with the index as
                // the AssertionError's detail value, and the view-model switch is never reached
                // for kind 0.
                default:
                    throw new AssertionError(index);
            }
        }
        // Reached for every componentKind other than 0. Besides view models, it builds helper
        // objects that other cases consume: GameInstanceProvider in 4, holders H to O in 5 to 12,
        // and TeamFilterProvider in 26.
        switch (index) {
            case 0: {
                // Reads nothing from scope, so this case works whatever object was passed as the
                // scope.
                return new DraftFilterViewModel((ScheduleObserver) container.scheduleObserver.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (TeamFavorites) container.teamFavorites.get(), (AppConfigProvider) container.appConfigProvider.get(), (DraftFilterRepository) container.draftFilterRepository.get(), (TeamVisualProvider) container.teamVisualProvider.get());
            }
            case 1: {
                // The SavedStateHandle comes from the scope, so this case needs a
                // ViewModelComponent. The locals fetch the first five bindings in a fixed order
                // before the rest are asked inside the constructor call.
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;
                ScheduleObserver scheduleObserver = (ScheduleObserver) container.scheduleObserver.get();
                OfflineMessaging offlineMessaging = (OfflineMessaging) container.offlineMessaging.get();
                TeamRecordProvider teamRecordProvider = (TeamRecordProvider) container.teamRecordProvider.get();
                ConnectivityObserver connectivityObserver = (ConnectivityObserver) container.connectivityObserver.get();
                DraftDataRepository draftDataRepository = (DraftDataRepository) container.draftDataRepository.get();

                return new DraftPickViewModel(handle, scheduleObserver, offlineMessaging, teamRecordProvider, connectivityObserver, draftDataRepository, (TeamVisualProvider) container.teamVisualProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (ResourceProvider) container.resourceProvider.get());
            }
            case 2: {
                ConnectivityObserver connectivityObserver = (ConnectivityObserver) container.connectivityObserver.get();
                // The scheduleObserver binding is read as AnalyticsTracker here. The local
                // variable keeps the provider's name, not its type.
                AnalyticsTracker scheduleObserver = (AnalyticsTracker) container.scheduleObserver.get();
                DraftDataRepository draftDataRepository = (DraftDataRepository) container.draftDataRepository.get();

                // Passes the coroutine IO dispatcher straight from Dispatchers instead of taking
                // it from a container binding; cases 19, 24 and 26 do the same.
                return new DraftViewModel(connectivityObserver, scheduleObserver, draftDataRepository, (DraftFilterRepository) container.draftFilterRepository.get(), (AppConfigProvider) container.appConfigProvider.get(), (TeamVisualProvider) container.teamVisualProvider.get(), (ResourceProvider) container.resourceProvider.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (OfflineMessaging) container.offlineMessaging.get(), (NavigationProvider) container.navigationProvider.get(), Dispatchers.getIO());
            }
            case 3: {
                // Keeps the cast ViewModelComponent in a local because this case reads ten of its
                // members: savedStateHandle, gameInstanceProvider and the eight holders H to O.
                ViewModelComponent viewModelComponent = (ViewModelComponent) scope;
                SavedStateHandle handle = viewModelComponent.savedStateHandle;

                // The GameInstanceProvider and holders H to O come from providers on the
                // ViewModelComponent, not on the container. Objects of those same types are built
                // by cases 4 to 12 of this switch.
                return new GameViewModel(handle, (ConnectivityObserver) container.connectivityObserver.get(), (NotificationPublisher) container.notificationPublisher.get(), (FilterCriteria) container.filterCriteria.get(), (GameInstanceProvider) viewModelComponent.gameInstanceProvider.get(), (ResourceProvider) container.resourceProvider.get(), (GameRepository) container.gameRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (SettingsProvider) container.settingsProvider.get(), (ScheduleObserver) container.scheduleObserver.get(), (TeamVisualProvider) container.teamVisualProvider.get(), (OfflineMessaging) container.offlineMessaging.get(), (AppConfigProvider) container.appConfigProvider.get(), (AppComponentHolderH) viewModelComponent.appComponentHolderH.get(), (AppComponentHolderI) viewModelComponent.appComponentHolderI.get(), (AppComponentHolderJ) viewModelComponent.appComponentHolderJ.get(), (AppComponentHolderK) viewModelComponent.appComponentHolderK.get(), (AppComponentHolderL) viewModelComponent.appComponentHolderL.get(), (AppComponentHolderM) viewModelComponent.appComponentHolderM.get(), (AppComponentHolderN) viewModelComponent.appComponentHolderN.get(), (AppComponentHolderO) viewModelComponent.appComponentHolderO.get(), (NavigationProvider) container.navigationProvider.get(), (AlarmRepository) container.alarmRepositoryProvider.get());
            }
            case 4: {
                // Needs only the GameRepository binding and reads nothing from scope. Case 3 reads
                // an object of this type through the ViewModelComponent.
                return new GameInstanceProvider((GameRepository) container.gameRepository.get());
            }
            case 5: {
                // Cases 5 to 12 pass this provider itself. Each holder is therefore given the same
                // container, scope, index and componentKind as the provider that built it.
                return new AppComponentHolderH(this);
            }
            case 6: {
                return new AppComponentHolderI(this);
            }
            case 7: {
                return new AppComponentHolderJ(this);
            }
            case 8: {
                return new AppComponentHolderK(this);
            }
            case 9: {
                return new AppComponentHolderL(this);
            }
            case 10: {
                return new AppComponentHolderM(this);
            }
            case 11: {
                return new AppComponentHolderN(this);
            }
            case 12: {
                return new AppComponentHolderO(this);
            }
            case 13: {
                // The application is located from the application context and then cast to
                // SelteRex. MainViewModel cannot be built, and a ClassCastException is thrown, if
                // the application class is anything else.
                Application app = ScheduleFilterKt2Kt.findApplication(container.applicationContextModule.getContext());

                // MainViewModel takes the application as its first argument, plus twelve container
                // bindings. It reads nothing from scope, so unlike many screens no
                // SavedStateHandle is passed.
                return new MainViewModel(
                        (SelteRex) app,
                        (ThemeProvider) container.themeProvider.get(),
                        (SettingsProvider) container.settingsProvider.get(),
                        (NotificationPublisher) container.notificationPublisher.get(),
                        (AppInitialization) container.appInitialization.get(),
                        (OfflineMessaging) container.offlineMessaging.get(),
                        (ResourceProvider) container.resourceProvider.get(),
                        (TeamRecordProvider) container.teamRecordProvider.get(),
                        (NavigationProvider) container.navigationProvider.get(),
                        (SystemBarsColorsProvider) container.systemBarsColorsProvider.get(),
                        (ServerAlertProvider) container.serverAlertProvider.get(),
                        (AppConfigProvider) container.appConfigProvider.get(),
                        (ConnectivityObserver) container.connectivityObserver.get()
                );
            }
            case 14: {
                // Cases 14, 17 and 20 are the only places in this class that read the
                // billingClient binding.
                return new MenuViewModel((FilterCriteria) container.filterCriteria.get(), (AppConfigProvider) container.appConfigProvider.get(), (SelteRexBillingClient) container.billingClient.get(), (NavigationProvider) container.navigationProvider.get());
            }
            case 15: {
                // Reads no SavedStateHandle, unlike TeamNewsViewModel in case 27, which takes one
                // together with the same NewsRepository binding.
                return new NewsViewModel((FilterCriteria) container.filterCriteria.get(), (TeamFavorites) container.teamFavorites.get(), (NewsRepository) container.newsRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (OfflineMessaging) container.offlineMessaging.get(), (ResourceProvider) container.resourceProvider.get(), (ScheduleObserver) container.scheduleObserver.get(), (ConnectivityObserver) container.connectivityObserver.get());
            }
            case 16: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;
                ResourceProvider resources = (ResourceProvider) container.resourceProvider.get();

                // scoreUpdateListener is cast to ConnectivityChecker and applicationScope to
                // CoroutineScope, so the bound objects must implement those types. The coroutine
                // scope handed over comes from the container, not from the view model.
                return new NotificationViewModel(handle, resources, (AppConfigProvider) container.appConfigProvider.get(), (ScheduleObserver) container.scheduleObserver.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (GameRepository) container.gameRepository.get(), (AlarmRepository) container.alarmRepositoryProvider.get(), (SettingsProvider) container.settingsProvider.get(), (ConnectivityChecker) container.scoreUpdateListener.get(), (OfflineMessaging) container.offlineMessaging.get(), (PlayServicesChecker) container.playServicesChecker.get(), (CoroutineScope) container.applicationScope.get());
            }
            case 17: {
                return new RemoveAdsViewModel((SelteRexBillingClient) container.billingClient.get(), (ScheduleObserver) container.scheduleObserver.get(), (OfflineMessaging) container.offlineMessaging.get(), (ResourceProvider) container.resourceProvider.get());
            }
            case 18: {
                // ScheduleFilterListProvider is built inline for each ScheduleFilterViewModel and
                // runs on Dispatchers.getDefault(). As a result, appConfigProvider,
                // scheduleFilterRepository and teamFavorites are each asked twice: once for the
                // view model and once for the list provider.
                return new ScheduleFilterViewModel((SettingsProvider) container.settingsProvider.get(), (FilterCriteria) container.filterCriteria.get(), (TeamFavorites) container.teamFavorites.get(), (ResourceProvider) container.resourceProvider.get(), (ScheduleFilterRepository) container.scheduleFilterRepository.get(), (AppConfigProvider) container.appConfigProvider.get(), new ScheduleFilterListProvider((ConferenceRepository) container.conferenceRepository.get(), (DivisionRepository) container.divisionRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (ScheduleFilterRepository) container.scheduleFilterRepository.get(), (TeamFavorites) container.teamFavorites.get(), Dispatchers.getDefault()), (TeamVisualProvider) container.teamVisualProvider.get(), (LeagueRepository) container.leagueRepositoryProvider.get(), (ScheduleObserver) container.scheduleObserver.get());
            }
            case 19: {
                // Gets its schedule use case by calling container.createScheduleUseCase(), a
                // method rather than a provider field. Cases 30, 38 and 48 do the same.
                return new ScheduleViewModel(
                        (ConnectivityObserver) container.connectivityObserver.get(),
                        (ResourceProvider) container.resourceProvider.get(),
                        container.createScheduleUseCase(),
                        (TeamRecordProvider) container.teamRecordProvider.get(),
                        (SettingsProvider) container.settingsProvider.get(),
                        (AppConfigProvider) container.appConfigProvider.get(),
                        (TeamFavorites) container.teamFavorites.get(),
                        (AlarmRepository) container.alarmRepositoryProvider.get(),
                        (DivisionRepository) container.divisionRepository.get(),
                        (ConferenceRepository) container.conferenceRepository.get(),
                        (ScheduleFilterRepository) container.scheduleFilterRepository.get(),
                        (OfflineMessaging) container.offlineMessaging.get(),
                        (ScheduleObserver) container.scheduleObserver.get(),
                        (TeamVisualProvider) container.teamVisualProvider.get(),
                        (NavigationProvider) container.navigationProvider.get(),
                        Dispatchers.getIO()
                );
            }
            case 20: {
                // Reads appComponent from the ViewModelComponent. It uses that component, not
                // container, for the context and for every binding inside ConsentManager,
                // EmailProvider, DeviceInfoProvider and DeviceInfoService. The outer view-model
                // arguments still come from container.
                AppComponentImpl appComponent = ((ViewModelComponent) scope).appComponent;
                Context context = appComponent.applicationContextModule.getContext();
                // Five helpers are built with new on every call: ConsentManager,
                // SystemConfiguration, EmailProvider, DeviceInfoProvider and DeviceInfoService.
                // Argument evaluation runs inside out, so DeviceInfoService is created first, then
                // DeviceInfoProvider, then EmailProvider, which is also given
                // Dispatchers.getMain().
                return new SettingsViewModel(
                        new ConsentManager(context, (AppConfigProvider) appComponent.appConfigProvider.get(), (ScheduleObserver) appComponent.scheduleObserver.get()),
                        (SelteRexBillingClient) container.billingClient.get(),
                        new SystemConfiguration(context),
                        (FilterCriteria) container.filterCriteria.get(),
                        (SettingsProvider) container.settingsProvider.get(),
                        (TimeZoneProvider) container.timeZoneProvider.get(),
                        (TeamRecordProvider) container.teamRecordProvider.get(),
                        (TeamFavorites) container.teamFavorites.get(),
                        (AlarmRepository) container.alarmRepositoryProvider.get(),
                        (ThemeRepository) container.themeRepositoryProvider.get(),
                        (AppConfigProvider) container.appConfigProvider.get(),
                        (ResourceProvider) container.resourceProvider.get(),
                        (DebugIdProvider) container.debugIdProvider.get(),
                        (ThemeProvider) container.themeProvider.get(),
                        (PushTokenRepository) container.pushTokenRepositoryProvider.get(),
                        (ScheduleObserver) container.scheduleObserver.get(),
                        new EmailProvider(
                                context,
                                (FilterCriteria) appComponent.filterCriteria.get(),
                                (OfflineMessaging) appComponent.offlineMessaging.get(),
                                (DebugIdProvider) appComponent.debugIdProvider.get(),
                                new DeviceInfoProvider(
                                        context,
                                        (FilterCriteria) appComponent.filterCriteria.get(),
                                        (DebugIdProvider) appComponent.debugIdProvider.get(),
                                        AppComponentImpl.provideConnectivityManager(appComponent),
                                        (TimeZoneProvider) appComponent.timeZoneProvider.get(),
                                        new DeviceInfoService((ScoresApi) appComponent.scoresApi.get(), (Serializer) appComponent.serializer.get()),
                                        (AppConfigProvider) appComponent.appConfigProvider.get(),
                                        (SettingsProvider) appComponent.settingsProvider.get(),
                                        (TeamRecordProvider) appComponent.teamRecordProvider.get(),
                                        (TeamFavorites) appComponent.teamFavorites.get()
                                ),
                                Dispatchers.getMain()
                        ),
                        (OfflineMessaging) container.offlineMessaging.get(),
                        (NavigationProvider) container.navigationProvider.get(),
                        (TeamVisualProvider) container.teamVisualProvider.get(),
                        (ScoreUpdateListener) container.scoreUpdateListener.get()
                );
            }
            case 21: {
                // Uses eleven container bindings and no scope. Case 31 builds the team-level
                // screen with a SavedStateHandle and the same StandingsRepository binding.
                return new StandingsViewModel((ConnectivityObserver) container.connectivityObserver.get(), (ScheduleObserver) container.scheduleObserver.get(), (FilterCriteria) container.filterCriteria.get(), (StandingsRepository) container.standingsRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (OfflineMessaging) container.offlineMessaging.get(), (TeamVisualProvider) container.teamVisualProvider.get(), (TeamFavorites) container.teamFavorites.get(), (NavigationProvider) container.navigationProvider.get(), (ResourceProvider) container.resourceProvider.get());
            }
            case 22: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;

                // Uses the same two stat repositories as case 23. This case adds the
                // SavedStateHandle and reads scheduleObserver as ScheduleObserver, while case 23
                // instead takes FilterCriteria, ResourceProvider and the analytics-typed binding.
                return new StatLeadersDetailsViewModel(handle, (ConnectivityObserver) container.connectivityObserver.get(), (ScheduleObserver) container.scheduleObserver.get(), (PlayerStatLeadersRepository) container.statLeadersRepository.get(), (TeamSeasonStatsRepository) container.teamSeasonStatsRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (SettingsProvider) container.settingsProvider.get(), (OfflineMessaging) container.offlineMessaging.get(), (TeamVisualProvider) container.teamVisualProvider.get(), (NavigationProvider) container.navigationProvider.get());
            }
            case 23: {
                return new StatsLeadersViewModel((ConnectivityObserver) container.connectivityObserver.get(), (AnalyticsTracker) container.scheduleObserver.get(), (FilterCriteria) container.filterCriteria.get(), (PlayerStatLeadersRepository) container.statLeadersRepository.get(), (TeamSeasonStatsRepository) container.teamSeasonStatsRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (ResourceProvider) container.resourceProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (SettingsProvider) container.settingsProvider.get(), (OfflineMessaging) container.offlineMessaging.get(), (TeamVisualProvider) container.teamVisualProvider.get(), (NavigationProvider) container.navigationProvider.get());
            }
            case 24: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;

                // Waits on TeamDepthChartViewModel's own types (Messaging, data.repository.PlayerStatsRepository,
                // domain.repository.LeagueRepository, domain.usecase.AppConfig): written here with the app's bindings.
                return new TeamDepthChartViewModel(handle, (ConnectivityObserver) container.connectivityObserver.get(), (OfflineMessaging) container.offlineMessaging.get(), (PlayerStatsRepository) container.playerStatsRepository.get(), (LeagueRepository) container.leagueRepositoryProvider.get(), (TeamRepository) container.teamRepository.get(), (AppConfigProvider) container.appConfigProvider.get(), Dispatchers.getIO());
            }
            case 25: {
                // The scheduleObserver binding is passed twice, as the 8th and 12th arguments. The
                // TeamFilterProvider comes from the ViewModelComponent's own provider, and case 26
                // is where objects of that type are built.
                return new TeamListViewModel((SettingsProvider) container.settingsProvider.get(), (FilterCriteria) container.filterCriteria.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (TeamFavorites) container.teamFavorites.get(), (AlarmRepository) container.alarmRepositoryProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (TeamVisualProvider) container.teamVisualProvider.get(), (ScheduleObserver) container.scheduleObserver.get(), (NavigationProvider) container.navigationProvider.get(), (TeamFilterProvider) ((ViewModelComponent) scope).teamFilterProvider.get(), (LeagueRepository) container.leagueRepositoryProvider.get(), (ScheduleObserver) container.scheduleObserver.get(), (NotificationPublisher) container.notificationPublisher.get());
            }
            case 26: {
                // Needs only team records and favourites plus the IO dispatcher, and reads nothing
                // from scope.
                return new TeamFilterProvider((TeamRecordProvider) container.teamRecordProvider.get(), (TeamFavorites) container.teamFavorites.get(), Dispatchers.getIO());
            }
            // Cases 27 to 33 each read the SavedStateHandle, so all of them need the scope to be a
            // ViewModelComponent.
            case 27: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;
                ConnectivityObserver connectivityObserver = (ConnectivityObserver) container.connectivityObserver.get();
                return new TeamNewsViewModel(handle, connectivityObserver, (NewsRepository) container.newsRepository.get(), (OfflineMessaging) container.offlineMessaging.get(), (ResourceProvider) container.resourceProvider.get());
            }
            case 28: {
                // Takes the same LeagueRepository and PlayerStatsRepository bindings as case 29.
                // Only this case also adds ResourceProvider.
                return new TeamPlayerStatsViewModel(((ViewModelComponent) scope).savedStateHandle, (ConnectivityObserver) container.connectivityObserver.get(), (AppConfigProvider) container.appConfigProvider.get(), (SettingsProvider) container.settingsProvider.get(), (LeagueRepository) container.leagueRepositoryProvider.get(), (PlayerStatsRepository) container.playerStatsRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (OfflineMessaging) container.offlineMessaging.get(), (ResourceProvider) container.resourceProvider.get());
            }
            case 29: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;
                ConnectivityObserver connectivityObserver = (ConnectivityObserver) container.connectivityObserver.get();
                return new TeamRosterViewModel(handle, connectivityObserver, (AppConfigProvider) container.appConfigProvider.get(), (SettingsProvider) container.settingsProvider.get(), (LeagueRepository) container.leagueRepositoryProvider.get(), (PlayerStatsRepository) container.playerStatsRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (OfflineMessaging) container.offlineMessaging.get());
            }
            case 30: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;

                // Takes a schedule use case from createScheduleUseCase(), as case 19 does,
                // together with ThemeProvider, which ScheduleViewModel does not receive.
                return new TeamScheduleViewModel(
                        handle,
                        (ConnectivityObserver) container.connectivityObserver.get(),
                        (ThemeProvider) container.themeProvider.get(),
                        (FilterCriteria) container.filterCriteria.get(),
                        container.createScheduleUseCase(),
                        (AppConfigProvider) container.appConfigProvider.get(),
                        (TeamRecordProvider) container.teamRecordProvider.get(),
                        (SettingsProvider) container.settingsProvider.get(),
                        (AlarmRepository) container.alarmRepositoryProvider.get(),
                        (ResourceProvider) container.resourceProvider.get(),
                        (TeamFavorites) container.teamFavorites.get(),
                        (NavigationProvider) container.navigationProvider.get(),
                        (TeamVisualProvider) container.teamVisualProvider.get()
                );
            }
            case 31: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;
                ConnectivityObserver connectivityObserver = (ConnectivityObserver) container.connectivityObserver.get();

                return new TeamStandingsViewModel(handle, connectivityObserver, (StandingsRepository) container.standingsRepository.get(), (TeamRecordProvider) container.teamRecordProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (TeamVisualProvider) container.teamVisualProvider.get(), (NavigationProvider) container.navigationProvider.get(), (TeamFavorites) container.teamFavorites.get(), (ResourceProvider) container.resourceProvider.get(), (OfflineMessaging) container.offlineMessaging.get());
            }
            case 32: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;
                ConnectivityObserver connectivityObserver = (ConnectivityObserver) container.connectivityObserver.get();
                return new TeamStatsViewModel(
                        handle,
                        connectivityObserver,
                        (TeamSeasonStatsRepository) container.teamSeasonStatsRepository.get(),
                        (TeamRecordProvider) container.teamRecordProvider.get(),
                        (OfflineMessaging) container.offlineMessaging.get()
                );
            }
            case 33: {
                SavedStateHandle handle = ((ViewModelComponent) scope).savedStateHandle;

                // The scheduleObserver binding is passed twice, as the 11th and the 14th
                // arguments.
                return new TeamViewModel(
                        handle,
                        (NotificationPublisher) container.notificationPublisher.get(),
                        (ThemeProvider) container.themeProvider.get(),
                        (AlarmRepository) container.alarmRepositoryProvider.get(),
                        (ResourceProvider) container.resourceProvider.get(),
                        (AppConfigProvider) container.appConfigProvider.get(),
                        (TeamFavorites) container.teamFavorites.get(),
                        (TeamRecordProvider) container.teamRecordProvider.get(),
                        (DivisionRepository) container.divisionRepository.get(),
                        (ConferenceRepository) container.conferenceRepository.get(),
                        (ScheduleObserver) container.scheduleObserver.get(),
                        (TeamVisualProvider) container.teamVisualProvider.get(),
                        (SystemBarsColorsProvider) container.systemBarsColorsProvider.get(),
                        (ScheduleObserver) container.scheduleObserver.get()
                );
            }
            // Cases 34 to 48 build classes from com.selterex.app.viewmodel. Names such as
            // TeamListViewModel are written fully qualified because the same simple names are
            // already imported from the compose.screen packages. These cases read bindings through
            // domain interfaces, for example teamRecordProvider as TeamProvider, so each bound
            // object must implement every type it is cast to here and above.
            case 34: {
                // Each view model in these cases that takes a Logger gets a new Logger of its own
                // rather than a shared binding.
                return new com.selterex.app.viewmodel.TeamListViewModel((TeamProvider) container.teamRecordProvider.get(), (TeamFavorites) container.teamFavorites.get(), (AlarmProvider) container.alarmRepositoryProvider.get(), (LeagueProvider) container.leagueRepositoryProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (SettingsProvider) container.settingsProvider.get(), (NotificationPublisher) container.notificationPublisher.get(), new Logger());
            }
            case 35: {
                // conferenceRepository is read as ConferenceProvider while divisionRepository
                // keeps its repository type. scheduleFilterRepository and standingsRepository are
                // likewise read through provider interfaces, and scheduleObserver is read as
                // AnalyticsTracker.
                return new com.selterex.app.viewmodel.GameFilterViewModel((TeamFavorites) container.teamFavorites.get(), (TeamProvider) container.teamRecordProvider.get(), (ResourceProvider) container.resourceProvider.get(), (ConferenceProvider) container.conferenceRepository.get(), (DivisionRepository) container.divisionRepository.get(), (SettingsProvider) container.settingsProvider.get(), (ScheduleFilterProvider) container.scheduleFilterRepository.get(), (StandingsProvider) container.standingsRepository.get(), (AlarmProvider) container.alarmRepositoryProvider.get(), (LeagueProvider) container.leagueRepositoryProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (AnalyticsTracker) container.scheduleObserver.get(), new Logger());
            }
            case 36: {
                // Takes the handle plus six bindings. Unlike case 16, it receives no connectivity
                // checker, offline messaging or coroutine scope.
                return new com.selterex.app.viewmodel.NotificationViewModel(((ViewModelComponent) scope).savedStateHandle, (GameProvider) container.gameRepository.get(), (TeamProvider) container.teamRecordProvider.get(), (AlarmProvider) container.alarmRepositoryProvider.get(), (SettingsProvider) container.settingsProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), (AnalyticsTracker) container.scheduleObserver.get());
            }
            case 37: {
                // Takes AppInitialization and TeamSeasonStatsRepository, but not the
                // GameInstanceProvider or the holders that case 3 reads from the scope.
                return new com.selterex.app.viewmodel.GameViewModel(((ViewModelComponent) scope).savedStateHandle, (GameProvider) container.gameRepository.get(), (AppConfigProvider) container.appConfigProvider.get(), (SettingsProvider) container.settingsProvider.get(), (AlarmProvider) container.alarmRepositoryProvider.get(), (TeamProvider) container.teamRecordProvider.get(), new Logger(), (LeagueProvider) container.leagueRepositoryProvider.get(), (ConnectivityObserver) container.connectivityObserver.get(), (AnalyticsTracker) container.scheduleObserver.get(), (NotificationPublisher) container.notificationPublisher.get(), (TeamSeasonStatsRepository) container.teamSeasonStatsRepository.get(), (AppInitialization) container.appInitialization.get());
            }
            case 38: {
                // teamRecordProvider is cast to both TeamProvider and PollsProvider, and
                // scoreUpdateListener to ConnectivityState. Both bound objects must implement all
                // of these types, or this case throws ClassCastException.
                return new com.selterex.app.viewmodel.TeamViewModel(((ViewModelComponent) scope).savedStateHandle, (TeamProvider) container.teamRecordProvider.get(), (TeamFavorites) container.teamFavorites.get(), (AlarmProvider) container.alarmRepositoryProvider.get(), (SettingsProvider) container.settingsProvider.get(), (LeagueProvider) container.leagueRepositoryProvider.get(), (ConferenceProvider) container.conferenceRepository.get(), container.createScheduleUseCase(), (StandingsProvider) container.standingsRepository.get(), (com.selterex.domain.usecase.StatsProvider) container.statsProvider.get(), (com.selterex.domain.usecase.PollsProvider) container.teamRecordProvider.get(), (com.selterex.domain.usecase.ConnectivityState) container.scoreUpdateListener.get(), (ConnectivityObserver) container.connectivityObserver.get(), new Logger());
            }
            case 39: {
                // The statsProvider binding is used only by cases 38, 39 and 41.
                return new com.selterex.app.viewmodel.StatsViewModel((com.selterex.domain.usecase.StatsProvider) container.statsProvider.get(), (ConnectivityObserver) container.connectivityObserver.get());
            }
            case 40: {
                // Reads scoreUpdateListener as ConnectivityState alongside ConnectivityObserver,
                // as cases 38, 43 and 45 also do.
                return new com.selterex.app.viewmodel.StandingsViewModel((StandingsProvider) container.standingsRepository.get(), (TeamProvider) container.teamRecordProvider.get(), (com.selterex.domain.usecase.ConnectivityState) container.scoreUpdateListener.get(), (ConnectivityObserver) container.connectivityObserver.get());
            }
            case 41: {
                // Reads the handle from scope, so like cases 36 to 38 and 43 it needs a
                // ViewModelComponent.
                return new com.selterex.app.viewmodel.StatDetailsViewModel(((ViewModelComponent) scope).savedStateHandle,
                        (com.selterex.domain.usecase.StatsProvider) container.statsProvider.get());
            }
            case 42: {
                // draftFilterRepository is read as DraftFilterProvider here and in case 44, while
                // cases 0 and 2 read it as DraftFilterRepository.
                return new com.selterex.app.viewmodel.DraftFilterViewModel((TeamProvider) container.teamRecordProvider.get(),
                        (ResourceProvider) container.resourceProvider.get(), (SettingsProvider) container.settingsProvider.get(),
                        (TeamFavorites) container.teamFavorites.get(), (AppConfigProvider) container.appConfigProvider.get(),
                        (com.selterex.domain.usecase.DraftFilterProvider) container.draftFilterRepository.get());
            }
            case 43: {
                // draftDataRepository is cast to DraftPickProvider here and to DraftProvider in
                // case 44. logging.Logger is the imported Logger class, written with its package.
                return new com.selterex.app.viewmodel.DraftPickViewModel(((ViewModelComponent) scope).savedStateHandle,
                        (com.selterex.domain.usecase.TeamProvider) container.teamRecordProvider.get(),
                        (com.selterex.domain.usecase.DraftPickProvider) container.draftDataRepository.get(), new logging.Logger(),
                        (ConnectivityObserver) container.connectivityObserver.get(),
                        (com.selterex.domain.usecase.ConnectivityState) container.scoreUpdateListener.get());
            }
            case 44: {
                return new com.selterex.app.viewmodel.DraftViewModel((ConnectivityObserver) container.connectivityObserver.get(),
                        (com.selterex.domain.usecase.DraftProvider) container.draftDataRepository.get(),
                        (com.selterex.domain.usecase.DraftFilterProvider) container.draftFilterRepository.get(),
                        (SettingsProvider) container.settingsProvider.get(), (TeamProvider) container.teamRecordProvider.get(), new Logger());
            }
            case 45: {
                return new com.selterex.app.viewmodel.NewsViewModel((TeamProvider) container.teamRecordProvider.get(),
                        (TeamFavorites) container.teamFavorites.get(), (com.selterex.domain.usecase.NewsProvider) container.newsRepository.get(),
                        (com.selterex.domain.usecase.ConnectivityState) container.scoreUpdateListener.get(),
                        (AppConfigProvider) container.appConfigProvider.get(), new Logger(), (ConnectivityObserver) container.connectivityObserver.get());
            }
            case 46: {
                // Takes six arguments and builds no consent, email or device-info helpers, unlike
                // SettingsViewModel in case 20.
                return new com.selterex.app.viewmodel.SettingsViewModel((TimeZoneProvider) container.timeZoneProvider.get(),
                        (TeamProvider) container.teamRecordProvider.get(), (com.selterex.domain.usecase.AlarmProvider) container.alarmRepositoryProvider.get(),
                        (ThemeProvider) container.themeProvider.get(), (AppConfigProvider) container.appConfigProvider.get(), new Logger());
            }
            // Index 48 follows 46 directly. With no case 47, a provider created with index 47
            // reaches the default below.
            case 48: {
                return new com.selterex.app.viewmodel.GameListViewModel(container.createScheduleUseCase(),
                        (ScheduleFilterProvider) container.scheduleFilterRepository.get(), (TeamProvider) container.teamRecordProvider.get(),
                        (TeamFavorites) container.teamFavorites.get(), (SettingsProvider) container.settingsProvider.get(),
                        (AppConfigProvider) container.appConfigProvider.get(), (ResourceProvider) container.resourceProvider.get());
            }
            default:
                // A view-model-scoped index outside 0 to 40 fails here with the index as the error
                // value rather than returning null.
                throw new AssertionError(index);
        }
    }
}
