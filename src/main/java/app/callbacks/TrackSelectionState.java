/*
 * Keeps a queue of period ids plus up to three named ids, and a map from id to the r1_2 each was
 * last resolved against. resolvePeriod picks the queued id that matches the player's current
 * state. updatePeriodTimelines rebuilds the map from a new r1_2. For ids the new value does not
 * contain, it falls back to the entry already in the map. An id found in neither is dropped.
 */
package app.callbacks;

import b6.u;

import com.google.android.exoplayer2.b1_2;
import com.google.android.exoplayer2.p1_2;
import com.google.android.exoplayer2.r1_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.i0_2;

public final class TrackSelectionState {

    public final p1_2 timeline;
    public ImmutableList periods;
    public ImmutableMap periodsById;
    /**
     * The three named ids start null, and addPeriodTimeline skips them until they are set.
     */
    public u lastPeriod;
    public u readingPeriod;
    public u loadingPeriod;

    /**
     * Both the queue and the map start empty.
     */
    public TrackSelectionState(p1_2 period) {
        timeline = period;
        periods = ImmutableList.z();
        periodsById = ImmutableMap.d();
    }

    public static u resolvePeriod(b1_2 player, ImmutableList immutableList, u fallback, p1_2 period) {
        r1_2 timeline = player.r();
        int currentWindowIndex = player.e();
        // obj is null when timeline.p() is true, and then no id with a non-null uid can match.
        Object obj = timeline.p() ? null : timeline.m(currentWindowIndex);
        // The ad group index is -1 when player.b() or timeline.p() is true. Otherwise it comes
        // from the player position, converted by h_2.b, minus period.d().
        int indexOfPreviousAdGroupWithLoadedAd = (player.b() || timeline.p()) ? -1 : timeline.f(currentWindowIndex, period).b(com.google.android.exoplayer2.h_2.b(player.getCurrentPosition()) - period.d());
        // The first match in list order wins.
        for (int i2 = 0; i2 < immutableList.size(); i2++) {
            u candidate = (u) immutableList.get(i2);
            if (matchesPeriod(candidate, obj, player.b(), player.o(), player.g(), indexOfPreviousAdGroupWithLoadedAd)) {
                return candidate;
            }
        }
        // fallback is tried only when the list is empty. With a non-empty list and no match, null
        // is returned.
        if (immutableList.isEmpty() && fallback != null && matchesPeriod(fallback, obj, player.b(), player.o(), player.g(), indexOfPreviousAdGroupWithLoadedAd)) {
            return fallback;
        }
        return null;
    }

    /**
     * The uid must equal periodId.a. Beyond that, one of two cases must hold. While in an ad, b
     * and c must equal the ad group and ad indices. Outside an ad, b must be -1 and e must equal
     * nextAdGroupIndex. For example, outside an ad with b -1, e 2 and next 2, the result is true;
     * with b 0 it is false.
     */
    public static boolean matchesPeriod(u periodId, Object uid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        if (!periodId.a.equals(uid)) {
            return false;
        }
        int i = periodId.b;
        return (isPlayingAd && i == adGroupIndex && periodId.c == adIndexInAdGroup) || (!isPlayingAd && i == -1 && periodId.e == nextAdGroupIndex);
    }

    public final void addPeriodTimeline(i0_2 builder, u periodId, r1_2 timeline) {
        r1_2 timeline2;
        if (periodId == null) {
            return;
        }
        // When timeline.b(periodId.a) is not -1, the new timeline is used. Otherwise the earlier
        // entry for this id is kept.
        if (timeline.b(periodId.a) != -1) {
            builder.c(periodId, timeline);
            return;
        }
        timeline2 = (r1_2) periodsById.get(periodId);
        if (timeline2 != null) {
            builder.c(periodId, timeline2);
        }
    }

    public final void updatePeriodTimelines(r1_2 timeline) {
        i0_2 s;
        // Lookups in addPeriodTimeline read the old periodsById, which is replaced only at the
        // end, so fallbacks see the previous map.
        s = ImmutableMap.a();
        if (periods.isEmpty()) {
            addPeriodTimeline(s, readingPeriod, timeline);
            // The equality checks stop one id from being added twice when the named ids coincide.
            if (!com.google.common.base.l_2.f(loadingPeriod, readingPeriod)) {
                addPeriodTimeline(s, loadingPeriod, timeline);
            }
            if (!com.google.common.base.l_2.f(lastPeriod, readingPeriod)) {
                if (!com.google.common.base.l_2.f(lastPeriod, loadingPeriod)) {
                    addPeriodTimeline(s, lastPeriod, timeline);
                }
            }
        } else {
            // Every queued id is added in order, then lastPeriod if the queue lacks it.
            for (int i = 0; i < periods.size(); i++) {
                addPeriodTimeline(s, (u) periods.get(i), timeline);
            }
            if (!periods.contains(lastPeriod)) {
                addPeriodTimeline(s, lastPeriod, timeline);
            }
        }
        periodsById = s.a();
    }
}
