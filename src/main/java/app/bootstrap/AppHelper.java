/*
 * Bundles unrelated helpers in one class, whose kind field is set by the constructors and picks
 * the branch taken in c and ratio. The interface methods hand out crypto engine instances and
 * build a settings object that expires an hour after creation. The Crashlytics callbacks only log.
 * The static methods need no instance: they produce a lower-cased key string, a default stats
 * table state, and a one-line summary of the active schedule filters built from repository and
 * provider lookups.
 */
package app.bootstrap;

import android.os.Bundle;
import android.util.Log;

import androidx.compose.foundation.text.j0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.selterex.app.compose.component.stats.ScrollableTableBuilder;
import com.selterex.app.compose.component.stats.ScrollableTableState;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt;
import com.selterex.app.model.TeamNameKt;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.data.repository.ConferenceDataRepository;
import com.selterex.data.repository.DivisionDataRepository;
import com.selterex.data.repository.LeagueDataRepository;
import com.selterex.domain.model.league.Conference;
import com.selterex.domain.model.league.Division;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.league.LeagueKt;
import com.selterex.domain.model.schedule.filter.ScheduleFilters;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.crypto.KeyAgreement;

import org.json.JSONObject;

import repository.ConferenceRepository;
import repository.DivisionRepository;
import repository.LeagueRepository;

public final class AppHelper implements k8.b_2, Continuation, v8.a_2, y8.c_2, d9.d_2 {
  public static AppHelper instance;
  /**
   * Selects the branch in c and ratio; the no-argument constructor stores 6, and the two-argument
   * constructor stores 9 or a value in 10..14 or 23..29.
   */
  public int kind;

  // Kinds outside 10..14 and 23..29 fall back to 9.
  public AppHelper(int kind, int extra) {
    // Example: kind 12 is kept, while kind 20 and kind 30 both become 9.
    this((kind < 10 || kind > 14) && (kind < 23 || kind > 29) ? 9 : kind);
  }

  @Override
  public final d9.b_2 g(AppConfigs configs, JSONObject json) {
    // The JSON argument plays no part; every call yields fresh settings whose expiry is counted
    // from the moment of this call.
    return createSettings(configs);
  }

  @Override
  public final String b() {
    return null;
  }

  @Override
  public final byte[] d() {
    return null;
  }

  @Override
  public final void a() {}

  @Override
  public final void e() {}

  @Override
  public final void f(String message, long timestamp) {
  }

