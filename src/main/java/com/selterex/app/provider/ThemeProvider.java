/*
 * Supplies the active ThemeData and the display parameters derived from it. getTheme reads the
 * current value of the AppThemeDataRepository theme store and falls back to a default chosen at
 * construction: Purple for women's college basketball or WNBA app info, Blue otherwise.
 * getDisplayParams resolves dark mode from the mode setting and picks an alpha from the theme
 * colour's mapping index. It then combines both with a colour from
 * ScheduleFilterKt2.getThemeOrTeamColor into a ThemeState.
 */
package com.selterex.app.provider;

import android.content.Context;

import androidx.slidingpanelayout.widget.c_2;

import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.data.repository.AppThemeDataRepository;
import com.selterex.domain.model.theme.ThemeColor;
import com.selterex.domain.model.theme.ThemeData;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;

import kotlin.NoWhenBranchMatchedException;

import repository.ThemeRepository;
import support.RuntimeHelpers;
import app.ui.state.ThemeState;

public final class ThemeProvider {

    public final Context context;

    public final AppConfigProvider appConfigProvider;

    public final ThemeRepository themeRepository;

    public final SettingsProvider settingsProvider;

    public final ResourceProvider resources;

    public final TeamRecordProvider teamProvider;

    public final TeamVisualProvider teamCacheProvider;

    /**
     * Holds the c_2 instance created from the repository's themeStore, this provider and 4;
     * nothing else in this class reads it.
     */
    public final c_2 themeObserver;

    /**
     * Chosen once from appInfo and returned by getTheme whenever the store's value is null.
     */
    public final ThemeData defaultTheme;

    public ThemeProvider(FilterCriteria appInfo, Context context, AppConfigProvider appConfigProvider, ThemeRepository themeRepository, SettingsProvider settingsProvider, ResourceProvider resources, TeamRecordProvider teamProvider, TeamVisualProvider teamCacheProvider) {
        RuntimeHelpers.checkParameterNotNull(appInfo, "appInfo");
        RuntimeHelpers.checkParameterNotNull(appConfigProvider, "appConfigProvider");
        RuntimeHelpers.checkParameterNotNull(themeRepository, "themeRepository");
        RuntimeHelpers.checkParameterNotNull(settingsProvider, "settingsProvider");
        RuntimeHelpers.checkParameterNotNull(resources, "resources");
        RuntimeHelpers.checkParameterNotNull(teamProvider, "teamProvider");
        RuntimeHelpers.checkParameterNotNull(teamCacheProvider, "teamCacheProvider");
        this.context = context;
        this.appConfigProvider = appConfigProvider;
        this.themeRepository = themeRepository;
        this.settingsProvider = settingsProvider;
        this.resources = resources;
        this.teamProvider = teamProvider;
        this.teamCacheProvider = teamCacheProvider;
        // The cast throws ClassCastException for any other ThemeRepository implementation;
        // getTheme relies on the same cast.
        AppThemeDataRepository themeDataRepository = (AppThemeDataRepository) themeRepository;
        this.themeObserver = new c_2(themeDataRepository.themeStore, this, 4);
        this.defaultTheme = (ScheduleFilterKt2.isWomensCollegeBasketball(appInfo) || ScheduleFilterKt2.isWnba(appInfo)) ? new ThemeData(ThemeColor.Purple) : new ThemeData(ThemeColor.Blue);
    }

    public final ThemeData getTheme() {
        ThemeData theme = (ThemeData) ((AppThemeDataRepository) this.themeRepository).themeStore.state.getValue();
        // A null store value means no theme has been saved, so the app-specific default is used.
        return theme == null ? this.defaultTheme : theme;
    }

    /**
     * isDarkMode follows the user's mode setting, and the alpha table (dark or light) follows
     * isDarkMode.
     */
    public final ThemeState getDisplayParams() {
        // This value feeds only the final colour; the alpha branches below call getTheme again for
        // the colour index.
        ThemeData theme = getTheme();
        float alpha;
        int colorIndex;
        boolean isDarkMode;
        // Auto reads the system night flag, while Night and Day override it; alpha follows the result.
        // Any other mode throws NoWhenBranchMatchedException.
        switch (this.settingsProvider.getMode2()) {
            case Night:
                isDarkMode = true;
                break;
            case Day:
                isDarkMode = false;
                break;
            case Auto:
                // Masking with 48 keeps only the night bits, and 32 is the night-yes value. For
                // example, uiMode 33 (night-yes plus normal type 1) gives dark, while 17 (night-no
                // plus 1) gives light.
                isDarkMode = (this.resources.androidResources.getConfiguration().uiMode & 48) == 32;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (isDarkMode) {
            ThemeColor themeColor = getTheme().getThemeColor();
            if (themeColor != null) {
                // The mapping table turns the enum ordinal into a case index; a null colour
                // becomes -1 so it falls to the default alpha.
                colorIndex = ThemeColorMappings.$SwitchMap$com$selterex$domain$model$theme$ThemeColor[themeColor.ordinal()];
            } else {
                colorIndex = -1;
            }
            // In dark mode only indices 1 and 2 get 0.7; every other index, including -1, gets
            // 0.65.
            if (colorIndex != 1 && colorIndex != 2) {
                alpha = 0.65f;
            } else {
                alpha = 0.7f;
            }
        } else {
            ThemeColor themeColor3 = getTheme().getThemeColor();
            if (themeColor3 != null) {
                colorIndex = ThemeColorMappings.$SwitchMap$com$selterex$domain$model$theme$ThemeColor[themeColor3.ordinal()];
            } else {
                colorIndex = -1;
            }
            // Light mode alphas are: 1 and 2 give 0.7; 3 and 8 give 0.5; 4, 5, 7 and 9 give 0.55;
            // 6 gives 0.6. Index -1 and any unlisted index take the default 0.6.
            switch (colorIndex) {
                case 1:
                    alpha = 0.7f;
                    break;
                case 2:
                    alpha = 0.7f;
                    break;
                case 3:
                    alpha = 0.5f;
                    break;
                case 4:
                    alpha = 0.55f;
                    break;
                case 5:
                    alpha = 0.55f;
                    break;
                case 6:
                    alpha = 0.6f;
                    break;
                case 7:
                    alpha = 0.55f;
                    break;
                case 8:
                    alpha = 0.5f;
                    break;
                case 9:
                    alpha = 0.55f;
                    break;
                default:
                    alpha = 0.6f;
                    break;
            }
        }
        TeamRecordProvider teamRecordProvider = this.teamProvider;
        TeamVisualProvider teamVisualProvider = this.teamCacheProvider;
        // The colour comes from the theme captured at the start, with the team record and visual
        // providers as extra inputs.
        long color = ScheduleFilterKt2.getThemeOrTeamColor(theme, teamRecordProvider, teamVisualProvider);
        return new ThemeState(color, isDarkMode, alpha);
    }
}
