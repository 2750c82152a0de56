/*
 * Builds a new GamePlaysViewModel from the given game, four container bindings and the IO
 * dispatcher.
 */
package com.selterex.app;

import com.selterex.app.compose.screen.game.plays.GamePlaysViewModel;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The (GameInstanceProvider) -> GamePlaysViewModel factory that GameViewModel takes: it builds the tab's view
 * model for the given game from the container of the DependencyProvider fixed when constructed.
 */
public final class AppComponentHolderI implements Function1<GameInstanceProvider, GamePlaysViewModel>
{
    /**
     * Kept for its container, which invoke reads on each call.
     */
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderI(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GamePlaysViewModel invoke(GameInstanceProvider gameProvider)
    {
        AppComponentImpl container = dependencyProvider.container;
        // Unlike the matchup factory, this one passes the game first. Dispatchers.getIO() is
        // passed in directly rather than read from the container, so the view model always
        // receives the IO dispatcher from this factory.
        return new GamePlaysViewModel(
                gameProvider,
                (TeamRecordProvider) container.teamRecordProvider.get(),
                (AppConfigProvider) container.appConfigProvider.get(),
                (SettingsProvider) container.settingsProvider.get(),
                (TeamVisualProvider) container.teamVisualProvider.get(),
                Dispatchers.getIO());
    }
}
