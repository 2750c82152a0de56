/*
 * Handles each value from a coroutine flow in the way picked by the integer kind given at
 * construction, casting the stored target to the type that kind expects. Kinds 0 to 4 pass values
 * to navigation, a snapshot list, a float consumer, a channel and a session client. Kinds 5 to 11
 * update screen view models or resend alarms, and any other kind appends to a collection. Kinds 9
 * and 10 go through applyState, which switches on kind a second time. Where the downstream call
 * suspends, emit returns the suspension marker, and otherwise it returns the shared o_2.a value.
 */
package unnamed;

import androidx.compose.foundation.interaction.h_2;
import androidx.compose.foundation.interaction.i_2;
import androidx.compose.foundation.interaction.j_2;
import androidx.compose.foundation.interaction.n_2;
import androidx.compose.foundation.interaction.p_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.ui.platform.x1_2;
import androidx.navigation.m_2;
import androidx.navigation.z_2;

import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import com.selterex.app.compose.component.table.TableRowStat;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.draft.DraftViewModel;
import com.selterex.app.compose.screen.game.injuries.GameInjuriesViewModel;
import com.selterex.app.compose.screen.game.matchup.GameMatchupViewModel;
import com.selterex.app.compose.screen.game.matchup.IndentedStatRow;
import com.selterex.app.compose.screen.game.matchup.MatchupState;
import com.selterex.app.compose.screen.game.matchup.StatSection;
import com.selterex.app.compose.screen.game.matchup.TeamHeader;
import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.compose.screen.statleaders.StatLeadersScreenState;
import com.selterex.app.compose.screen.statleaders.StatsLeadersViewModel;
import com.selterex.app.model.TeamAdvantage;
import com.selterex.app.model.TeamAdvantages;
import com.selterex.app.provider.OrientationProvider;
import com.selterex.app.provider.ScreenNavigation;
import com.selterex.data.repository.AlarmDataRepository;
import com.selterex.domain.model.config.Settings;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.push.PushToken;
import com.selterex.domain.model.stats.season.TeamSeasonStats;
import com.selterex.domain.model.stats.season.TeamSeasonStatsConfig;
import com.selterex.domain.model.stats.season.TeamSeasonStatsKt;
import com.selterex.domain.model.stats.season.TeamSeasonStatsSection;
import com.sports.schedules.college.basketball.ncaa.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.l_2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.q0_2;

import app.ui.state.StatLeadersState;

import vc.o_2;

/** Flow collector whose handling of each emitted value is selected by {@code kind}. */
public final class ActionCollector implements FlowCollector {
    /**
     * Selects the branch in emit and applyState, so it must match the runtime type of target or
     * the casts there throw ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of each emitted value; its expected type differs per kind, for example a
     * GameMatchupViewModel for kind 8 or a Collection for any unlisted kind.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind; nothing checks that the pair fits together
     * until the first emission.
     */
    public ActionCollector(Object target, int actionId) {
        this.kind = actionId;
        this.target = target;
    }

