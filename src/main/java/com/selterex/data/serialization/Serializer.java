/*
 * Sets up the moshi field from a builder holding custom value adapters and a factory for
 * ScheduleFilter subtypes. It then uses that field to convert single objects, lists and a season
 * schedule. Each conversion runs its block through withContext on the stored dispatcher, passing
 * along the caller's continuation. The list methods first build a List type over the given element
 * classes. Null input to fromJson, fromJsonList, toJson or toJsonList returns null without running
 * any block.
 */
package com.selterex.data.serialization;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.data.serialization.adapter.CollegeDivisionAdapter;
import com.selterex.data.serialization.adapter.FootballScoreTypeAdapter;
import com.selterex.data.serialization.adapter.HomeAwayAdapter;
import com.selterex.data.serialization.adapter.HomeAwayIntsAdapter;
import com.selterex.data.serialization.adapter.HomeAwayPercentsAdapter;
import com.selterex.data.serialization.adapter.InjuryPracticeAdapter;
import com.selterex.data.serialization.adapter.InjuryStatusAdapter;
import com.selterex.data.serialization.adapter.InstantAdapter;
import com.selterex.data.serialization.adapter.PitchResultAdapter;
import com.selterex.data.serialization.adapter.PlayerStatusAdapter;
import com.selterex.data.serialization.adapter.WeatherIconAdapter;
import com.selterex.domain.model.schedule.SeasonSchedule;
import com.selterex.domain.model.schedule.filter.CollegeDivisionScheduleFilter;
import com.selterex.domain.model.schedule.filter.ConferenceScheduleFilter;
import com.selterex.domain.model.schedule.filter.DivisionScheduleFilter;
import com.selterex.domain.model.schedule.filter.PollScheduleFilter;
import com.selterex.domain.model.schedule.filter.ScheduleFilter;
import com.selterex.domain.model.schedule.filter.TeamFavoritesScheduleFilter;
import com.selterex.domain.model.schedule.filter.TeamScheduleFilter;
import com.squareup.moshi.m0_2;

import jsontypes.GenericType;
import jsontypes.TypeUtil;

import stream.ByteSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.t_2;

import dispatchers.IoDispatcher;

import builder.JsonBuilder;

import polymorphic.PolymorphicAdapterFactory;

import util.KotlinUtils;

public final class Serializer {
    /* -------------------------------------------------- Properties -------------------------------------------------- */

    public final m0_2 moshi;
    /**
     * Set from f0_2.b in the constructor; every conversion method uses it as the context for
     * withContext.
     */
    public final t_2 dispatcher;

    /* ---------------------------------------------------- Methods ---------------------------------------------------- */

