/*
 * Builds the view models for one SavedStateHandle. The constructor makes a DependencyProvider for
 * each binding index, all with the trailing 1 that ActivityComponent's providers replace with 0.
 * getHiltViewModelMap pairs view model class names with those providers. Most indices stay
 * unwrapped, so each get() goes straight to DependencyProvider. The game instance and team filter
 * are memoized with DoubleCheck, and the eight Function1 factories H to O with SingleCheck.
 * SplashViewModel alone is built by an inline lambda from two app component providers.
 */
package com.selterex.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

public final class ViewModelComponent
        implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent
{
    /**
     * Handed to every DependencyProvider created here and read directly by the SplashViewModel
     * lambda.
     */
    public final AppComponentImpl appComponent;

    /**
     * The handle this component was created with, one per ViewModelComponent.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Field names follow the index passed to DependencyProvider, except the Provider fields, which
     * are named for what they produce. gameInstanceProvider is index 4, appComponentHolderH to
     * appComponentHolderO are 5 to 12 in order, and teamFilterProvider is 26.
     */
    public final DependencyProvider dependency0;
    public final DependencyProvider dependency1;
    public final DependencyProvider dependency2;
    /**
     * DoubleCheck returns the first object built for every later get() on this component, so all
     * users inside one ViewModelComponent share a single game instance.
     */
    public final Provider gameInstanceProvider;
    /**
     * SingleCheck also keeps its first result, but without locking, so two threads calling get()
     * at once may each build one.
     */
    public final Provider appComponentHolderH;
    public final Provider appComponentHolderI;
    public final Provider appComponentHolderJ;
    public final Provider appComponentHolderK;
    public final Provider appComponentHolderL;
    public final Provider appComponentHolderM;
    public final Provider appComponentHolderN;
    public final Provider appComponentHolderO;
    /**
     * Index 3 backs the compose GameViewModel entry. It is unwrapped, so every lookup reaches
     * DependencyProvider.get() directly.
     */
    public final DependencyProvider dependency3;
    public final DependencyProvider dependency13;
    public final DependencyProvider dependency14;
    public final DependencyProvider dependency15;
    public final DependencyProvider dependency16;
    public final DependencyProvider dependency17;
    public final DependencyProvider dependency18;
    public final DependencyProvider dependency19;
    public final DependencyProvider dependency20;
    public final DependencyProvider dependency21;
    public final DependencyProvider dependency22;
    public final DependencyProvider dependency23;
    public final DependencyProvider dependency24;
    /**
     * The only memoized provider among indices 13 to 48; it does not appear as a map entry.
     */
    public final Provider teamFilterProvider;
    public final DependencyProvider dependency25;
    public final DependencyProvider dependency27;
    public final DependencyProvider dependency28;
    public final DependencyProvider dependency29;
    public final DependencyProvider dependency30;
    public final DependencyProvider dependency31;
    public final DependencyProvider dependency32;
    public final DependencyProvider dependency33;
    public final DependencyProvider dependency34;
    public final DependencyProvider dependency35;
    public final DependencyProvider dependency36;
    public final DependencyProvider dependency37;
    public final DependencyProvider dependency38;
    public final DependencyProvider dependency39;
    public final DependencyProvider dependency40;
    public final DependencyProvider dependency41;
    public final DependencyProvider dependency42;
    public final DependencyProvider dependency43;
    public final DependencyProvider dependency44;
    public final DependencyProvider dependency45;
    /**
     * Declared ahead of dependency46, and no field exists for index 47. The map uses 48 for
     * GameListViewModel and 46 for the View-based SettingsViewModel.
     */
    public final DependencyProvider dependency48;
    public final DependencyProvider dependency46;

