/*
 * Supplies one activity's dependencies. The constructor wraps four activity-scoped bindings in
 * DoubleCheck providers. Each inject method copies those bindings, app-wide bindings read from
 * AppComponentImpl and freshly built helpers into the screen's @Inject fields. View screens share
 * one fill step, injectSportsActivity, which their own inject methods run before adding extra
 * fields. The ad path runs createAdManager and createBannerController into
 * createAdProviderFactory, which gives one AdConfig to the controller, the adapter factory and the
 * provider factory. For view models, getViewModelKeys and a ViewModelComponentBuilder over the
 * same retained component go into Hilt's internal factory.
 */
package com.selterex.app;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.google.common.collect.ImmutableSet;
import com.selterex.app.ads.AdConfig;
import com.selterex.app.ads.AdController;
import com.selterex.app.ads.AdInitializer;
import com.selterex.app.ads.AdapterFactory;
import com.selterex.app.ads.provider.AdProviderFactory;
import com.selterex.app.billing.SelteRexBillingClient;
import com.selterex.domain.usecase.AdTracker;
import androidx.lifecycle.LifecycleOwnerKt;
import com.selterex.app.provider.ConnectivityObserver;
import repository.WaterfallRepository;
import com.selterex.app.ads.InterstitialAdProvider;
import com.selterex.app.provider.AdWaterfallProvider;
import com.selterex.app.provider.AppReviewPrompter;
import com.selterex.app.provider.ConsentManager;
import com.selterex.app.provider.GooglePlayAppUpdateProvider;
import com.selterex.app.provider.OrientationProvider;
import com.selterex.app.provider.SystemConfiguration;

