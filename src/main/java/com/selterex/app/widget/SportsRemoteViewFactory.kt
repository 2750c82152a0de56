/*
 * Supplies the rows of a home-screen collection widget, one RemoteViews per game in the view
 * model's GameListState. onCreate collects app initialization progress on the view model's scope,
 * and on CompletedState it calls onDataSetChanged, which asks the view model to fetch games.
 * getCount, getViewAt and getItemId read uiState afresh on every call, so they reflect whatever
 * list the view model holds at that moment. getViewAt creates the single row layout, fills both
 * team rows, the status text, an optional baseball field and broadcast lines, then attaches a
 * fill-in intent carrying the game's navigation URI.
 */
package com.selterex.app.widget

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.ext.setFontFamily
import com.selterex.app.initialization.AppInitialization
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

class SportsRemoteViewFactory(
    private val context: Context,
    private val widgetViewModel: WidgetViewModel,
) : RemoteViewsService.RemoteViewsFactory {
    private fun onInitializationProgress(progress: AppInitialization.Progress) {
        if (progress is AppInitialization.Progress.CompletedState) {
            onDataSetChanged()
        }
    }

    /**
     * Each emitted progress value goes to onInitializationProgress, and the collection runs in
     * widgetViewModel.scope rather than in a scope owned by this factory.
     */
    override fun onCreate() {
        widgetViewModel.appInitialization.state
            .onEach(::onInitializationProgress)
            .launchIn(widgetViewModel.scope)
    }

    /**
     * Fills the name, logo and score views for one side, and isHomeTeam picks between the home_
     * and away_ view ids so the same code serves both rows.
     */
    private fun bindTeamRow(
        team: GameListState.GameRow.TeamSide,
        hideScore: Boolean,
        views: RemoteViews,
        isHomeTeam: Boolean,
    ) {
        val nameId = if (isHomeTeam) R.id.home_name else R.id.away_name
        val scoreId = if (isHomeTeam) R.id.home_score else R.id.away_score
        // A non-blank prefix is written first with a trailing space and set bold over the prefix
        // length only, e.g. prefix "AB" with name "Tigers" gives "AB Tigers" with only "AB" bold.
        val displayName =
            SpannableStringBuilder().apply {
                team.namePrefix?.let {
                    if (it.isNotBlank()) {
                        append(team.namePrefix + " ")
                        setFontFamily(
                            "sans-serif-bold",
                            0,
                            team.namePrefix!!.length,
                        )
                    }
                }
                append(team.name)
            }
        views.setTextViewCompoundDrawables(
            nameId,
            0,
            0,
            if (team.isFavorite) R.drawable.favorite_list else 0,
            0,
        )
        views.setTextViewText(nameId, displayName)

        val logoId = if (isHomeTeam) R.id.home_logo else R.id.away_logo

        // With a null logoResId the image is left unchanged and the view is hidden below.
        team.logoResId?.let { logoResId ->
            views.setImageViewResource(logoId, logoResId)
        }
        views.setViewVisibility(logoId, if (team.logoResId == null) View.GONE else View.VISIBLE)
        // The score is blank when hideScore is set or no score exists; otherwise a score of 7
        // shows as "7".
        views.setTextViewText(scoreId, if (hideScore || team.score == null) "" else team.score.toString())
        // This replaces the end drawable set above, so possession takes precedence: a favourite
        // team with possession shows only the possession icon.
        views.setTextViewCompoundDrawables(
            nameId,
            0,
            0,
            if (team.hasPossession) R.drawable.football_possession else if (team.isFavorite) R.drawable.favorite_list else 0,
            0,
        )
    }

    /**
     * Null or blank text hides status_bottom; otherwise the view shows the text in the given
     * colour with the icon at its start.
     */
    private fun setStatusText(
        text: CharSequence?,
        views: RemoteViews,
        textColorInt: Int,
        @DrawableRes drawable: Int,
    ) {
        if (text.isNullOrBlank()) {
            views.setViewVisibility(R.id.status_bottom, View.GONE)
        } else {
            views.setViewVisibility(R.id.status_bottom, View.VISIBLE)
            views.setTextViewText(R.id.status_bottom, text)
            views.setTextColor(R.id.status_bottom, textColorInt)
            views.setTextViewCompoundDrawables(R.id.status_bottom, drawable, 0, 0, 0)
        }
    }

    private fun bindStatusLines(
        game: GameListState.GameRow,
        textColorInt: Int,
        views: RemoteViews,
    ) {
        // Radio is bound before TV, and both write the same status_bottom view, so when both exist
        // the TV text and icon are what remain.
        game.radio?.let { radioStations ->
            setStatusText(radioStations, views, textColorInt, R.drawable.icon_radio)
            views.setTextViewTextSize(R.id.status_bottom, TypedValue.COMPLEX_UNIT_SP, 12F)
        }

        game.tv?.let { tvStations ->
            setStatusText(tvStations, views, textColorInt, R.drawable.icon_tv)
            views.setTextViewTextSize(R.id.status_bottom, TypedValue.COMPLEX_UNIT_SP, 12F)
        }

        // Final visibility depends only on whether tv or radio is non-null, and it overrides the
        // visibility setStatusText chose.
        views.setViewVisibility(
            R.id.status_bottom,
            if (game.tv == null && game.radio == null) View.GONE else View.VISIBLE,
        )
    }

    /**
     * Clears the baseball block, both status texts and both triangles first, then binds the teams,
     * the right status, the baseball field and the broadcast lines on top of that reset.
     */
    private fun bindGameView(
        views: RemoteViews,
        game: GameListState.GameRow,
    ) {
        Logger.i(this, "updateViewForGame")
        views.setViewVisibility(R.id.baseball_field_layout, View.GONE)
        views.setTextViewText(R.id.status_bottom, "")
        views.setTextViewText(R.id.status_right, "")
        views.setViewVisibility(R.id.home_triangle, View.GONE)
        views.setViewVisibility(R.id.away_triangle, View.GONE)
        bindTeamRow(
            game.homeTeam,
            game.hideScore,
            views,
            isHomeTeam = true,
        )
        bindTeamRow(
            game.awayTeam,
            game.hideScore,
            views,
            isHomeTeam = false,
        )
        // 13sp is the base status size; bindStatusLines lowers it to 12sp when a radio or TV line
        // is present.
        views.setTextViewTextSize(
            R.id.status_bottom,
            TypedValue.COMPLEX_UNIT_SP,
            13F,
        )
        views.setTextViewText(R.id.status_right, game.statusText)
        // The baseball block shows only when game.baseball is set, and each base marker shows only
        // when that base is occupied.
        views.setViewVisibility(R.id.baseball_field_layout, if (game.baseball == null) View.GONE else View.VISIBLE)
        game.baseball?.let { baseballData ->
            views.setViewVisibility(R.id.baseball_field_layout, View.VISIBLE)
            views.setTextViewText(R.id.field_top_status, baseballData.topStatus)
            views.setTextViewText(R.id.field_bottom_status, baseballData.bottomStatus)
            views.setViewVisibility(R.id.base_1, if (baseballData.onFirst) View.VISIBLE else View.GONE)
            views.setViewVisibility(R.id.base_2, if (baseballData.onSecond) View.VISIBLE else View.GONE)
            views.setViewVisibility(R.id.base_3, if (baseballData.onThird) View.VISIBLE else View.GONE)
        }
        views.setTextViewText(R.id.status_right, game.statusText)
        // At most one triangle is shown, and the home side wins when both sides set showTriangle.
        if (game.homeTeam.showTriangle) {
            views.setViewVisibility(R.id.home_triangle, View.VISIBLE)
        } else if (game.awayTeam.showTriangle) {
            views.setViewVisibility(R.id.away_triangle, View.VISIBLE)
        }
        val textColorInt = ContextCompat.getColor(context, R.color.text_tertiary)

        bindStatusLines(
            game,
            textColorInt,
            views,
        )
    }

    /**
     * One layout serves both real rows and the loading placeholder, which matches getViewTypeCount
     * returning 1.
     */
    private val layoutId: Int = R.layout.view_widget_game_row

    /**
     * Read on each access, so successive calls can see different lists if the view model replaces
     * uiState between them.
     */
    private val gameListState: GameListState get() = widgetViewModel.uiState

    /**
     * Only starts fetchGames; the rows are read from uiState when the host next calls getCount and
     * getViewAt.
     */
    override fun onDataSetChanged() {
        Logger.i(this, "onDataSetChanged")
        widgetViewModel.fetchGames()
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return gameListState.games.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, layoutId)

        // A position past the end returns the empty layout instead of throwing, e.g. position 5
        // with 5 games.
        if (position > gameListState.games.size - 1) {
            return views
        }
        val gameRow = gameListState.games[position]

        bindGameView(
            views,
            gameRow,
        )
        // Android merges this fill-in intent into the pending-intent template of the collection
        // hosting the row, so a tap carries this game's route URI.
        val intent = Intent()
        intent.data = NavigationRoute.GameRoute(gameRow.id).uri
        views.setOnClickFillInIntent(R.id.container, intent)
        return views
    }

    override fun getLoadingView(): RemoteViews = RemoteViews(context.packageName, layoutId)

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long {
        // An empty list or out-of-range position maps to id 0; otherwise the game's own id is
        // used, which hasStableIds declares stays tied to that game.
        return if (gameListState.games.isEmpty() || position > gameListState.games.lastIndex) {
            0L
        } else {
            gameListState.games[position].id
        }
    }

    override fun hasStableIds(): Boolean = true
}
