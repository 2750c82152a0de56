/*
 * Returns player stat leaders per college division as a flow seeded from a soft-referenced map
 * whose keys come from cacheKey, passing the division and this repository to the flow block.
 */
package com.selterex.data.repository;

import com.selterex.data.serialization.Serializer;
import com.selterex.domain.model.league.CollegeDivision;
import com.selterex.domain.model.stats.leader.PlayerStatLeaders;
import com.selterex.network.service.PlayerStatsService;

import java.lang.ref.SoftReference;
import java.util.Map;

import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.l_2;

import datasource.CacheDataSource;

import repository.PlayerStatLeadersRepository;

import api.PlayerStatsApi;

public final class PlayerStatLeadersDataRepository implements PlayerStatLeadersRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final PlayerStatsApi service;
    public final CacheDataSource cache;
    public final Serializer serializer;

    /**
     * The whole map sits behind one SoftReference, so a clear by the garbage collector drops every
     * division's entry at once.
     */
    public SoftReference<Map<String, PlayerStatLeaders>> cachedLeaders;
    public long lastFetchTime = 0;

    public final int cacheSize = 5;

    public PlayerStatLeadersDataRepository(PlayerStatsService service, CacheDataSource cache, Serializer serializer) {
        this.service = service;
        this.cache = cache;
        this.serializer = serializer;
    }

    @Override
    public l_2 playerStatLeaders(final CollegeDivision division) {
        Map<String, PlayerStatLeaders> cachedLeaders = null;
        if (this.cachedLeaders != null) {
            cachedLeaders = this.cachedLeaders.get();
        }

        // A null reference, a cleared map or a missing key all give null leaders, which are passed
        // on unchanged.
        final PlayerStatLeaders leaders = cachedLeaders != null ? cachedLeaders.get(cacheKey(division)) : null;

        return new l_2(
                new e0_2(new PlayerStatLeadersDataRepository$playerStatLeaders$$inlined$networkCacheFlow$1(
                        leaders, null, this, division, division, division, division)),
                new PlayerStatLeadersDataRepository$playerStatLeaders$7(3, null));
    }

    public static String cacheKey(final CollegeDivision division) {
        String divisionKey = division != null ? division.getKey() : null;
        // A null division and a division whose key is null both fall back to the empty string and
        // share the key "player_leaders". A division key X gives "player_leadersX", with no
        // separator between the parts.
        if (divisionKey == null) {
            divisionKey = "";
        }
        return "player_leaders" + divisionKey;

    }
}
