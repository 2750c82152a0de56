/*
 * Holds the current League in a public field that InjuryDataRepository.cacheKey reads, and starts
 * a block in the given scope at construction.
 */
package com.selterex.data.repository;

import com.selterex.database.dao.LeagueDao;
import com.selterex.domain.model.league.League;

import kotlinx.coroutines.w_2;

import repository.LeagueRepository;

import datasource.LeagueDaoApi;

import util.KotlinUtils;

public final class LeagueDataRepository implements LeagueRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final LeagueDaoApi leagueDataSource;
    public League league;

    /* ---------------------------------------------------- Methods ---------------------------------------------------- */

    public LeagueDataRepository(w_2 scope, LeagueDao leagueDao) {
        this.leagueDataSource = leagueDao;

        // The constructor does not assign league itself, so the field stays null unless the
        // launched block has set it.
        KotlinUtils.launch(scope, null, null, new LeagueDataRepository$1(this, null), 3);
    }
}
