/*
 * Returns team season stats per college division as a flow seeded from a soft-referenced map of
 * lists keyed by cacheKey, passing the division and this repository to the flow block.
 */
package com.selterex.data.repository;

import com.selterex.data.serialization.Serializer;
import com.selterex.domain.model.league.CollegeDivision;
import com.selterex.network.service.TeamStatsService;

import repository.TeamSeasonStatsRepository;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.l_2;

import datasource.CacheDataSource;

import api.TeamStatsApi;

public final class TeamSeasonStatsDataRepository implements TeamSeasonStatsRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final TeamStatsApi service;
    public final CacheDataSource cache;
    public final Serializer serializer;

    /**
     * One SoftReference covers all divisions, so a clear drops every cached list together.
     */
    public SoftReference<Map<String, List>> cachedStats;
    public long lastFetchTime = 0;

    public final int cacheSize = 10;

    public TeamSeasonStatsDataRepository(TeamStatsService service, CacheDataSource cache, Serializer serializer) {
        this.service = service;
        this.cache = cache;
        this.serializer = serializer;
    }

    @Override
    public l_2 teamSeasonStats(final CollegeDivision division) {
        Map<String, List> cachedStats = null;
        if (this.cachedStats != null) {
            cachedStats = this.cachedStats.get();
        }

        // The value passed on is null when there is no reference, the map was cleared, or no list
        // is stored under this division's key.
        final List stats = cachedStats != null ? cachedStats.get(cacheKey(division)) : null;

        return new l_2(
                new e0_2(new TeamSeasonStatsDataRepository$teamSeasonStats$$inlined$networkCacheFlow$1(
                        stats, null, this, division, division, division, division)),
                new TeamSeasonStatsDataRepository$teamSeasonStats$7(3, null));
    }

    public static String cacheKey(CollegeDivision division) {
        String divKey = division != null ? division.getKey() : null;
        // A null division or a null key gives the bare key "team_season_stats". A key X gives
        // "team_season_statsX".
        if (divKey == null) {
            divKey = "";
        }
        return "team_season_stats" + divKey;
    }
}