  @Override
  public final void m(Bundle bundle) {
    boolean loggable = false;
    // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
    // tag; the bundle is never read.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) loggable = true;
    if (loggable) {
      Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
  }

  @Override
  public final Object then(Task task) {
    // Failures are only logged with their exception; the continuation returns null on success and
    // failure alike, so callers chained on it receive no settings value.
    if (!task.isSuccessful()) {
      Exception exception = task.getException();
      Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }
    return null;
  }

  @Override
  public final Object c(String str, Provider provider)
      throws NoSuchAlgorithmException {
    // Kind 1 yields a KeyAgreement, kind 2 a KeyPairGenerator, and kind 3 and every other kind a
    // MessageDigest. A null provider lets the platform search its installed providers; otherwise
    // only the given provider is asked. An unknown algorithm name surfaces as
    // NoSuchAlgorithmException.
    switch (kind) {
      case 1:
        if (provider == null) {
          return KeyAgreement.getInstance(str);
        }
        return KeyAgreement.getInstance(str, provider);
      case 2:
        if (provider == null) {
          return KeyPairGenerator.getInstance(str);
        }
        return KeyPairGenerator.getInstance(str, provider);
      case 3:
        if (provider == null) {
          return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
      default:
        if (provider == null) {
          return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }
  }

  // Settings that expire one hour from now.
  public static d9.b_2 createSettings(AppConfigs info) {
    return new d9.b_2(System.currentTimeMillis() + 3_600_000L, new j0_2(8, 4), new d9.a_2(true, false, false), 10.0d, 1.2d, 60);
  }

  // Fraction numerator / denominator, capped at 1; 0 when either is not positive.
  public final float ratio(int numerator, int denominator) {
    // All four branches compute the same value. Casting before dividing keeps the fraction: 3 of 4
    // gives 0.75 rather than integer 0, 5 of 4 gives 1.25 and is capped to 1, and 0 of 4 or any
    // negative count returns 0.
    switch (kind) {
      case 15:
        if (denominator <= 0 || numerator <= 0) { return 0f; }
        float r15 = (float) numerator / denominator;
        return (r15 > 1f) ? 1f : r15;
      case 17:
        if (denominator <= 0 || numerator <= 0) { return 0f; }
        float r17 = (float) numerator / denominator;
        if (r17 > 1.0f) return 1f;
        return r17;
      case 19:
        if (denominator <= 0 || numerator <= 0) { return 0f; }
        float r19 = (float) numerator / denominator;
        return (r19 > 1f) ? 1f : r19;
      default:
        if (denominator <= 0 || numerator <= 0) { return 0f; }
        float r = (float) numerator / denominator;
        return (r > 1f) ? 1f : r;
    }
  }

  public AppHelper() {
    this(6);
  }

  public AppHelper(int kind) {
    this.kind = kind;
  }

  public static String toSnakeCase(String str) {
    dd.a_2.p(str, "str");
    str = kotlin.text.i_2.N0(str, " ", "_", false);
    // Locale.ROOT keeps the lowercasing independent of the device language, so the same input maps
    // to the same key on every device.
    String str2 = str.toLowerCase(Locale.ROOT);
    dd.a_2.o(str2, "toLowerCase(...)");
    return str2;
  }

  public static ScrollableTableState buildStatsDefaults(ResourceProvider resources) {
    dd.a_2.p(resources, "resources");
    // Only the resources come from the caller; the remaining builder arguments are constants.
    return new ScrollableTableBuilder(resources, 0L, null, false, 0.0F, 0.0F, 32766).build();
  }

  public static String buildFilterSummary(FilterCriteria appInfo, ScheduleFilters filters, TeamRecordProvider teamProvider, ConferenceRepository conferenceRepository, DivisionRepository divisionRepository, ResourceProvider resourceProvider, AppConfigProvider appConfigProvider, LeagueRepository leagueRepository) {
    dd.a_2.p(appInfo, "appInfo");
    dd.a_2.p(filters, "filters");
    dd.a_2.p(teamProvider, "teamProvider");
    dd.a_2.p(conferenceRepository, "conferenceRepository");
    dd.a_2.p(divisionRepository, "divisionRepository");
    dd.a_2.p(resourceProvider, "resourceProvider");
    dd.a_2.p(appConfigProvider, "appConfigProvider");
    dd.a_2.p(leagueRepository, "leagueRepository");
    // Labels are added in a fixed order: poll label, favorites, conferences, divisions, then
    // teams. The last statement builds the returned string from this list with a comma-and-space
    // argument.
    ArrayList list = new ArrayList();
    Object label;
    if (filters.getPolls()) {
      // The league is read straight from the concrete LeagueDataRepository, so any other
      // LeagueRepository implementation fails this cast with ClassCastException. The same holds
      // for the conference and division casts below.
      League league = ((LeagueDataRepository) leagueRepository).league;
      dd.a_2.m(league);
      // A tournament league shows the tournament label in place of the top-25 label; only one of
      // the two is ever added.
      if (LeagueKt.isCBBTournament(league)) {
        label = resourceProvider.getFormattedString(R.string.filter_tournament);
        list.add(label);
      } else {
        label = resourceProvider.getFormattedString(R.string.filter_top_25);
        list.add(label);
      }
    }
    if (filters.getTeamFavorites()) {
      label = resourceProvider.getFormattedString(R.string.favorites);
      list.add(label);
    }
    Iterable<Integer> conferences = (Iterable) filters.getConferences();
    ArrayList<CharSequence> conferenceNames = new ArrayList<CharSequence>();
    Iterator<Integer> iterator = conferences.iterator();
    for (;iterator.hasNext();) {
      String conferenceName = null;
      int intValue = iterator.next().intValue();
      // When neither isNhl nor isNba holds, the conference short name is used; otherwise the full
      // name is used, possibly with a suffix added below.
      if (!ScheduleFilterKt.isNhl(appInfo) && !ScheduleFilterKt.isNba(appInfo)) {
        Conference conference = ((ConferenceDataRepository) conferenceRepository).findConference(intValue);
        if (conference != null) {
          conferenceName = conference.getShortName();
        }
      } else {
        Conference conference = ((ConferenceDataRepository) conferenceRepository).findConference(intValue);
        if (conference != null) {
          League.Companion companion = League.Companion;
          // Full names, with " Conference" appended outside baseball and college leagues.
          conferenceName = !companion.isBaseball(Integer.valueOf(conference.getLeagueId()))
              && !companion.isCollege(Integer.valueOf(conference.getLeagueId()))
              && !kotlin.text.i_2.I0(conference.getName(), " Conference", false)
              ? unnamed.b_2.o(conference.getName(), " Conference") : conference.getName();
        }
      }
      // Ids with no matching conference are dropped silently rather than shown as blanks.
      if (conferenceName != null) {
        conferenceNames.add(conferenceName);
      }
    }
    list.addAll(conferenceNames);
    Iterable<Integer> divisions = (Iterable) filters.getDivisions();
    Iterator<Integer> iterator2 = divisions.iterator();
    ArrayList<CharSequence> divisionNames = new ArrayList<CharSequence>();
    for (;iterator2.hasNext();) {
      int intValue = iterator2.next().intValue();
      Division division = ((DivisionDataRepository) divisionRepository).findDivision(intValue);
      String str = null;
      if (division != null) {
        // Baseball divisions use their short name. Other divisions use the full name, cut to the
        // prefix ending at the index Z0 returns for " Division" when the R0 check on that text
        // passes.
        if (League.Companion.isBaseball(division.getLeagueId())) {
          str = division.getShortName();
        } else if (kotlin.text.j_2.R0(division.getName(), " Division", false)) {
          str = division.getName().substring(0, kotlin.text.j_2.Z0(division.getName(), " Division", 0, false, 6));
          dd.a_2.o(str, "substring(...)");
        } else {
          str = division.getName();
        }
      }
      // As with conferences, unknown division ids are skipped.
      if (str != null) {
        divisionNames.add(str);
      }
    }
    list.addAll(divisionNames);
    Iterable<Integer> teams = (Iterable) filters.getTeams();
    ArrayList<CharSequence> teamNames = new ArrayList<CharSequence>();
    for (Number number : teams) {
      int teamId = number.intValue();
      Team team = teamProvider.getTeamById(teamId);
      String name;
      if (team != null) {
        // The display name depends on the app config's hidden-features flag, so the same team can
        // read differently when that flag changes.
        name = TeamNameKt.teamName(team, appConfigProvider.isShowHiddenFeatures(), false, false, 6).format(false);
      } else {
        name = null;
      }
      // Unknown team ids leave no entry in the summary.
      if (name != null) {
        teamNames.add(name);
      }
    }
    list.addAll(teamNames);
    return kotlin.collections.r_2.a0(list, ", ", null, null, null, 62);
  }
}
