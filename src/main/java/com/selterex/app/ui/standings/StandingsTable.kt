/*
 * Shows standings in a RecyclerView: setStandings turns rows into header, row and optional
 * trailing extra items and refreshes the adapter, which binds each item into its own view class.
 * onFinishInflate installs a sticky layout manager whose header handler reads the current items,
 * so header rows stay pinned while scrolling. The four providers must be assigned before any
 * regular row is bound, since the adapter reads them then.
 */
package com.selterex.app.ui.standings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.selterex.domain.model.standings.Standings
import com.selterex.domain.model.standings.StandingsRow
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import decoration.TableItemDecoration

class StandingsTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
)
    : RecyclerView(context, attrs, defStyle) {

        /**
         * The adapter reads these only when binding a regular row, and reading one that is still
         * unassigned throws.
         */
        lateinit var teamProvider: TeamProvider
        lateinit var teamFavorites: TeamFavorites
        lateinit var settingsProvider: SettingsProvider
        lateinit var appConfigProvider: AppConfigProvider

        private var ranksVisible = false

        /**
         * layoutId also serves as the adapter's view type, so onCreateViewHolder inflates it
         * directly.
         */
        sealed class StandingsItem(@get:LayoutRes val layoutId: Int)
        class HeaderRowItem(val row: StandingsRow) : StandingsItem(R.layout.view_standings_header_row), StickyHeader
        class RowItem(val row: StandingsRow) : StandingsItem(R.layout.view_standings_row)
        object ExtraItem : StandingsItem(R.layout.view_standings_extra)

        private var items: List<StandingsItem> = emptyList()

        fun setStandings(standings: Standings, team: Team?) {
            /**
             * Null rows return early and leave the previous items shown.
             */
            var rows = standings.rows ?: return

            // Keep only the rows of the team's conference, up to the next header row
            if (team != null) {
                val filtered = mutableListOf<StandingsRow>()
                var started = false
                for (row in rows) {
                    // Collection begins at the first row whose conferenceId matches; rows [header
                    // A, a1, a2, header B, b1], with header A carrying the team's conference, give
                    // [header A, a1, a2]. No match leaves no rows.
                    if (!started && row.conferenceId == team.conferenceId) {
                        filtered.add(row)
                        started = true
                    }
                    else if (started && row.isHeaderRow) {
                        break
                    }
                    else if (started) {
                        filtered.add(row)
                    }
                }
                rows = filtered
            }

            /**
             * A null hasRanks hides ranks.
             */
            ranksVisible = standings.hasRanks == true

            items = rows.map { if (it.isHeaderRow) HeaderRowItem(it) else RowItem(it) }

            if (standings.hasExtras) {
                val itemsWithExtras = items.toMutableList()
                itemsWithExtras.add(ExtraItem)
                items = itemsWithExtras
            }

            /**
             * Before onFinishInflate the adapter is null and nothing is notified; the items are
             * still read once the adapter is set.
             */
            adapter?.notifyDataSetChanged()
        }

        override fun onFinishInflate() {
            super.onFinishInflate()

            // The lambda returns the items field each time, so it sees lists replaced by later
            // setStandings calls.
            val headerHandler = StickyHeaderHandler { items }
            layoutManager = StickyLayoutManager(context, headerHandler)
            adapter = StandingsAdapter()

            addItemDecoration(TableItemDecoration(context))
        }

    inner class StandingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].layoutId
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * Each branch checks the view's class before binding; ExtraItem is never bound and shows
         * its layout as inflated.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]

            if (item is HeaderRowItem) {
                val view = holder.itemView
                if (view is StandingsHeaderRowView) {
                    view.bind(item.row, ranksVisible)
                }
            }
            else if (item is RowItem) {
                val view = holder.itemView
                if (view is StandingsRowView) {
                    // Logo and name-format settings are read on each bind, so changes show after
                    // the next rebind.
                    view.bind(item.row, teamProvider, teamFavorites, ranksVisible, settingsProvider.isShowLogos, appConfigProvider.teamNameFormat())
                }
            }

        }
    }
}
