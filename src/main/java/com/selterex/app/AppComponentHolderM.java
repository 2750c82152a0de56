package com.selterex.app;

import com.selterex.app.compose.screen.game.lineup.GameLineupViewModel;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;

/**
 * The (GameInstanceProvider) -> GameLineupViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderM implements Function1<GameInstanceProvider, GameLineupViewModel>
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderM(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GameLineupViewModel invoke(GameInstanceProvider gameProvider)
    {
        AppComponentImpl container = dependencyProvider.container;
        return new GameLineupViewModel(
                gameProvider,
                (TeamRecordProvider) container.teamRecordProvider.get(),
                (AppConfigProvider) container.appConfigProvider.get());
    }
}
