/*
 * Resolves display data for each team: a color parsed from the team's hex code and a drawable logo
 * id found by name. Both are cached by team id in concurrent maps. Only successful results are
 * cached, so a failed lookup is tried again on every call.
 */
package com.selterex.app.provider;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;

import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.i_2;
import kotlin.text.j_2;

import compat.DrawableLoader;
import logging.LogExtensions;
import runtime.KotlinHelpers;
import app.display.TeamHelpers;

public final class TeamVisualProvider {
    public final Context context;
    public final SettingsProvider settingsProvider;
    public final AppConfigProvider appConfigProvider;
    public final ConcurrentHashMap logoCache;
    public final ConcurrentHashMap colorCache;

    public TeamVisualProvider(Context context, SettingsProvider settingsProvider, AppConfigProvider appConfigProvider) {
        KotlinHelpers.checkNotNullParameter(settingsProvider, "settingsProvider");
        KotlinHelpers.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.appConfigProvider = appConfigProvider;
        this.logoCache = new ConcurrentHashMap<String, Integer>();
        this.colorCache = new ConcurrentHashMap<String, r_2>();
    }

    public final r_2 getTeamColor(Team team) {
        r_2 color = null;
        if (team == null) {
            return null;
        }
        ConcurrentHashMap cacheEntry = this.colorCache;
        r_2 teamColor = (r_2) cacheEntry.get(team.getId());
        if (teamColor == null) {
            // When i_2.K0 returns true for the hex code, nothing is parsed and the method returns
            // null.
            if (!i_2.K0(team.getColorHexCode())) {
                try {
                    // The text from j_2.h1 gets a leading '#' for Color.parseColor, which throws
                    // IllegalArgumentException on text it cannot read. That exception is logged as
                    // a warning, and the method returns null.
                    long value = z_2.b(Color.parseColor("#".concat(j_2.h1("#", team.getColorHexCode()))));
                    color = new r_2(value);
                } catch (Throwable th) {
                    LogExtensions.logWarning(this, th, null, 2);
                }
            }
            // ConcurrentHashMap rejects null values, so only a parsed color is stored. Two threads
            // may both parse the same team, and the later put wins.
            if (color != null) {
                cacheEntry.put(team.getId(), color);
            }
            teamColor = color;
        }
        return teamColor;
    }

    public final boolean isLogoEnabled() {
        return this.appConfigProvider.isShowHiddenFeatures() && this.settingsProvider.isShowLogos();
    }

    public final Integer getTeamLogoResource(Team team) {
        Integer logoResId = null;
        // The enabled check runs before the cache, so turning logos off hides them even for teams
        // already cached.
        if (!isLogoEnabled() || team == null) {
            return null;
        }
        ConcurrentHashMap cacheEntry = this.logoCache;
        Integer cached = (Integer) cacheEntry.get(team.getId());
        if (cached == null) {
            try {
                // Looks up a drawable named logo_ plus the team slug in this app's package, so
                // slug x gives logo_x. getIdentifier returns 0 when nothing matches, and then
                // nothing is cached.
                int identifier = this.context.getResources().getIdentifier("logo_".concat(TeamHelpers.slugName(team)), "drawable", this.context.getPackageName());
                if (identifier > 0) {
                    // If loading the drawable throws, the catch logs the error, and the id is
                    // neither cached nor returned.
                    DrawableLoader.load(this.context, identifier);
                    cacheEntry.put(team.getId(), identifier);
                    logoResId = identifier;
                }
            } catch (Throwable th) {
                LogExtensions.logError(this, th, null, 2);
            }
            cached = logoResId;
        }
        return cached;
    }
}
