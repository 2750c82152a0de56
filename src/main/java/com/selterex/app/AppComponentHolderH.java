/*
 * Builds a new GameMatchupViewModel for the given game from six bindings of the app container,
 * reached through the stored DependencyProvider. Each invoke builds a fresh view model; whether
 * the six dependencies are shared depends on how the container wraps those providers.
 */
package com.selterex.app;

import com.selterex.app.compose.screen.game.matchup.GameMatchupViewModel;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;
import repository.TeamSeasonStatsRepository;

/**
 * The (GameInstanceProvider) -> GameMatchupViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderH implements Function1<GameInstanceProvider, GameMatchupViewModel>
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderH(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GameMatchupViewModel invoke(GameInstanceProvider gameProvider)
    {
        // The container is looked up on each call rather than copied at construction. The game
        // argument goes last, after the six bindings, and each cast throws ClassCastException if
        // its binding holds another type.
        AppComponentImpl container = dependencyProvider.container;
        return new GameMatchupViewModel(
                (ConnectivityObserver) container.connectivityObserver.get(),
                (TeamSeasonStatsRepository) container.teamSeasonStatsRepository.get(),
                (TeamRecordProvider) container.teamRecordProvider.get(),
                (OfflineMessaging) container.offlineMessaging.get(),
                (SettingsProvider) container.settingsProvider.get(),
                (ResourceProvider) container.resourceProvider.get(),
                gameProvider);
    }
}
