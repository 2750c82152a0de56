/*
 * Holds everything the matchup view is built from: game info, odds, a records row, stat sections,
 * probable pitchers and an optional resource id. copy makes a new instance, choosing field by
 * field between the old state and the passed values through a bit mask. flatten turns a state into
 * one ordered list, adding single objects directly, adding collection parts element by element,
 * and skipping any part that is null. equals and hashCode both use all six fields, so two states
 * with the same content compare and hash alike.
 */
package com.selterex.app.compose.screen.game.matchup;

import java.util.ArrayList;

public final class MatchupState {
    public final GameInfo matchupInfo;
    /**
     * odds, statSections and probablePitchers are collections, since flatten adds their elements
     * one by one; any of them may be null, and flatten then skips it.
     */
    public final nd.b_2 odds;
    public final RecordsRow recordsInfo;
    public final nd.b_2 statSections;
    public final nd.b_2 probablePitchers;
    /**
     * Nullable, and flatten never adds it; the class only stores, compares and hashes it.
     */
    public final Integer emptyStateResource;

    public MatchupState(GameInfo matchupInfo, nd.b_2 odds, RecordsRow recordsInfo, nd.b_2 statSections, nd.b_2 probablePitchers, Integer num) {
        this.matchupInfo = matchupInfo;
        this.odds = odds;
        this.recordsInfo = recordsInfo;
        this.statSections = statSections;
        this.probablePitchers = probablePitchers;
        this.emptyStateResource = num;
    }

    // Each set bit in mask keeps the matching field of state instead of the passed value.
    public static MatchupState copy(MatchupState state, GameInfo matchupInfo, nd.b_2 odds, RecordsRow recordsInfo, nd.b_2 statSections, nd.d_2 probablePitchers, Integer emptyStateResource, int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 match the six fields in constructor order; for example
        // mask 0x3E keeps every old field except matchupInfo, so only the passed matchupInfo is
        // used.
        GameInfo newMatchupInfo = (mask & 1) != 0 ? state.matchupInfo : matchupInfo;
        nd.b_2 newOdds = (mask & 2) != 0 ? state.odds : odds;
        RecordsRow newRecordsInfo = (mask & 4) != 0 ? state.recordsInfo : recordsInfo;
        nd.b_2 newStatSections = (mask & 8) != 0 ? state.statSections : statSections;
        nd.b_2 newProbablePitchers = (mask & 0x10) != 0 ? state.probablePitchers : probablePitchers;
        Integer newEmptyStateResource = (mask & 0x20) != 0 ? state.emptyStateResource : emptyStateResource;
        return new MatchupState(newMatchupInfo, newOdds, newRecordsInfo, newStatSections, newProbablePitchers, newEmptyStateResource);
    }

    /**
     * Always returns a new list in this order: game info, probable pitchers, odds, records row,
     * stat sections. Null parts are left out, so a state with every part null gives an empty list.
     */
    public final ArrayList flatten() {
        ArrayList arrayList = new ArrayList();
        GameInfo gameInfo = this.matchupInfo;
        if (gameInfo != null) {
            arrayList.add(gameInfo);
        }
        // Pitchers come second here, before odds, even though the constructor takes odds first.
        nd.b_2 probablePitchers = this.probablePitchers;
        if (probablePitchers != null) {
            arrayList.addAll(probablePitchers);
        }
        nd.b_2 odds = this.odds;
        if (odds != null) {
            arrayList.addAll(odds);
        }
        RecordsRow recordsRow = this.recordsInfo;
        if (recordsRow != null) {
            arrayList.add(recordsRow);
        }
        nd.b_2 statSections = this.statSections;
        if (statSections != null) {
            arrayList.addAll(statSections);
        }
        return arrayList;
    }

    /**
     * Compares the six fields in constructor order and returns false at the first one that
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchupState)) {
            return false;
        }
        MatchupState matchupState = (MatchupState) obj;
        if (!dd.a_2.e(this.matchupInfo, matchupState.matchupInfo)) {
            return false;
        }
        if (!dd.a_2.e(this.odds, matchupState.odds)) {
            return false;
        }
        if (!dd.a_2.e(this.recordsInfo, matchupState.recordsInfo)) {
            return false;
        }
        if (!dd.a_2.e(this.statSections, matchupState.statSections)) {
            return false;
        }
        if (!dd.a_2.e(this.probablePitchers, matchupState.probablePitchers)) {
            return false;
        }
        return dd.a_2.e(this.emptyStateResource, matchupState.emptyStateResource);
    }

    /**
     * Folds the six fields in constructor order, multiplying by 31 at each step and counting null
     * as 0; with only emptyStateResource set to 5 and every other field null, every step gives 0
     * and the result is 5.
     */
    @Override
    public final int hashCode() {
        GameInfo gameInfo = this.matchupInfo;
        int hashCode = (gameInfo == null ? 0 : gameInfo.hashCode()) * 31;
        nd.b_2 odds = this.odds;
        int hashCode2 = (hashCode + (odds == null ? 0 : odds.hashCode())) * 31;
        RecordsRow recordsRow = this.recordsInfo;
        int hashCode3 = (hashCode2 + (recordsRow == null ? 0 : recordsRow.hashCode())) * 31;
        nd.b_2 statSections = this.statSections;
        int hashCode4 = (hashCode3 + (statSections == null ? 0 : statSections.hashCode())) * 31;
        nd.b_2 probablePitchers = this.probablePitchers;
        int hashCode5 = (hashCode4 + (probablePitchers == null ? 0 : probablePitchers.hashCode())) * 31;
        Integer num = this.emptyStateResource;
        return hashCode5 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MatchupState(matchupInfo=" + this.matchupInfo + ", odds=" + this.odds + ", recordsInfo=" + this.recordsInfo + ", statSections=" + this.statSections + ", probablePitchers=" + this.probablePitchers + ", emptyStateResource=" + this.emptyStateResource + ")";
    }
}