    public Serializer() {
        IoDispatcher dispatcher = f0_2.b;
        this.dispatcher = dispatcher;

        // Adapters go in in this order; the builder receives eleven of them before the
        // ScheduleFilter factory.
        JsonBuilder builder = new JsonBuilder();
        builder.add(new PitchResultAdapter());
        builder.add(new InstantAdapter());
        builder.add(new HomeAwayAdapter());
        builder.add(new HomeAwayIntsAdapter());
        builder.add(new HomeAwayPercentsAdapter());
        builder.add(new FootballScoreTypeAdapter());
        builder.add(new WeatherIconAdapter());
        builder.add(new InjuryStatusAdapter());
        builder.add(new InjuryPracticeAdapter());
        builder.add(new PlayerStatusAdapter());
        builder.add(new CollegeDivisionAdapter());

        // ScheduleFilter subtypes are told apart by their "type" label.
        List labels = Collections.emptyList();
        // Each step copies the previous lists and appends one label and one class, so labels and
        // subtypes stay aligned by index: Conference, Division, Team. Because it starts from empty
        // lists, the first contains check cannot fail.
        List subtypes = Collections.emptyList();
        String conferenceLabel = ScheduleFilterKt2.label("Conference");
        if (conferenceLabel == null) {
            // A null label aborts construction with NullPointerException.
            throw new NullPointerException("label == null");
        }
        if (labels.contains(conferenceLabel)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList conferenceLabels = new ArrayList<>(labels);
        conferenceLabels.add(conferenceLabel);
        ArrayList conferenceSubtypes = new ArrayList<>(subtypes);
        conferenceSubtypes.add(ConferenceScheduleFilter.class);
        String divisionLabel = ScheduleFilterKt2.label("Division");
        if (divisionLabel == null) {
            throw new NullPointerException("label == null");
        }
        // If label("Division") returned the same string as label("Conference"), this check throws
        // IllegalArgumentException and no Serializer is built.
        if (conferenceLabels.contains(divisionLabel)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList divisionLabels = new ArrayList<>(conferenceLabels);
        divisionLabels.add(divisionLabel);
        ArrayList divisionSubtypes = new ArrayList<>(conferenceSubtypes);
        divisionSubtypes.add(DivisionScheduleFilter.class);
        String teamLabel = ScheduleFilterKt2.label("Team");
        if (teamLabel == null) {
            throw new NullPointerException("label == null");
        }
        if (divisionLabels.contains(teamLabel)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList teamLabels = new ArrayList<>(divisionLabels);
        teamLabels.add(teamLabel);
        ArrayList teamSubtypes = new ArrayList<>(divisionSubtypes);
        teamSubtypes.add(TeamScheduleFilter.class);
        // The factory is keyed on "type" and starts from the three labels and classes above.
        // CollegeDivision, Rankings and Favorites are then registered through withSubtype.
        PolymorphicAdapterFactory filterFactory = new PolymorphicAdapterFactory(ScheduleFilter.class, "type", teamLabels, teamSubtypes, null)
                .withSubtype(CollegeDivisionScheduleFilter.class, ScheduleFilterKt2.label("CollegeDivision"))
                .withSubtype(PollScheduleFilter.class, ScheduleFilterKt2.label("Rankings"))
                .withSubtype(TeamFavoritesScheduleFilter.class, ScheduleFilterKt2.label("Favorites"));
        // insertIndex++ hands out the current value and advances the counter by one. add at that
        // index places the filter factory there and shifts any later factories back.
        int index = builder.insertIndex++;
        builder.factories.add(index, filterFactory);

        this.moshi = new m0_2(builder);
    }

    public final Object fromJson(final String json, Class<?> clazz, Continuation continuation) {
        // The adapter is requested before the null check, so a null json still performs the lookup
        // and then returns null without switching context.
        final com.squareup.moshi.t_2 adapter = this.moshi.a(clazz);
        if (json == null) {
            return null;
        }
        return KotlinUtils.withContext(continuation, this.dispatcher, new Serializer$serializeFromJson$2(adapter, json, null));
    }

    public final Object fromJsonList(final String json, Class<?>[] types, Continuation continuation) {
        // The classes in types are passed as the arguments for a List type; for example,
        // {PlayerStats.class} asks for a list of PlayerStats.
        GenericType parameterized_type = RemoveAdsScreenKt.newParameterizedType(List.class, types);
        final m0_2 moshi = this.moshi;

        Set annotations = TypeUtil.NO_ANNOTATIONS;

        // Requested with NO_ANNOTATIONS and null as the third argument. As in fromJson, this
        // happens before json is checked for null.
        final com.squareup.moshi.t_2 adapter = moshi.c(parameterized_type, annotations, null);
        if (json == null) {
            return null;
        }

        // Reuses the same decode block as fromJson, only with the list adapter.
        return KotlinUtils.withContext(continuation, this.dispatcher, new Serializer$serializeFromJson$2(adapter, json, null));
    }

    public final Object parseSeasonSchedule(final ByteSource source, Continuation continuation) {
        // No adapter is fetched here. The block receives this, SeasonSchedule.class and the
        // source, so it works with the whole Serializer.
        return KotlinUtils.withContext(continuation, this.dispatcher, new Serializer$fromJson$2(this, SeasonSchedule.class, source, null));
    }

    public final Object toJson(final Object schedule, Class<?> clazz, Continuation continuation) {
        final com.squareup.moshi.t_2 adapter = this.moshi.a(clazz);
        // Any object of clazz is accepted despite the parameter name; null returns null after the
        // adapter lookup.
        if (schedule == null) {
            return null;
        }
        return KotlinUtils.withContext(continuation, this.dispatcher, new Serializer$serializeToJson$2(adapter, schedule, null));

    }

    public final Object toJsonList(final List<?> list, Class<?>[] types, Continuation continuation) {
        GenericType parameterized_type = RemoveAdsScreenKt.newParameterizedType(List.class, types);
        final m0_2 moshi = this.moshi;

        Set annotations = TypeUtil.NO_ANNOTATIONS;

        final com.squareup.moshi.t_2 adapter = moshi.c(parameterized_type, annotations, null);
        if (list == null) {
            return null;
        }

        // Goes through the same encode block as toJson, only with the List-type adapter.
        return KotlinUtils.withContext(continuation, this.dispatcher, new Serializer$serializeToJson$2(adapter, list, null));
    }
}
