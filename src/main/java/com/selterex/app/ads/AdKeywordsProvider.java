package com.selterex.app.ads;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.provider.AppConfig2;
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

import support.Checks;

/**
 * Builds ad targeting keywords from the league, the sport, the favorite teams and fixed league
 * phrases.
 */
public final class AdKeywordsProvider implements com.selterex.app.ads.provider.KeywordsProvider {

    public final FilterCriteria appInfo;

    public final TeamRecordProvider teamProvider;

    public final TeamFavorites teamFavorites;

    public final String sport;

    public final String leagueShortName;

    public final List leagueKeywords;

    public AdKeywordsProvider(FilterCriteria filterCriteria, TeamRecordProvider teamRecordProvider, TeamFavorites teamFavorites) {
        List keywords;
        Checks.requireParameter(filterCriteria, "appInfo");
        Checks.requireParameter(teamRecordProvider, "teamProvider");
        Checks.requireParameter(teamFavorites, "teamFavorites");
        this.appInfo = filterCriteria;
        this.teamProvider = teamRecordProvider;
        this.teamFavorites = teamFavorites;
        // appInfo must really be an AppConfig2, otherwise these casts throw. Sport and league name
        // are read once, here.
        this.sport = LeagueConfigKt.getSport(((AppConfig2) filterCriteria).leagueConfig);
        this.leagueShortName = ((AppConfig2) filterCriteria).leagueConfig.getShortName();
        // Checked in order and the first match wins. A league matching none of them gets no extra
        // keywords.
        if (ScheduleFilterKt2.isNfl(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"american football", "national football league", "super bowl"});
        } else if (ScheduleFilterKt2.isNba(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"national basketball association", "NBA Finals"});
        } else if (ScheduleFilterKt2.isMlb(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"major league baseball", "world series"});
        } else if (ScheduleFilterKt2.isNhl(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"national hockey league", "stanley cup"});
        } else if (ScheduleFilterKt2.isCfb(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"college football", "FBS", "FCS"});
        } else if (ScheduleFilterKt2.isCbb(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"NCAA", "college basketball", "March Madness", "final four", "elite eight"});
        } else if (ScheduleFilterKt2.isWomensCollegeBasketball(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"NCAA", "women's college basketball", "March Madness"});
        } else if (ScheduleFilterKt2.isWnba(filterCriteria)) {
            keywords = RemoveAdsScreenKt.listOfOrEmpty(new String[]{"women's national basketball association", "WNBA Finals"});
        } else {
            keywords = EmptyList.INSTANCE;
        }
        this.leagueKeywords = keywords;
    }

    @Override
    public List<String> keywords() {
        return getKeywords();
    }

    public final ArrayList getKeywords() {
        // College sports use "NCAA" instead of the league short name. Order is: league or NCAA,
        // sport, each favorite's primary then secondary name, then league phrases. Duplicates are
        // kept.
        ArrayList arrayListOf = RemoveAdsScreenKt.arrayListOf(new String[]{ScheduleFilterKt2.isCollegeSport(this.appInfo) ? "NCAA" : this.leagueShortName, this.sport});
        for (Number intValue : (Set<Number>) this.teamFavorites.getFavoriteTeamIds()) {
            Team teamById = this.teamProvider.getTeamById(intValue.intValue());
            // Favorite IDs with no known team are skipped silently.
            if (teamById != null) {
                arrayListOf.add(teamById.getPrimaryName());
                arrayListOf.add(teamById.getSecondaryName());
            }
        }
        arrayListOf.addAll((Collection) this.leagueKeywords);
        return arrayListOf;
    }
}
