/*
 * Builds a new GamePlayerStatsViewModel from the given game and five container bindings, among
 * them the league repository. Every invoke creates a separate view model.
 */
package com.selterex.app;

import com.selterex.app.compose.screen.game.player.GamePlayerStatsViewModel;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;
import repository.LeagueRepository;

/**
 * The (GameInstanceProvider) -> GamePlayerStatsViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderL implements Function1<GameInstanceProvider, GamePlayerStatsViewModel>
{
    /**
     * Source of the container; nothing else is stored.
     */
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderL(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GamePlayerStatsViewModel invoke(GameInstanceProvider gameProvider)
    {
        AppComponentImpl container = dependencyProvider.container;
        // Arguments follow the constructor's order: the game, then team records, settings, app
        // config, resources and the league repository. A binding of another type fails its cast
        // with ClassCastException.
        return new GamePlayerStatsViewModel(
                gameProvider,
                (TeamRecordProvider) container.teamRecordProvider.get(),
                (SettingsProvider) container.settingsProvider.get(),
                (AppConfigProvider) container.appConfigProvider.get(),
                (ResourceProvider) container.resourceProvider.get(),
                (LeagueRepository) container.leagueRepositoryProvider.get());
    }
}
