/*
 * Returns draft data as flows seeded from the in-memory soft caches. Each read method takes the
 * cached value, which is null when nothing was stored or the referent was cleared. It passes that
 * value with this repository to its networkCacheFlow block, which is wrapped in e0_2 and paired in
 * l_2 with a second block. Through that repository reference the blocks can reach the public
 * service, cache, serializer and cacheKey fields.
 */
package com.selterex.data.repository;

import com.selterex.data.serialization.Serializer;
import com.selterex.domain.model.draft.DraftPick;
import com.selterex.domain.response.DraftResponse;
import com.selterex.network.service.DraftService;

import repository.DraftPickRepository;
import repository.DraftRepository;

import java.lang.ref.SoftReference;
import java.util.Map;

import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.l_2;

import datasource.CacheDataSource;

import api.DraftApi;

public final class DraftDataRepository implements DraftRepository, DraftPickRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final DraftApi service;
    public final CacheDataSource cache;
    public final Serializer serializer;
    public final String cacheKey = "draft_list";

    /**
     * The garbage collector may clear these references under memory pressure, after which get()
     * returns null exactly as if nothing had been cached.
     */
    public SoftReference<DraftResponse> cachedDraft;
    public SoftReference<Map<Integer, DraftPick>> cachedDraftPicks;

    public DraftDataRepository(DraftService service, CacheDataSource cache, Serializer serializer) {
        this.service = service;
        this.cache = cache;
        this.serializer = serializer;
    }

    @Override
    public l_2 draft() {
        SoftReference<DraftResponse> softResponse = this.cachedDraft;
        DraftResponse draftResponse = softResponse != null ? softResponse.get() : null;

        return new l_2(
                new e0_2(new DraftDataRepository$draft$$inlined$networkCacheFlow$1(draftResponse, null, this)),
                new DraftDataRepository$draft$7(3, null));
    }

    @Override
    public l_2 draftPick(final int playerId) {
        SoftReference<Map<Integer, DraftPick>> softCachedPicks = this.cachedDraftPicks;
        Map<Integer, DraftPick> cachedDraftPicks = softCachedPicks != null ? softCachedPicks.get() : null;
        // Null at any step (no reference, a cleared map, or no entry for playerId) yields a null
        // pick, which is passed on rather than treated as an error.
        DraftPick pick = cachedDraftPicks != null ? cachedDraftPicks.get(playerId) : null;

        return new l_2(
                new e0_2(new DraftDataRepository$draftPick$$inlined$networkCacheFlow$1(pick, null, this, playerId, playerId)),
                new DraftDataRepository$draftPick$7(3, null));
    }
}