    /**
     * Only creates providers; the DoubleCheck and SingleCheck wrappers call get() only on demand.
     */
    public ViewModelComponent(AppComponentImpl componentImpl,
                       ActivityRetainedComponent activityRetainedComponent,
                       SavedStateHandle savedStateHandle)
    {
        this.appComponent = componentImpl;
        this.savedStateHandle = savedStateHandle;
        // Indices 0 to 2 back the compose DraftFilter, DraftPick and Draft view models.
        this.dependency0 = new DependencyProvider(componentImpl, this, 0, 1);
        this.dependency1 = new DependencyProvider(componentImpl, this, 1, 1);
        this.dependency2 = new DependencyProvider(componentImpl, this, 2, 1);
        // Only 4 and 26 use DoubleCheck, and only 5–12 use SingleCheck. All other
        // indices are stored unwrapped, so each use goes straight to DependencyProvider.
        this.gameInstanceProvider = DoubleCheck.provider(new DependencyProvider(componentImpl, this, 4, 1));
        // Consecutive indices 5 to 12 map to H through O in the order written.
        this.appComponentHolderH = SingleCheck.provider(new DependencyProvider(componentImpl, this, 5, 1));
        this.appComponentHolderI = SingleCheck.provider(new DependencyProvider(componentImpl, this, 6, 1));
        this.appComponentHolderJ = SingleCheck.provider(new DependencyProvider(componentImpl, this, 7, 1));
        this.appComponentHolderK = SingleCheck.provider(new DependencyProvider(componentImpl, this, 8, 1));
        this.appComponentHolderL = SingleCheck.provider(new DependencyProvider(componentImpl, this, 9, 1));
        this.appComponentHolderM = SingleCheck.provider(new DependencyProvider(componentImpl, this, 10, 1));
        this.appComponentHolderN = SingleCheck.provider(new DependencyProvider(componentImpl, this, 11, 1));
        this.appComponentHolderO = SingleCheck.provider(new DependencyProvider(componentImpl, this, 12, 1));
        // Created after the wrapped providers although its index is lower; nothing in this class
        // depends on that order.
        this.dependency3 = new DependencyProvider(componentImpl, this, 3, 1);
        // Indices 13 to 24 back the compose view models from MainViewModel through
        // TeamDepthChartViewModel, in map order.
        this.dependency13 = new DependencyProvider(componentImpl, this, 13, 1);
        this.dependency14 = new DependencyProvider(componentImpl, this, 14, 1);
        this.dependency15 = new DependencyProvider(componentImpl, this, 15, 1);
        this.dependency16 = new DependencyProvider(componentImpl, this, 16, 1);
        this.dependency17 = new DependencyProvider(componentImpl, this, 17, 1);
        this.dependency18 = new DependencyProvider(componentImpl, this, 18, 1);
        this.dependency19 = new DependencyProvider(componentImpl, this, 19, 1);
        this.dependency20 = new DependencyProvider(componentImpl, this, 20, 1);
        this.dependency21 = new DependencyProvider(componentImpl, this, 21, 1);
        this.dependency22 = new DependencyProvider(componentImpl, this, 22, 1);
        this.dependency23 = new DependencyProvider(componentImpl, this, 23, 1);
        this.dependency24 = new DependencyProvider(componentImpl, this, 24, 1);
        // Wrapped in DoubleCheck like gameInstanceProvider, unlike its unwrapped neighbours.
        this.teamFilterProvider = DoubleCheck.provider(new DependencyProvider(componentImpl, this, 26, 1));
        // Index 25 is the compose TeamListViewModel; 26 is skipped here because teamFilterProvider
        // holds it.
        this.dependency25 = new DependencyProvider(componentImpl, this, 25, 1);
        // Indices 27 to 33 back the compose team tabs and TeamViewModel; 34 onward back the
        // View-based view models.
        this.dependency27 = new DependencyProvider(componentImpl, this, 27, 1);
        this.dependency28 = new DependencyProvider(componentImpl, this, 28, 1);
        this.dependency29 = new DependencyProvider(componentImpl, this, 29, 1);
        this.dependency30 = new DependencyProvider(componentImpl, this, 30, 1);
        this.dependency31 = new DependencyProvider(componentImpl, this, 31, 1);
        this.dependency32 = new DependencyProvider(componentImpl, this, 32, 1);
        this.dependency33 = new DependencyProvider(componentImpl, this, 33, 1);
        this.dependency34 = new DependencyProvider(componentImpl, this, 34, 1);
        this.dependency35 = new DependencyProvider(componentImpl, this, 35, 1);
        this.dependency36 = new DependencyProvider(componentImpl, this, 36, 1);
        this.dependency37 = new DependencyProvider(componentImpl, this, 37, 1);
        this.dependency38 = new DependencyProvider(componentImpl, this, 38, 1);
        this.dependency39 = new DependencyProvider(componentImpl, this, 39, 1);
        this.dependency40 = new DependencyProvider(componentImpl, this, 40, 1);
        this.dependency41 = new DependencyProvider(componentImpl, this, 41, 1);
        this.dependency42 = new DependencyProvider(componentImpl, this, 42, 1);
        this.dependency43 = new DependencyProvider(componentImpl, this, 43, 1);
        this.dependency44 = new DependencyProvider(componentImpl, this, 44, 1);
        this.dependency45 = new DependencyProvider(componentImpl, this, 45, 1);
        this.dependency48 = new DependencyProvider(componentImpl, this, 48, 1);
        // The last assignment. The map is not built here but on each getHiltViewModelMap call.
        this.dependency46 = new DependencyProvider(componentImpl, this, 46, 1);
    }

