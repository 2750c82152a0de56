/*
 * Builds a new GameInjuriesViewModel from the given game, seven provider-backed container bindings
 * and one value from container.createScheduleUseCase().
 */
package com.selterex.app;

import com.selterex.app.compose.screen.game.injuries.GameInjuriesViewModel;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;
import repository.InjuryRepository;
import repository.LeagueRepository;

/**
 * The (GameInstanceProvider) -> GameInjuriesViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderN implements Function1<GameInstanceProvider, GameInjuriesViewModel>
{
    /**
     * The only state; invoke reads dependencyProvider.container each time it is called.
     */
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderN(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GameInjuriesViewModel invoke(GameInstanceProvider gameProvider)
    {
        AppComponentImpl container = dependencyProvider.container;
        // createScheduleUseCase runs on every invoke, while the seven other container arguments
        // are whatever their providers' get() returns. The game goes first and the connectivity
        // observer last, matching the constructor's parameter order.
        return new GameInjuriesViewModel(
                gameProvider,
                (LeagueRepository) container.leagueRepositoryProvider.get(),
                container.createScheduleUseCase(),
                (InjuryRepository) container.injuryRepository.get(),
                (OfflineMessaging) container.offlineMessaging.get(),
                (AppConfigProvider) container.appConfigProvider.get(),
                (TeamRecordProvider) container.teamRecordProvider.get(),
                (SettingsProvider) container.settingsProvider.get(),
                (ConnectivityObserver) container.connectivityObserver.get());
    }
}
