/*
 * Builds the keyword list used for ads for the current league; AdInitializer joins it into the
 * PubMatic keyword string. The constructor resolves the sport, the league short name and a fixed
 * list of league phrases from the app config once. getKeywords then combines them with the names
 * of the user's favorite teams on every call, so favorite changes show up in the next list.
 * keywords() exposes the same list through the KeywordsProvider interface.
 */
package com.selterex.app.ads;

import kotlin.collections.CollectionsKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2Kt;
import com.selterex.app.provider.AppConfig;
import com.selterex.domain.model.league.LeagueConfigKt;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class AdKeywordsProvider implements com.selterex.app.ads.provider.KeywordsProvider {

    public final FilterCriteria appInfo;

    public final TeamRecordProvider teamProvider;

    public final TeamFavorites teamFavorites;

    public final String sport;

    public final String leagueShortName;

    public final List leagueKeywords;

    public AdKeywordsProvider(FilterCriteria filterCriteria, TeamRecordProvider teamRecordProvider, TeamFavorites teamFavorites) {
        List keywords;
        Intrinsics.checkNotNullParameter(filterCriteria, "appInfo");
        Intrinsics.checkNotNullParameter(teamRecordProvider, "teamProvider");
        Intrinsics.checkNotNullParameter(teamFavorites, "teamFavorites");
        this.appInfo = filterCriteria;
        this.teamProvider = teamRecordProvider;
        this.teamFavorites = teamFavorites;
        // appInfo must really be an AppConfig, otherwise these casts throw. Sport and league name
        // are read once, here.
        this.sport = LeagueConfigKt.getSport(((AppConfig) filterCriteria).getLeagueConfig());
        this.leagueShortName = ((AppConfig) filterCriteria).getLeagueConfig().getShortName();
        // The checks run in order and the first match wins. A league matching none of them gets an
        // empty list, so only the name, sport and team entries remain.
        if (ScheduleFilterKt2Kt.isNfl(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"american football", "national football league", "super bowl"});
        } else if (ScheduleFilterKt2Kt.isNba(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"national basketball association", "NBA Finals"});
        } else if (ScheduleFilterKt2Kt.isMlb(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"major league baseball", "world series"});
        } else if (ScheduleFilterKt2Kt.isNhl(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"national hockey league", "stanley cup"});
        } else if (ScheduleFilterKt2Kt.isCfb(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"college football", "FBS", "FCS"});
        } else if (ScheduleFilterKt2Kt.isCollegeBasketball(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"NCAA", "college basketball", "March Madness", "final four", "elite eight"});
        } else if (ScheduleFilterKt2Kt.isWomensCollegeBasketball(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"NCAA", "women's college basketball", "March Madness"});
        } else if (ScheduleFilterKt2Kt.isWnba(filterCriteria)) {
            keywords = CollectionsKt.listOf(new String[]{"women's national basketball association", "WNBA Finals"});
        } else {
            keywords = EmptyList.INSTANCE;
        }
        this.leagueKeywords = keywords;
    }

    /**
     * Delegates, so interface callers and AdInitializer get the same list.
     */
    @Override
    public List<String> keywords() {
        return getKeywords();
    }

    /**
     * Returns a new list on each call, in this order: "NCAA" for college sports or else the league
     * short name, then the sport, then the primary and secondary names of each favorite team
     * found, then the league phrases. Duplicates are kept: a college basketball config yields
     * "NCAA" first and again among the phrases.
     */
    public final ArrayList getKeywords() {
        ArrayList arrayListOf = CollectionsKt.arrayListOf(new String[]{this.appInfo.isCollegeSport() ? "NCAA" : this.leagueShortName, this.sport});
        // Favorite ids with no matching team are skipped. A league with two found favorites and
        // two phrases gives 2 + 4 + 2 = 8 entries.
        for (Integer intValue : (Set<Integer>) this.teamFavorites.getFavoriteTeamIds()) {
            Team teamById = this.teamProvider.getTeamById(intValue.intValue());
            if (teamById != null) {
                arrayListOf.add(teamById.getPrimaryName());
                arrayListOf.add(teamById.getSecondaryName());
            }
        }
        arrayListOf.addAll((Collection) this.leagueKeywords);
        return arrayListOf;
    }
}
