/*
 * Returns news for a set of ids as a flow seeded from a single soft-referenced cached value,
 * passing the ids on to the flow block.
 */
package com.selterex.data.repository;

import com.selterex.network.service.NewsService;

import java.lang.ref.SoftReference;
import java.util.Set;

import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.l_2;

import repository.NewsRepository;

import api.NewsApi;

public final class NewsDataRepository implements NewsRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final NewsApi service;
    public final int cacheSize = 1;

    /**
     * Starts as a reference to null rather than as a null reference, so news() can call get()
     * without checking the reference first.
     */
    public SoftReference cachedNews = new SoftReference<>(null);

    public NewsDataRepository(NewsService service) {
        this.service = service;
    }

    @Override
    public l_2 news(final Set newsIds) {
        // The cached value is read without looking at newsIds; the ids reach only the flow block.
        final Object cachedNews = this.cachedNews.get();

        return new l_2(
                new e0_2(new NewsDataRepository$news$$inlined$networkCacheFlow$1(
                        cachedNews, null, this, newsIds)),
                new NewsDataRepository$news$7(3, null));
    }
}