    /**
     * Returns either CoroutineSingletons.COROUTINE_SUSPENDED when a delegated call suspends, so
     * the caller resumes later, or o_2.a once the value is fully handled.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        o_2 emptyResult = o_2.a;

        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // The route comes from the event's screen and is passed to the navigation call
                // together with the event's builder.
                ScreenNavigation event = (ScreenNavigation) value;
                z_2 navHostController = (z_2) target;
                String route = event.screen.getRoute();
                navHostController.getClass();
                dd.a_2.p(route, "route");
                ed.c_2 builder = event.builder;
                dd.a_2.p(builder, "builder");
                m_2.j(navHostController, route, com.google.android.play.core.appupdate.b_2.I(builder), 4);
                return emptyResult;
            }
            case 1: {
                // Values of types h_2, d_2 and androidx o_2 are added to the list, while i_2, e_2,
                // p_2 and n_2 values remove the object held in their a field. Removal therefore
                // relies on that field pointing to an object added earlier, and any other type is
                // ignored.
                j_2 interaction = (j_2) value;
                androidx.compose.runtime.snapshots.r_2 interactions = (androidx.compose.runtime.snapshots.r_2) target;
                if (interaction instanceof h_2) {
                    interactions.add(interaction);
                } else if (interaction instanceof i_2) {
                    interactions.remove(((i_2) interaction).a);
                } else if (interaction instanceof androidx.compose.foundation.interaction.d_2) {
                    interactions.add(interaction);
                } else if (interaction instanceof androidx.compose.foundation.interaction.e_2) {
                    interactions.remove(((androidx.compose.foundation.interaction.e_2) interaction).a);
                } else if (interaction instanceof androidx.compose.foundation.interaction.o_2) {
                    interactions.add(interaction);
                } else if (interaction instanceof p_2) {
                    interactions.remove(((p_2) interaction).a);
                } else if (interaction instanceof n_2) {
                    interactions.remove(((n_2) interaction).a);
                }
                return emptyResult;
            }
            case 2: {
                // Any Number is accepted and narrowed to float before being passed on.
                float delta = ((Number) value).floatValue();
                x1_2 dragState = (x1_2) target;
                dragState.b.n(delta);
                return emptyResult;
            }
            case 3: {
                l_2 viewportEvents = (l_2) target;
                // The value goes to the channel's s call with this continuation, so backpressure
                // from the channel suspends the flow collection instead of dropping values.
                Object send = viewportEvents.e.s(value, continuation);
                if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return send;
                }
                return emptyResult;
            }
            case 4: {
                com.google.firebase.sessions.m_2 it = (com.google.firebase.sessions.m_2) value;
                com.google.firebase.sessions.u sessionLifecycleClient = (com.google.firebase.sessions.u) target;
                // Each emission replaces the stored value, so only the most recent one is kept.
                sessionLifecycleClient.c.set(it);
                return emptyResult;
            }
            case 5: {
                // The emitted set is not read; any emission makes the view model rebuild its state
                // from its own data.
                Set acquiredPlayerIds = (Set) value;
                DraftViewModel draftViewModel = (DraftViewModel) target;
                draftViewModel.rebuildState();
                return emptyResult;
            }
            case 6: {
                // The value is ignored; every emission sets the flag to true and nothing here
                // resets it.
                o_2 statEntry = (o_2) value;
                e1_2 showDialog = (e1_2) target;
                showDialog.setValue(Boolean.TRUE);
                return emptyResult;
            }
            case 7: {
                Object raw = ((Result) value).b();
                GameInjuriesViewModel this$0 = (GameInjuriesViewModel) target;
                // Result.a yields the failure's exception, or null on success, which picks the
                // branch below.
                Throwable exception = Result.a(raw);
                if (exception == null) {
                    List injuries = (List) raw;
                    GameInjuriesViewModel.updateInjuryState(this$0, injuries);
                } else {
                    // On failure the list is cleared first, so the screen does not keep showing
                    // old injuries while the error is displayed.
                    GameInjuriesViewModel.updateInjuryState(this$0, EmptyList.b);
                    // The suspension marker from showError is passed up so the collector waits for
                    // the error message.
                    Object result = this$0.messaging.showError(continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return emptyResult;
            }
            case 8: {
                Object raw = ((Result) value).b();
                GameMatchupViewModel this$0 = (GameMatchupViewModel) target;
                Throwable exception = Result.a(raw);
                if (exception == null) {
                    List stats = (List) raw;
                    // Builds one StatSection per input section in which both teams have stats, in
                    // input order.
                    ArrayList sections = new ArrayList();

                    int sectionIndex = 0;
                    for (Object sectionAsObject : stats) {
                        int sIndex = sectionIndex + 1;
                        // A negative index can only come from int overflow after more than
                        // Integer.MAX_VALUE items, and then an exception is thrown.
                        if (sectionIndex < 0) {
                            RemoveAdsScreenKt.throwIndexOverflow();
                            throw null;
                        }

                        TeamSeasonStatsSection section = (TeamSeasonStatsSection) sectionAsObject;
                        List homeStatsString;
                        // A missing team row and a row with null stats both lead to an empty list.
                        TeamSeasonStats homeTeamSeasonStats = TeamSeasonStatsKt.teamRow(section, this$0.getGame().getHomeId());
                        if (homeTeamSeasonStats == null || (homeStatsString = homeTeamSeasonStats.getStats()) == null) {
                            homeStatsString = EmptyList.b;
                        }

                        List awayStatsString;
                        TeamSeasonStats awayTeamSeasonStats = TeamSeasonStatsKt.teamRow(section, this$0.getGame().getAwayId());
                        if (awayTeamSeasonStats == null || (awayStatsString = awayTeamSeasonStats.getStats()) == null) {
                            awayStatsString = EmptyList.b;
                        }

                        // A section is left out entirely when either team has no stats, but
                        // sectionIndex still advances, so ids of later sections keep their input
                        // position.
                        if (!awayStatsString.isEmpty() && !homeStatsString.isEmpty()) {
                            ArrayList statRows = new ArrayList();

                            // Ranks are shown only when the section reports ranks and the game's
                            // league is not a college league.
                            boolean hasRanks = TeamSeasonStatsKt.getHasRanks(section) && !League.Companion.isCollege(this$0.getGame().getLeagueId());

                            int statIndex = 0;
                            // Walks the home stats; the config, the away value and both ranks are
                            // all read at the same index, so the lists are expected to line up by
                            // position.
                            for (Object homeStatStringAsObject : homeStatsString) {
                                int i = statIndex + 1;
                                if (statIndex < 0) {
                                    RemoveAdsScreenKt.throwIndexOverflow();
                                    throw null;
                                }

                                String homeStatString = (String) homeStatStringAsObject;

                                TeamSeasonStatsConfig mergeSectionAndConfig = (TeamSeasonStatsConfig) kotlin.collections.r_2.W(statIndex, TeamSeasonStatsKt.getMatchupConfig(section));
                                // A stat with no config at its index, or one marked excluded, is
                                // skipped. statIndex is still advanced so that later stats keep
                                // their positional ids and lookups.
                                if (mergeSectionAndConfig == null || mergeSectionAndConfig.getExcluded()) {
                                    statIndex = i;
                                    continue;
                                }

                                // Home stats without an away value at the same index are skipped
                                // too, so a shorter away list trims the rows.
                                String str3 = (String) kotlin.collections.r_2.W(statIndex, awayStatsString);
                                if (str3 == null) {
                                    statIndex = i;
                                    continue;
                                }

                                // The comparison takes the away value first, then home, with the
                                // config's order. Its result marks which side's cell is
                                // highlighted: Away highlights the away cell, Home the home cell,
                                // and any other result highlights neither.
                                TeamAdvantage attr = TeamAdvantages.compare(str3, homeStatString, mergeSectionAndConfig.getOrder());

                                // The id is built from the section and stat indices, which keeps
                                // rows from different sections apart.
                                String id = StringConcat.joinIndexPair("stat-", sectionIndex, "-", statIndex);
                                String label = mergeSectionAndConfig.getLabel();
                                boolean isSecondary = mergeSectionAndConfig.getSecondary();

                                TeamSeasonStats awayTeamSeasonStats2;
                                List<Integer> awayRanks;
                                String numStringAway = null;
                                // The team row is looked up again for each stat. A missing row,
                                // missing ranks or no rank at this index leaves the rank text
                                // null.
                                if (hasRanks && (awayTeamSeasonStats2 = TeamSeasonStatsKt.teamRow(section, this$0.getGame().getAwayId())) != null
                                        && (awayRanks = awayTeamSeasonStats2.getRanks()) != null) {
                                    Integer ap = (Integer) kotlin.collections.r_2.W(statIndex, awayRanks);
                                    if (ap != null) {
                                        numStringAway = MenuScreenKt.ordinalSuffix(ap);
                                    }
                                }

                                TableRowStat lineStat = new TableRowStat(str3, numStringAway, attr == TeamAdvantage.Away);

                                TeamSeasonStats homeTeamSeasonStats2;
                                List<Integer> homeRanks;
                                String numStringHome = null;
                                if (hasRanks && (homeTeamSeasonStats2 = TeamSeasonStatsKt.teamRow(section, this$0.getGame().getHomeId())) != null
                                        && (homeRanks = homeTeamSeasonStats2.getRanks()) != null) {
                                    Integer hp = (Integer) kotlin.collections.r_2.W(statIndex, homeRanks);
                                    if (hp != null) {
                                        numStringHome = MenuScreenKt.ordinalSuffix(hp);
                                    }
                                }

                                // The home cell is passed before the away cell when the row is
                                // built.
                                TableRowStat rowStat = new TableRowStat(homeStatString, numStringHome, attr == TeamAdvantage.Home);

                                statRows.add(new IndentedStatRow(rowStat, lineStat, id, label, isSecondary));

                                statIndex = i;
                            }

                            String headerId = StringConcat.joinIndex("stat-header-", sectionIndex);

                            String sectionName = section.getName();
                            // An empty section name falls back to the generic stats string
                            // resource.
                            if (sectionName.length() == 0) {
                                Object[] args = new Object[0];
                                sectionName = this$0.resourceProvider.getString(R.string.stats, args);
                            }

                            String homeShortName = this$0.getHomeShortName();
                            String awayShortName = this$0.getAwayShortName();

                            // The header carries the short names of both teams and the hasRanks
                            // flag, so the header and rows agree on whether rank text appears.
                            StatSection statSection = new StatSection(new TeamHeader(headerId, sectionName, homeShortName, awayShortName), hasRanks, dd.a_2.m0(statRows));
                            sections.add(statSection);
                        }

                        sectionIndex = sIndex;
                    }

                    // When no section qualifies, the state is left as it was, so earlier items
                    // stay on screen instead of being replaced with an empty list.
                    if (!sections.isEmpty()) {
                        q0_2 mutableState = this$0.stateFlow;
                        MatchupState currentState = (MatchupState) mutableState.getValue();
                        nd.b_2 itemList = dd.a_2.m0(sections);
                        int i = this$0.getEmptyMessageRes();
                        // A copy of the current state that carries the new item list and the view
                        // model's empty-message resource.
                        MatchupState newState = MatchupState.copy(currentState, null, null, null, itemList, null, i, 23);
                        mutableState.k(newState);
                    }
                } else {
                    // On failure the matchup state is not touched; only the error is shown, and
                    // its suspension is passed up.
                    Object result = this$0.messaging.showError(continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return emptyResult;
            }
            case 9: {
                // Both settings kinds ignore the emitted settings and re-run applyState, which
                // reads current values itself.
                Settings it = (Settings) value;
                return applyState();
            }
            case 10: {
                Settings it = (Settings) value;
                return applyState();
            }
            case 11: {
                PushToken pushToken = (PushToken) value;
                // The token itself is unused; any new token makes the repository resend its
                // current alarms, with suspension passed up.
                AlarmDataRepository repository = (AlarmDataRepository) target;
                Object alarms = repository.sendAlarms(repository.alarms, continuation);
                if (alarms == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return alarms;
                }
                return emptyResult;
            }
            // Kinds 12 and above, and negative kinds, append each value to the target collection
            // in arrival order.
            default: {
                ((Collection) target).add(value);
                return emptyResult;
            }
        }
    }

    /**
     * Also reachable directly; kind 9 updates the stat leaders screen and every other kind treats
     * target as an OrientationProvider.
     */
    public final Object applyState() {
        o_2 applyState = o_2.a;

        Object viewModel = target;
        switch (kind) {
            case 9: {
                StatsLeadersViewModel this_ = (StatsLeadersViewModel) viewModel;
                // Refreshing, showFilter and both tap callbacks are carried over from the current
                // top bar state; only the segmented button state is rebuilt.
                StatLeadersState topBarState = ((StatLeadersScreenState) this_.mutableState.getValue()).topBarState;
                q0_2 mutableState = this_.mutableState;
                StatLeadersScreenState screenState = (StatLeadersScreenState) mutableState.getValue();
                SegmentedButtonState segmentedButtonState = this_.buildSegmentedButtonState();
                boolean finishedLoading = topBarState.refreshing;
                boolean showFilter = topBarState.showFilter;
                ed.c_2 onToggleTap = topBarState.onToggleTap;
                dd.a_2.p(onToggleTap, "onToggleTap");
                ed.a_2 onShowFilterTap = topBarState.onShowFilterTap;
                dd.a_2.p(onShowFilterTap, "onShowFilterTap");
                mutableState.k(StatLeadersScreenState.copy(screenState, new StatLeadersState(segmentedButtonState, finishedLoading, showFilter, onToggleTap, onShowFilterTap), null, null, 6));
                // The stats refresh runs after the new top bar state has been written to the state
                // flow.
                this_.refreshStats();
                return applyState;
            }
            default: {
                OrientationProvider this_0 = (OrientationProvider) viewModel;
                // 1 locks portrait, -1 leaves the orientation unspecified
                int orientation = this_0.settingsProvider.isPortraitOnly() ? 1 : -1;
                this_0.activity.setRequestedOrientation(orientation);
                return applyState;
            }
        }
    }
}