import com.selterex.app.ui.activities.MainActivity;
import com.selterex.app.ui.activities.MainActivityComponent;
import com.selterex.app.ui.activities.SportsActivity;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.app.provider.SnackBarProvider;
import com.selterex.domain.usecase.AlarmProvider;
import com.selterex.domain.usecase.ConnectivityState;
import com.selterex.domain.usecase.NotificationPublisher;
import com.selterex.domain.usecase.TeamProvider;
import logging.Logger;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleObserver;
import com.selterex.domain.usecase.SettingsProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityComponent
        implements dagger.hilt.android.components.ActivityComponent,
                com.selterex.app.ui.activities.GameActivityComponent,
                com.selterex.app.ui.activities.TeamActivityComponent,
                MainActivityComponent,
                com.selterex.app.ui.draft.DraftPickDetailActivityComponent,
                com.selterex.app.ui.draft.DraftFilterActivityComponent,
                com.selterex.app.ui.activities.StatDetailActivityComponent,
                com.selterex.app.ui.activities.SplashActivityComponent,
                com.selterex.app.ui.activities.TeamListActivityComponent,
                com.selterex.app.ui.activities.GameFilterActivityComponent,
                com.selterex.app.ui.activities.NotificationActivityComponent,
                DefaultViewModelFactories.ActivityEntryPoint,
                HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                GeneratedComponent
{
    /**
     * Passed to each ViewModelComponentBuilder that getViewModelComponentBuilder makes, so view
     * models are built against the retained component rather than against this activity instance.
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Source of every app-wide binding used here. Each inject call invokes get() again, so whether
     * two activities share an object depends on how AppComponentImpl wraps that provider.
     */
    public final AppComponentImpl appComponent;

    /**
     * DoubleCheck memoizes the first get(), so however often this component injects MainActivity,
     * it hands back the same update, ad-init, review and interstitial objects.
     */
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    /**
     * Kept as a plain Activity. injectMainActivity and createAdProviderFactory cast it to
     * ComponentActivity, which throws ClassCastException if this component was built for any other
     * activity type.
     */
    public final Activity activity;

    /**
     * The three fields are set first, and each DependencyProvider is handed this component.
     * DoubleCheck defers the first get(), so creating the providers builds none of the four
     * objects yet.
     */
    public ActivityComponent(AppComponentImpl appComponentImpl,
                      ActivityRetainedComponent retainedComponent, Activity activity)
    {
        this.activityRetainedComponent = retainedComponent;
        this.appComponent = appComponentImpl;
        this.activity = activity;

        // Indices 0–3 select the binding. The trailing 0 is shared by all four, while
        // ViewModelComponent passes 1. Every provider here is wrapped in DoubleCheck.
        this.provider0 = DoubleCheck.provider(new DependencyProvider(appComponentImpl, this, 0, 0));
        this.provider1 = DoubleCheck.provider(new DependencyProvider(appComponentImpl, this, 1, 0));
        this.provider2 = DoubleCheck.provider(new DependencyProvider(appComponentImpl, this, 2, 0));
        this.provider3 = DoubleCheck.provider(new DependencyProvider(appComponentImpl, this, 3, 0));
    }

    /** SplashActivity has no @Inject fields. */
    @Override
    public void injectSplashActivity(com.selterex.app.ui.activities.SplashActivity splashActivity)
    {
    }

    /**
     * Fills MainActivity's @Inject fields: the four activity-scoped objects above, and the consent,
     * orientation, app config and ad waterfall objects, and the ad provider factory the ad slots read.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity)
    {
        // One cast serves the three helpers built below: ConsentManager, OrientationProvider and
        // SystemConfiguration. These are created new on every injection, unlike the memoized
        // provider0 to provider3 objects.
        ComponentActivity activity = (ComponentActivity) this.activity;
        mainActivity.googlePlayAppUpdateProvider = (GooglePlayAppUpdateProvider) provider0.get();
        mainActivity.adInitialization = (AdInitializer) provider1.get();
        // appConfigProvider.get() runs again for the appConfigProvider field below. The consent
        // manager and that field hold the same object only if that provider memoizes.
        mainActivity.consentProvider = new ConsentManager(activity, (AppConfigProvider) appComponent.appConfigProvider.get(), (ScheduleObserver) appComponent.scheduleObserver.get());
        mainActivity.showAppReview = (AppReviewPrompter) provider2.get();
        mainActivity.lockOrientation = new OrientationProvider(activity, (SettingsProvider) appComponent.settingsProvider.get());
        mainActivity.interstitialAdProvider = (InterstitialAdProvider) provider3.get();
        mainActivity.appConfigProvider = (AppConfigProvider) appComponent.appConfigProvider.get();
        mainActivity.adControllerProvider = (AdWaterfallProvider) appComponent.adWaterfallProvider.get();
        mainActivity.billingClient = (SelteRexBillingClient) appComponent.billingClient.get();
        mainActivity.systemConfiguration = new SystemConfiguration(activity);
        mainActivity.playServicesChecker = (com.selterex.app.provider.PlayServicesChecker) appComponent.playServicesChecker.get();
        // Each injection builds a whole new factory, so re-injecting MainActivity also creates a
        // new AdController and AdConfig.
        mainActivity.adProviderFactory = createAdProviderFactory();
    }

    /**
     * The factory of the AdProviders that ad slots use (MainActivity's composables, a View screen's
     * BannerAdContainer), over a new AdController.
     */
    public AdProviderFactory createAdProviderFactory()
    {
        // The cast is needed for LifecycleOwnerKt.getLifecycleScope, which ties the controller's
        // coroutine scope to this activity's lifecycle; that scope is cancelled when the activity
        // is destroyed.
        ComponentActivity activity = (ComponentActivity) this.activity;
        // A single AdConfig, wrapping a fresh AdConfig2 from createAdManager, is shared by the
        // controller, the adapter factory and the provider factory. All three therefore read the
        // same refresh, timeout and unit key values.
        AdConfig adConfig = new AdConfig(createAdManager(this));
        // The scheduleObserver binding is cast to AdTracker here, to ScheduleObserver in
        // injectMainActivity and to AnalyticsTracker in injectTeamActivity. Its object must
        // implement all three types; a missing one throws ClassCastException when that path first
        // runs.
        return new AdProviderFactory((AppConfigProvider) appComponent.appConfigProvider.get(),
                new AdController(LifecycleOwnerKt.getLifecycleScope(activity), adConfig, (WaterfallRepository) appComponent.waterfallRepository.get()),
                new AdapterFactory((AdTracker) appComponent.scheduleObserver.get(), adConfig, createBannerController(this)),
                (ConnectivityObserver) appComponent.connectivityObserver.get(), adConfig);
    }

    /** GameActivity's fields: SportsActivity's and the share action's provider. */
    @Override
    public void injectGameActivity(com.selterex.app.ui.activities.GameActivity gameActivity)
    {
        // The SportsActivity fields are filled first. The share provider is then built new from
        // this activity, so each injection gets its own.
        injectSportsActivity(gameActivity);
        gameActivity.shareProvider = new com.selterex.app.provider.ShareProvider(activity);
    }

    /** TeamActivity's fields: SportsActivity's, the tracker and the app config. */
    @Override
    public void injectTeamActivity(com.selterex.app.ui.activities.TeamActivity teamActivity)
    {
        injectSportsActivity(teamActivity);
        // track receives the same scheduleObserver binding that createAdProviderFactory passes as
        // the ad tracker.
        teamActivity.track = (app.analytics.AnalyticsTracker) appComponent.scheduleObserver.get();
        teamActivity.appConfigProvider = (AppConfigProvider) appComponent.appConfigProvider.get();
    }

    /**
     * Fills the @Inject fields that every View screen gets from SportsActivity; each View activity's
     * own inject method (its XActivityComponent) calls this first.
     */
    public void injectSportsActivity(SportsActivity sportsActivity)
    {
        // These eight assignments run for each View screen whose inject method calls this. A field
        // added to SportsActivity reaches those screens only if it is filled here.
        sportsActivity.connectivityObserver = (ConnectivityObserver) appComponent.connectivityObserver.get();
        // The scoreUpdateListener binding is read as ConnectivityState, so the object
        // AppComponentImpl stores there must implement that type.
        sportsActivity.connectivityState = (ConnectivityState) appComponent.scoreUpdateListener.get();
        // SnackBarProvider and Logger are built new per injection; the other six values come from
        // app-wide providers.
        sportsActivity.snackBarProvider = new SnackBarProvider(activity);
        sportsActivity.resourceProvider = (ResourceProvider) appComponent.resourceProvider.get();
        sportsActivity.alarmProvider = (AlarmProvider) appComponent.alarmRepositoryProvider.get();
        sportsActivity.teamProvider = (TeamProvider) appComponent.teamRecordProvider.get();
        sportsActivity.logger = new Logger();
        sportsActivity.notificationPublisher = (NotificationPublisher) appComponent.notificationPublisher.get();
    }

    /**
     * TeamListActivity gets only the shared SportsActivity fields.
     */
    @Override
    public void injectTeamListActivity(com.selterex.app.ui.activities.TeamListActivity teamListActivity)
    {
        injectSportsActivity(teamListActivity);
    }

    /**
     * GameFilterActivity likewise adds nothing beyond SportsActivity's fields.
     */
    @Override
    public void injectGameFilterActivity(com.selterex.app.ui.activities.GameFilterActivity gameFilterActivity)
    {
        injectSportsActivity(gameFilterActivity);
    }

    @Override
    public void injectNotificationActivity(com.selterex.app.ui.activities.NotificationActivity notificationActivity)
    {
        injectSportsActivity(notificationActivity);
        // This Play Services checker is the same binding MainActivity receives as
        // playServicesChecker, stored here under another field name.
        notificationActivity.googleApiAvailabilityManager = (com.selterex.app.provider.PlayServicesChecker) appComponent.playServicesChecker.get();
    }

    /**
     * StatDetailActivity needs only the shared fields.
     */
    @Override
    public void injectStatDetailActivity(com.selterex.app.ui.activities.StatDetailActivity statDetailActivity)
    {
        injectSportsActivity(statDetailActivity);
    }

    /**
     * DraftFilterActivity needs only the shared fields.
     */
    @Override
    public void injectDraftFilterActivity(com.selterex.app.ui.draft.DraftFilterActivity draftFilterActivity)
    {
        injectSportsActivity(draftFilterActivity);
    }

    @Override
    public void injectDraftPickDetailActivity(com.selterex.app.ui.draft.DraftPickDetailActivity draftPickDetailActivity)
    {
        injectSportsActivity(draftPickDetailActivity);
        // Settings and app config come from the same app-wide providers that TeamActivity and
        // MainActivity read, and are set after the shared fields.
        draftPickDetailActivity.settingsProvider = (SettingsProvider) appComponent.settingsProvider.get();
        draftPickDetailActivity.appConfigProvider = (AppConfigProvider) appComponent.appConfigProvider.get();
    }

    /**
     * What viewModels() and hiltViewModel() use: the listed view models come from a
     * ViewModelComponent built on this activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {
        // Pairs the class-name key set with a component builder. The factory uses the keys to
        // decide which classes it handles, and the builder to make a ViewModelComponent for them.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * What hiltViewModel() in a navigation destination uses: the same keys and builder.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys()
    {
        // A LinkedHashMap keeps the set's order. Every value is Boolean.TRUE, so the map records
        // only which names are present.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (Object name : getViewModelNames()) {
            // The cast holds because getViewModelNames returns only String literals.
            // ImmutableSet.of drops repeats, so each name is put once.
            keys.put((String) name, Boolean.TRUE);
        }
        // LazyClassKeyMap lets lookups by Class match these name strings, so no view model class
        // has to be loaded to build the keys.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder()
    {
        // Returns a new builder per call, holding the app component and the retained component,
        // not this activity component.
        return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }

    /**
     * These 39 names must stay in step with the keys of ViewModelComponent.getHiltViewModelMap.
     * Both currently name the same 39 classes, in a different order.
     */
    public final ImmutableSet getViewModelNames()
    {
        return ImmutableSet.of(
                "com.selterex.app.compose.screen.draft.filter.DraftFilterViewModel",
                "com.selterex.app.viewmodel.GameViewModel",
                "com.selterex.app.viewmodel.TeamViewModel",
                "com.selterex.app.viewmodel.StatsViewModel",
                "com.selterex.app.viewmodel.StandingsViewModel",
                "com.selterex.app.viewmodel.SplashViewModel",
                "com.selterex.app.compose.screen.draft.pick.DraftPickViewModel",
                "com.selterex.app.compose.screen.draft.DraftViewModel",
                "com.selterex.app.compose.screen.game.GameViewModel",
                "com.selterex.app.compose.main.MainViewModel",
                "com.selterex.app.compose.screen.menu.MenuViewModel",
                "com.selterex.app.compose.screen.news.NewsViewModel",
                "com.selterex.app.compose.screen.notification.NotificationViewModel",
                "com.selterex.app.compose.screen.ads.RemoveAdsViewModel",
                "com.selterex.app.compose.screen.schedule.filter.ScheduleFilterViewModel",
                "com.selterex.app.compose.screen.schedule.ScheduleViewModel",
                "com.selterex.app.compose.screen.settings.SettingsViewModel",
                "com.selterex.app.compose.screen.standings.StandingsViewModel",
                "com.selterex.app.compose.screen.statleaders.details.StatLeadersDetailsViewModel",
                "com.selterex.app.compose.screen.statleaders.StatsLeadersViewModel",
                "com.selterex.app.compose.screen.team.depthchart.TeamDepthChartViewModel",
                "com.selterex.app.compose.screen.teamlist.TeamListViewModel",
                "com.selterex.app.compose.screen.team.news.TeamNewsViewModel",
                "com.selterex.app.compose.screen.team.playerstats.TeamPlayerStatsViewModel",
                "com.selterex.app.compose.screen.team.roster.TeamRosterViewModel",
                "com.selterex.app.compose.screen.team.schedule.TeamScheduleViewModel",
                "com.selterex.app.compose.screen.team.standings.TeamStandingsViewModel",
                "com.selterex.app.compose.screen.team.stats.TeamStatsViewModel",
                "com.selterex.app.compose.screen.team.TeamViewModel",
                "com.selterex.app.viewmodel.TeamListViewModel",
                "com.selterex.app.viewmodel.GameFilterViewModel",
                "com.selterex.app.viewmodel.NotificationViewModel",
                "com.selterex.app.viewmodel.DraftPickViewModel",
                "com.selterex.app.viewmodel.DraftFilterViewModel",
                "com.selterex.app.viewmodel.DraftViewModel",
                "com.selterex.app.viewmodel.NewsViewModel",
                "com.selterex.app.viewmodel.StatDetailsViewModel",
                "com.selterex.app.viewmodel.GameListViewModel",
                "com.selterex.app.viewmodel.SettingsViewModel"
        );
    }

    /**
     * Builds a fresh AdConfig2 from the application context and three app-wide bindings. It is
     * static and takes the component as an argument, reading nothing but that component's
     * appComponent.
     */
    public static com.selterex.app.ads.AdConfig2 createAdManager(
            ActivityComponent componentImpl2)
    {
        AppComponentImpl componentImpl = componentImpl2.appComponent;
        Context appContext = componentImpl.applicationContextModule.getContext();
        // Throws NullPointerException if the context module returns null, before any binding is
        // read.
        Preconditions.checkNotNullFromProvides(appContext);
        // The appInfoProvider binding is read as FilterCriteria here and in
        // createBannerController; the team favorites binding is shared with that method too.
        com.selterex.domain.usecase.FilterCriteria appInfo =
                (com.selterex.domain.usecase.FilterCriteria) componentImpl.appInfoProvider
                        .get();
        com.selterex.domain.usecase.AppConfigProvider appConfigProvider =
                (com.selterex.domain.usecase.AppConfigProvider) componentImpl.appConfigProvider
                        .get();
        com.selterex.domain.usecase.TeamFavorites teamFavorites =
                (com.selterex.domain.usecase.TeamFavorites) componentImpl.teamFavoritesProvider
                        .get();
        return new com.selterex.app.ads.AdConfig2(appContext, appInfo, appConfigProvider, teamFavorites);
    }

    /**
     * Builds a new AdKeywordsProvider on each call from the app info, team record and team
     * favorites bindings; createAdProviderFactory passes it to the AdapterFactory.
     */
    public static com.selterex.app.ads.AdKeywordsProvider createBannerController(
            ActivityComponent componentImpl2)
    {
        AppComponentImpl componentImpl = componentImpl2.appComponent;
        return new com.selterex.app.ads.AdKeywordsProvider(
                (com.selterex.domain.usecase.FilterCriteria) componentImpl.appInfoProvider.get(),
                (com.selterex.domain.usecase.TeamRecordProvider) componentImpl.teamRecordProvider.get(),
                (com.selterex.domain.usecase.TeamFavorites) componentImpl.teamFavoritesProvider.get()
        );
    }
}
