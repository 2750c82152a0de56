/*
 * Returns injuries for a schedule week as a flow seeded from an in-memory map keyed by the week
 * object, handing the week and this repository to the flow block. The static cacheKey ties the key
 * to the league season held by LeagueDataRepository, so it depends on that repository's league
 * field being non-null.
 */
package com.selterex.data.repository;

import com.selterex.data.serialization.Serializer;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.schedule.ScheduleWeek;
import com.selterex.network.service.InjuryService;

import repository.InjuryRepository;
import repository.LeagueRepository;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.l_2;

import datasource.CacheDataSource;

import api.InjuryApi;

import util.KotlinUtils;

public final class InjuryDataRepository implements InjuryRepository {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final InjuryApi service;
    public final CacheDataSource cache;
    public final Serializer serializer;

    public final LeagueRepository leagueRepository;

    /**
     * Keyed by ScheduleWeek, so lookups rely on that type's equals and hashCode; a week that was
     * never stored gives null.
     */
    public final LinkedHashMap cachedInjuries = new LinkedHashMap<>();
    public final int cacheSize = 5;

    public InjuryDataRepository(InjuryService service, CacheDataSource cache, Serializer serializer, LeagueRepository leagueRepository) {
        this.service = service;
        this.cache = cache;
        this.serializer = serializer;
        this.leagueRepository = leagueRepository;
    }

    /** Cache key for the injuries of a week in the current league season. */
    public static final String cacheKey(InjuryDataRepository repository, ScheduleWeek week) {
        // Casts the LeagueRepository to LeagueDataRepository, so any other implementation fails
        // here with ClassCastException.
        League league = ((LeagueDataRepository) repository.leagueRepository).league;
        KotlinUtils.checkNotNull(league);
        // The parts passed are the prefix, the season, a dash and the week id, in that order.
        return com.google.android.gms.internal.ads.a_2.l("teamInjuries-", league.getSeason(), "-", week.getWeekId());
    }

    @Override
    public l_2 injuries(final ScheduleWeek week) {
        final Object cachedInjury = this.cachedInjuries.get(week);

        return new l_2(
                new e0_2(new InjuryDataRepository$injuries$$inlined$networkCacheFlow$1(
                        cachedInjury, null, this, week, week, week, week)),
                new InjuryDataRepository$injuries$7(3, null));
    }
}
