/*
 * Builds the view model for one game-screen tab, chosen by the integer kind fixed at construction
 * rather than by the requested class. Each branch casts owner to the matching per-tab factory type
 * and reaches its dependency container. It pulls the needed collaborators from there and passes
 * them, with the shared scope, to the view model constructor. Kinds 0 to 6 select matchup, plays,
 * scores, stats, player stats, lineup and injuries; any other value falls through to penalties.
 */
package com.selterex.app.compose.screen.game;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selterex.app.AppComponentImpl;
import com.selterex.app.DependencyProvider;
import com.selterex.app.compose.screen.game.injuries.GameInjuriesViewModel;
import com.selterex.app.compose.screen.game.lineup.GameLineupViewModel;
import com.selterex.app.compose.screen.game.matchup.GameMatchupViewModel;
import com.selterex.app.compose.screen.game.penalties.GamePenaltiesViewModel;
import com.selterex.app.compose.screen.game.player.GamePlayerStatsViewModel;
import com.selterex.app.compose.screen.game.plays.GamePlaysViewModel;
import com.selterex.app.compose.screen.game.scores.GameScoresViewModel;
import com.selterex.app.compose.screen.game.stats.GameStatsViewModel;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;

import repository.InjuryRepository;
import repository.LeagueRepository;
import repository.TeamSeasonStatsRepository;

public final class GameViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Selector for the switch in create. It must agree with the runtime type of owner, since each
     * branch casts owner to a different factory class and a mismatch raises ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object so one factory class can serve every tab; only create interprets it.
     */
    public final Object owner;
    /**
     * Game-level provider handed unchanged to whichever view model is built, so every tab created
     * from one factory instance receives the same object.
     */
    public final GameInstanceProvider scope;

    public GameViewModelFactory(Object owner, GameInstanceProvider scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                GameInstanceProvider gameInstanceProvider = this.scope;
                DependencyProvider dependencyProvider = ((com.selterex.app.MatchupViewModelFactory) this.owner).dependencyProvider;
                AppComponentImpl appComponentImpl = dependencyProvider.container;
                // Scope goes last here, whereas every other branch passes it first; the six other
                // dependencies are fetched from the container's providers at this point.
                return new GameMatchupViewModel((ConnectivityObserver) appComponentImpl.connectivityObserver.get(), (TeamSeasonStatsRepository) appComponentImpl.teamSeasonStatsRepository.get(), (TeamRecordProvider) appComponentImpl.teamRecordProvider.get(), (OfflineMessaging) appComponentImpl.offlineMessaging.get(), (SettingsProvider) appComponentImpl.settingsProvider.get(), (ResourceProvider) appComponentImpl.resourceProvider.get(), gameInstanceProvider);
            case 1:
                GameInstanceProvider gameInstanceProvider2 = this.scope;
                DependencyProvider dependencyProvider2 = ((com.selterex.app.PlaysViewModelFactory) this.owner).dependencyProvider;
                return new GamePlaysViewModel(gameInstanceProvider2, (TeamRecordProvider) dependencyProvider2.container.teamRecordProvider.get(), (AppConfigProvider) dependencyProvider2.container.appConfigProvider.get(), (SettingsProvider) dependencyProvider2.container.settingsProvider.get(), (TeamVisualProvider) dependencyProvider2.container.teamVisualProvider.get());
            case 2:
                GameInstanceProvider gameInstanceProvider3 = this.scope;
                DependencyProvider dependencyProvider3 = ((com.selterex.app.ScoresViewModelFactory) this.owner).dependencyProvider;
                return new GameScoresViewModel(gameInstanceProvider3, (TeamRecordProvider) dependencyProvider3.container.teamRecordProvider.get(), (ResourceProvider) dependencyProvider3.container.resourceProvider.get(), (TeamVisualProvider) dependencyProvider3.container.teamVisualProvider.get());
            case 3:
                GameInstanceProvider gameInstanceProvider4 = this.scope;
                // Stats needs only the team record provider, reached in one chain through the
                // owner's container.
                return new GameStatsViewModel(gameInstanceProvider4, (TeamRecordProvider) ((com.selterex.app.StatsViewModelFactory) this.owner).dependencyProvider.container.teamRecordProvider.get());
            case 4:
                GameInstanceProvider gameInstanceProvider5 = this.scope;
                DependencyProvider dependencyProvider4 = ((com.selterex.app.PlayerStatsViewModelFactory) this.owner).dependencyProvider;
                // Player stats and lineup take the same five dependencies in the same order,
                // differing only in the owner type cast and the view model built.
                return new GamePlayerStatsViewModel(gameInstanceProvider5, (ResourceProvider) dependencyProvider4.container.resourceProvider.get(), (LeagueRepository) dependencyProvider4.container.leagueRepository.get(), (AppConfigProvider) dependencyProvider4.container.appConfigProvider.get(), (SettingsProvider) dependencyProvider4.container.settingsProvider.get(), (TeamRecordProvider) dependencyProvider4.container.teamRecordProvider.get());
            case 5:
                GameInstanceProvider gameInstanceProvider6 = this.scope;
                DependencyProvider dependencyProvider5 = ((com.selterex.app.LineupViewModelFactory) this.owner).dependencyProvider;
                return new GameLineupViewModel(gameInstanceProvider6, (ResourceProvider) dependencyProvider5.container.resourceProvider.get(), (LeagueRepository) dependencyProvider5.container.leagueRepository.get(), (AppConfigProvider) dependencyProvider5.container.appConfigProvider.get(), (SettingsProvider) dependencyProvider5.container.settingsProvider.get(), (TeamRecordProvider) dependencyProvider5.container.teamRecordProvider.get());
            case 6:
                GameInstanceProvider gameInstanceProvider7 = this.scope;
                DependencyProvider dependencyProvider6 = ((com.selterex.app.InjuriesViewModelFactory) this.owner).dependencyProvider;
                // The schedule use case comes from calling createScheduleUseCase on the container
                // once per creation, rather than from a provider's get like the other arguments.
                return new GameInjuriesViewModel(gameInstanceProvider7, (LeagueRepository) dependencyProvider6.container.leagueRepository.get(), dependencyProvider6.container.createScheduleUseCase(), (InjuryRepository) dependencyProvider6.container.injuryRepository.get(), (OfflineMessaging) dependencyProvider6.container.offlineMessaging.get(), (AppConfigProvider) dependencyProvider6.container.appConfigProvider.get(), (TeamRecordProvider) dependencyProvider6.container.teamRecordProvider.get(), (SettingsProvider) dependencyProvider6.container.settingsProvider.get(), (ConnectivityObserver) dependencyProvider6.container.connectivityObserver.get());
            // Reached for kind 7 and for any other value, including negatives. An out-of-range
            // kind therefore still builds a penalties view model, provided owner is a
            // PenaltiesViewModelFactory.
            default:
                GameInstanceProvider gameInstanceProvider8 = this.scope;
                DependencyProvider dependencyProvider7 = ((com.selterex.app.PenaltiesViewModelFactory) this.owner).dependencyProvider;
                return new GamePenaltiesViewModel(gameInstanceProvider8, (TeamRecordProvider) dependencyProvider7.container.teamRecordProvider.get(), (TeamVisualProvider) dependencyProvider7.container.teamVisualProvider.get());
        }
    }
}
