/*
 * Supplies one RemoteViews row per game to a collection app widget, reading the list from the
 * WidgetViewModel's widgetState. When the host calls onCreate, it subscribes to app initialization
 * state in the view model's scope, and completion triggers onDataSetChanged, which asks the view
 * model to fetch games. GetCount, getItemId and getViewAt all read widgetState.items at call time.
 * GetViewAt sets defaults, then binds the teams, baseball field and broadcast lines, and adds a
 * click fill-in intent that carries a deep link to the game.
 */
package com.selterex.app.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavDeepLink;

import com.selterex.app.compose.navigation.ScreenDestination;
import com.selterex.app.compose.navigation.ScreenParam;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2Kt;
import com.selterex.app.initialization.AppInitialization;
import com.sports.schedules.college.basketball.ncaa.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;

import util.AdLogger;

public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final WidgetViewModel viewModel;
    /**
     * The same row layout serves both loading placeholders and real rows, consistent with
     * getViewTypeCount returning 1.
     */
    public final int layoutResId;

    public WidgetRemoteViewsFactory(Context context, WidgetViewModel viewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.viewModel = viewModel;
        this.layoutResId = R.layout.view_widget_game_row;
    }

    /**
     * Blank or whitespace-only text hides status_bottom. Otherwise the text is shown with the
     * given color and a start-side icon. GetViewAt sets the final visibility of status_bottom
     * after these calls.
     */
    public static void bindStatusText(String text, RemoteViews rv, int textColor, int iconRes) {
        if (StringsKt.isBlank(text)) {
            rv.setViewVisibility(R.id.status_bottom, View.GONE);
        } else {
            rv.setViewVisibility(R.id.status_bottom, View.VISIBLE);
            rv.setTextViewText(R.id.status_bottom, text);
            rv.setTextColor(R.id.status_bottom, textColor);
            rv.setTextViewCompoundDrawables(R.id.status_bottom, iconRes, 0, 0, 0);
        }
    }

    /**
     * Fills one team's half of the row, with isHome choosing the home_ or away_ view ids. A rank
     * that is present and not blank is placed before the name and made bold. For example, rank 5
     * and name Lions give the text "5 Lions", with the bold span covering index 0 to 1.
     */
    public static void bindTeamRow(TeamItem team, boolean hideScores, RemoteViews rv, boolean isHome) {
        int nameViewId;
        if (isHome) {
            nameViewId = R.id.home_name;
        } else {
            nameViewId = R.id.away_name;
        }

        int scoreViewId = isHome ? R.id.home_score : R.id.away_score;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String rank = team.rank;
        if (rank != null && !StringsKt.isBlank(rank)) {
            String rankText = team.rank;
            builder.append(rankText + " ");
            // The span covers only the rank characters, not the added space or the name.
            ScheduleFilterKt2Kt.applyTypefaceSpan(builder, "sans-serif-bold", 0, rankText.length());
        }

        builder.append(team.name);
        // A favorite gets a star at the end of the name. This drawable can be replaced further
        // down when the team has possession.
        rv.setTextViewCompoundDrawables(nameViewId, 0, 0, team.favorite ? R.drawable.favorite_list : 0, 0);
        rv.setTextViewText(nameViewId, builder);

        int logoViewId;
        if (isHome) {
            logoViewId = R.id.home_logo;
        } else {
            logoViewId = R.id.away_logo;
        }

        Integer logoResource = team.logoResource;
        if (logoResource != null) {
            rv.setImageViewResource(logoViewId, logoResource.intValue());
        }

        // When logoResource is null, the logo view is hidden rather than left showing nothing.
        rv.setViewVisibility(logoViewId, logoResource == null ? View.GONE : View.VISIBLE);

        Integer score;
        String scoreText;
        // The score is shown only when scores are not hidden and a score exists. For example,
        // hideScores true with score 21 sets the empty string.
        if (!hideScores && (score = team.score) != null) {
            scoreText = String.valueOf(score);
        } else {
            scoreText = "";
        }

        rv.setTextViewText(scoreViewId, scoreText);
        // The possession icon takes the star's place only while the team has the ball.
        if (team.possession) {
            rv.setTextViewCompoundDrawables(nameViewId, 0, 0, R.drawable.football_possession, 0);
        }
    }

    @Override
    public final int getCount() {
        // Reads the list on every call, so the count follows the latest widgetState.
        return this.viewModel.widgetState.items.size();
    }

    @Override
    public final long getItemId(int position) {
        WidgetViewModel viewModel = this.viewModel;
        List items = viewModel.widgetState.items;
        // An empty list or a position past the last index yields id 0 instead of throwing.
        // Otherwise the gameId serves as the stable id that hasStableIds promises.
        if (!items.isEmpty() && position <= CollectionsKt.getLastIndex(items)) {
            return ((GameItem)items.get(position)).gameId;
        } else {
            return 0L;
        }
    }

    @Override
    public final RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), this.layoutResId);
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        Context context = this.context;
        RemoteViews rv = new RemoteViews(context.getPackageName(), layoutResId);

        List items = viewModel.widgetState.items;
        // Positions past the end return the unbound layout instead of throwing.
        if (position > items.size() - 1) {
            return rv;
        }

        GameItem game = (GameItem)items.get(position);

        AdLogger.log(this, "updateViewForGame");

        // Sets defaults first, hiding the baseball layout and both triangles and clearing both
        // status texts. Each later step then only turns on what this game needs.
        rv.setViewVisibility(R.id.baseball_field_layout, View.GONE);
        rv.setTextViewText(R.id.status_bottom, "");
        rv.setTextViewText(R.id.status_right, "");
        rv.setViewVisibility(R.id.home_triangle, View.GONE);
        rv.setViewVisibility(R.id.away_triangle, View.GONE);

        TeamItem homeTeam = game.homeTeam;
        boolean hideScores = game.hideScores;

        bindTeamRow(homeTeam, hideScores, rv, true);
        TeamItem awayTeam = game.awayTeam;
        bindTeamRow(awayTeam, hideScores, rv, false);

        // The default size for status_bottom is 13sp; a radio or TV line below lowers it to 12sp.
        rv.setTextViewTextSize(R.id.status_bottom, TypedValue.COMPLEX_UNIT_SP, 13f);

        CharSequence rightStatusText = game.rightStatusText;
        rv.setTextViewText(R.id.status_right, rightStatusText);

        BaseballField baseballField = game.baseballField;
        // The baseball layout is shown only for games that carry a BaseballField, and the branch
        // below fills in the inning, count and three base markers.
        rv.setViewVisibility(R.id.baseball_field_layout, baseballField == null ? View.GONE : View.VISIBLE);

        if (baseballField != null) {
            rv.setViewVisibility(R.id.baseball_field_layout, View.VISIBLE);

            rv.setTextViewText(R.id.field_top_status, baseballField.inning);
            rv.setTextViewText(R.id.field_bottom_status, baseballField.count);

            rv.setViewVisibility(R.id.base_1, baseballField.runnerOnFirst ? View.VISIBLE : View.GONE);
            rv.setViewVisibility(R.id.base_2, baseballField.runnerOnSecond ? View.VISIBLE : View.GONE);
            rv.setViewVisibility(R.id.base_3, baseballField.runnerOnThird ? View.VISIBLE : View.GONE);
        }

        rv.setTextViewText(R.id.status_right, rightStatusText);

        // The home team is checked first, so if both teams were flagged won, only the home
        // triangle appears.
        if (game.homeTeam.won) {
            rv.setViewVisibility(R.id.home_triangle, View.VISIBLE);
        } else if (awayTeam.won) {
            rv.setViewVisibility(R.id.away_triangle, View.VISIBLE);
        }

        // One tertiary color is shared by both broadcast lines.
        int tertiaryColor = ContextCompat.getColor(context, R.color.text_tertiary);

        String radio = game.radio;
        // Radio is bound before TV, so when both exist the TV text and icon are what status_bottom
        // ends up showing.
        if (radio != null) {
            bindStatusText(radio, rv, tertiaryColor, R.drawable.icon_radio);
            rv.setTextViewTextSize(R.id.status_bottom, TypedValue.COMPLEX_UNIT_SP, 12f);
        }

        String tv = game.tv;
        if (tv != null) {
            bindStatusText(tv, rv, tertiaryColor, R.drawable.icon_tv);
            rv.setTextViewTextSize(R.id.status_bottom, TypedValue.COMPLEX_UNIT_SP, 12f);
        }

        // Final visibility depends only on whether tv or radio is non-null, and it overrides the
        // visibility that bindStatusText set.
        rv.setViewVisibility(R.id.status_bottom, tv != null || radio != null ? View.VISIBLE : View.GONE);

        Intent intent = new Intent();
        ScreenDestination destination = ScreenDestination.Game;
        String route = destination.getRoute();
        ScreenParam param = ScreenParam.GameId;
        String placeholder = "{" + param.getKey() + "}";
        int gameId = game.gameId;
        StringsKt.replace(route, placeholder, String.valueOf(gameId), false);

        // The click opens the first deep link of the game screen with the game id filled in.
        NavDeepLink deepLink = CollectionsKt.firstOrNull(destination.getDeepLinks());
        String uriPattern;
        Uri uri;
        // Each GameId placeholder in the URI pattern is replaced with the decimal id, so gameId 42
        // puts 42 in its place. If there is no deep link or no pattern, the intent carries no
        // data.
        if (deepLink != null && (uriPattern = deepLink.getUriPattern()) != null) {
            uri = Uri.parse(StringsKt.replace(uriPattern, "{" + param.getKey() + "}", String.valueOf(gameId), false));
        } else {
            uri = null;
        }

        intent.setData(uri);
        // A fill-in intent supplies only extra data. Android merges it into the pending intent
        // template set on the collection, and container is the view that takes the click.
        rv.setOnClickFillInIntent(R.id.container, intent);

        return rv;
    }

    @Override
    public final int getViewTypeCount() {
        // A single layout is used for every row.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        // True because getItemId returns each game's gameId.
        return true;
    }

    @Override
    public final void onCreate() {
        WidgetViewModel viewModel = this.viewModel;
        // The collection runs in viewModel.scope, so its lifetime follows that scope rather than
        // this factory.
        FlowKt.launchIn(FlowKt.onEach(viewModel.appInitialization.getState(), (progress, continuation) -> {
            onInitializationProgress(progress);
            return Unit.INSTANCE;
        }), viewModel.scope);
    }

    /**
     * Fetches again once initialization completes.
     */
    public final void onInitializationProgress(AppInitialization.AppInitializationState progress) {
        if (progress == AppInitialization.AppInitializationState.CompletedState.INSTANCE) {
            onDataSetChanged();
        }
    }

    @Override
    public final void onDataSetChanged() {
        AdLogger.log(this, "onDataSetChanged");
        // Loading is delegated to the view model. Rows are later read back from widgetState
        // through getCount and getViewAt.
        this.viewModel.fetchGames();
    }

    @Override
    public final void onDestroy() {
    }
}
