/*
 * Returns season stats for one player as a flow seeded from a soft-referenced map keyed by player
 * id, passing the id and this repository to the flow block.
 */
package com.selterex.data.repository;

import com.selterex.data.serialization.Serializer;
import com.selterex.domain.model.stats.season.PlayerStats;
import com.selterex.network.service.PlayerStatsService;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.l_2;

import repository.PlayerStatsRepository;

import datasource.CacheDataSource;

import api.PlayerStatsApi;

public final class PlayerStatsDataRepository implements PlayerStatsRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final PlayerStatsApi service;
    public final CacheDataSource cache;
    public final Serializer serializer;

    public SoftReference<Map<Integer, PlayerStats>> cachedStats;

    public final int cacheSize = 10;

    /**
     * Separate from cachedStats and held directly rather than through a SoftReference, so a
     * garbage-collector clear does not empty it.
     */
    public final LinkedHashMap statsCache = new LinkedHashMap<>();

    public PlayerStatsDataRepository(PlayerStatsService service, CacheDataSource cache, Serializer serializer) {
        this.service = service;
        this.cache = cache;
        this.serializer = serializer;
    }

    @Override
    public l_2 playerStats(final int playerId) {
        Map<Integer, PlayerStats> cachedStats = null;
        if (this.cachedStats != null) {
            cachedStats = this.cachedStats.get();
        }
        // playerId is boxed to Integer for the lookup. A missing reference, a cleared map or an
        // absent id all give null stats.
        final PlayerStats stats = cachedStats != null ? cachedStats.get(playerId) : null;

        return new l_2(
                new e0_2(new PlayerStatsDataRepository$playerStats$$inlined$networkCacheFlow$1(
                        stats, null, this, playerId, playerId, playerId, playerId, playerId, playerId)),
                new PlayerStatsDataRepository$playerStats$7(3, null));
    }
}