    /**
     * The view models HiltViewModelFactory builds from this component, keyed by class name (the
     * names ActivityComponent.getViewModelNames lists).
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap()
    {
        // A new ImmutableMap is built on every call. ImmutableMap.Builder.build throws
        // IllegalArgumentException on a repeated key, so each class name may be put only once.
        // Entries are not in index order: the View-based DraftPickViewModel uses 43,
        // DraftFilterViewModel 42 and StatDetailsViewModel 41, so check the field, not the
        // position, when editing. For example, a lookup of
        // com.selterex.app.compose.screen.team.TeamViewModel returns dependency33, whose get()
        // goes straight to DependencyProvider with index 33. SplashViewModel's lambda, by
        // contrast, builds a new instance each time.
        return LazyClassKeyMap.of((Map) ImmutableMap.builder()
                .put("com.selterex.app.compose.screen.draft.filter.DraftFilterViewModel", dependency0)
                .put("com.selterex.app.viewmodel.SplashViewModel", (Provider<ViewModel>) () -> new com.selterex.app.viewmodel.SplashViewModel(
                        (com.selterex.app.initialization.AppInitialization) appComponent.appInitialization.get(),
                        (com.selterex.app.notification.PushNotificationServiceProvider) appComponent.notificationHelperProvider.get()))
                .put("com.selterex.app.compose.screen.draft.pick.DraftPickViewModel", dependency1)
                .put("com.selterex.app.compose.screen.draft.DraftViewModel", dependency2)
                .put("com.selterex.app.compose.screen.game.GameViewModel", dependency3)
                .put("com.selterex.app.compose.main.MainViewModel", dependency13)
                .put("com.selterex.app.compose.screen.menu.MenuViewModel", dependency14)
                .put("com.selterex.app.compose.screen.news.NewsViewModel", dependency15)
                .put("com.selterex.app.compose.screen.notification.NotificationViewModel", dependency16)
                .put("com.selterex.app.compose.screen.ads.RemoveAdsViewModel", dependency17)
                .put("com.selterex.app.compose.screen.schedule.filter.ScheduleFilterViewModel", dependency18)
                .put("com.selterex.app.compose.screen.schedule.ScheduleViewModel", dependency19)
                .put("com.selterex.app.compose.screen.settings.SettingsViewModel", dependency20)
                .put("com.selterex.app.compose.screen.standings.StandingsViewModel", dependency21)
                .put("com.selterex.app.compose.screen.statleaders.details.StatLeadersDetailsViewModel", dependency22)
                .put("com.selterex.app.compose.screen.statleaders.StatsLeadersViewModel", dependency23)
                .put("com.selterex.app.compose.screen.team.depthchart.TeamDepthChartViewModel", dependency24)
                .put("com.selterex.app.compose.screen.teamlist.TeamListViewModel", dependency25)
                .put("com.selterex.app.compose.screen.team.news.TeamNewsViewModel", dependency27)
                .put("com.selterex.app.compose.screen.team.playerstats.TeamPlayerStatsViewModel", dependency28)
                .put("com.selterex.app.compose.screen.team.roster.TeamRosterViewModel", dependency29)
                .put("com.selterex.app.compose.screen.team.schedule.TeamScheduleViewModel", dependency30)
                .put("com.selterex.app.compose.screen.team.standings.TeamStandingsViewModel", dependency31)
                .put("com.selterex.app.compose.screen.team.stats.TeamStatsViewModel", dependency32)
                .put("com.selterex.app.compose.screen.team.TeamViewModel", dependency33)
                .put("com.selterex.app.viewmodel.TeamListViewModel", dependency34)
                .put("com.selterex.app.viewmodel.GameFilterViewModel", dependency35)
                .put("com.selterex.app.viewmodel.NotificationViewModel", dependency36)
                .put("com.selterex.app.viewmodel.GameViewModel", dependency37)
                .put("com.selterex.app.viewmodel.TeamViewModel", dependency38)
                .put("com.selterex.app.viewmodel.StatsViewModel", dependency39)
                .put("com.selterex.app.viewmodel.StandingsViewModel", dependency40)
                .put("com.selterex.app.viewmodel.DraftPickViewModel", dependency43)
                .put("com.selterex.app.viewmodel.DraftFilterViewModel", dependency42)
                .put("com.selterex.app.viewmodel.DraftViewModel", dependency44)
                .put("com.selterex.app.viewmodel.NewsViewModel", dependency45)
                .put("com.selterex.app.viewmodel.StatDetailsViewModel", dependency41)
                .put("com.selterex.app.viewmodel.GameListViewModel", dependency48)
                .put("com.selterex.app.viewmodel.SettingsViewModel", dependency46)
                .build());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap()
    {
        // The shared empty map is immutable, so no entry can be added to it and every assisted
        // lookup finds nothing.
        return Collections.emptyMap();
    }
}
