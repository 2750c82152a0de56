package com.selterex.app;

import com.selterex.app.compose.screen.game.scores.GameScoresViewModel;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The (GameInstanceProvider) -> GameScoresViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderJ implements Function1<GameInstanceProvider, GameScoresViewModel>
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderJ(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GameScoresViewModel invoke(GameInstanceProvider gameProvider)
    {
        AppComponentImpl container = dependencyProvider.container;
        return new GameScoresViewModel(
                gameProvider,
                (TeamRecordProvider) container.teamRecordProvider.get(),
                (ResourceProvider) container.resourceProvider.get(),
                (TeamVisualProvider) container.teamVisualProvider.get(),
                Dispatchers.getIO());
    }
}
