package com.selterex.app;

import com.selterex.app.compose.screen.game.stats.GameStatsViewModel;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;

/**
 * The (GameInstanceProvider) -> GameStatsViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderK implements Function1<GameInstanceProvider, GameStatsViewModel>
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderK(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GameStatsViewModel invoke(GameInstanceProvider gameProvider)
    {
        AppComponentImpl container = dependencyProvider.container;
        return new GameStatsViewModel(
                gameProvider,
                (TeamRecordProvider) container.teamRecordProvider.get());
    }
}
