package com.selterex.app;

import com.selterex.app.compose.screen.game.penalties.GamePenaltiesViewModel;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The (GameInstanceProvider) -> GamePenaltiesViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderO implements Function1<GameInstanceProvider, GamePenaltiesViewModel>
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderO(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GamePenaltiesViewModel invoke(GameInstanceProvider gameProvider)
    {
        AppComponentImpl container = dependencyProvider.container;
        return new GamePenaltiesViewModel(
                gameProvider,
                (TeamRecordProvider) container.teamRecordProvider.get(),
                (TeamVisualProvider) container.teamVisualProvider.get(),
                Dispatchers.getIO());
    }
}
