/*
 * Comparator over ThemeData that reads its data from a SettingsViewModel. Kind 0 orders themes by
 * whether their team id is a favorite. Any other kind orders them by the theme color name from
 * getThemeColorName, which needs the view model's resources, team provider and hidden-features
 * flag. The lookups are repeated on every compare call.
 */
package com.selterex.app.compose.screen.settings;

import android.content.res.Resources;

import com.selterex.domain.model.theme.ThemeData;

import java.util.Comparator;

/** Orders themes: kind 0 by favorite status of their teams, any other kind by theme color name. */
public final class ThemeDataComparator implements Comparator {
    public final int kind;
    public final SettingsViewModel viewModel;

    public ThemeDataComparator(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                ThemeData themeData = (ThemeData) obj2;
                // The arguments are swapped: the second theme's favorite status is compared with
                // the first's. So a favorite first theme against a non-favorite second gives
                // compareValues(false, true) = -1, and favorites sort before non-favorites.
                Boolean isFavorite = settingsViewModel.getTeamFavorites().containsFavoriteId(themeData.getTeamId());
                Integer otherTeamId = ((ThemeData) obj).getTeamId();
                // compareValues treats a null Boolean as smaller than any value.
                return kotlin.comparisons.ComparisonsKt.compareValues(isFavorite, settingsViewModel.getTeamFavorites().containsFavoriteId(otherTeamId));
            default:
                ThemeData themeData2 = (ThemeData) obj;
                Resources resources = settingsViewModel.getResources().getContext().getResources();
                com.selterex.domain.usecase.AppConfigProvider appConfigProvider = settingsViewModel.getAppConfigProvider();
                boolean showHiddenFeatures = appConfigProvider.isShowHiddenFeatures();
                com.selterex.domain.usecase.TeamRecordProvider teamProvider = settingsViewModel.getTeamProvider();
                // Names compare as Strings in ascending, case-sensitive order. The hidden-features
                // flag and resources are fetched separately for each side.
                return kotlin.comparisons.ComparisonsKt.compareValues(com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2Kt.getThemeColorName(themeData2,
                        resources, teamProvider, showHiddenFeatures),
                        com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2Kt.getThemeColorName((ThemeData) obj2, settingsViewModel.getResources().getContext().getResources(), teamProvider, appConfigProvider.isShowHiddenFeatures()));
        }
    }
}
