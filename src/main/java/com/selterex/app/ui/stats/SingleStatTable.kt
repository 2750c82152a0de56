/*
 * Shows a scrolling table of statistics, either per-team stat rows or top-stat entries, with
 * header rows that stick while scrolling. Each update call stores its binding options, rebuilds
 * the item list from domain rows and tells the adapter to redraw. The adapter picks a layout from
 * each item's type and binds the inflated view by item kind. Stat rows can open a team screen when
 * the table is not read-only.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.selterex.app.ui.activities.TeamActivity
import com.selterex.domain.model.stats.StatRow
import com.selterex.domain.model.stats.TopStat
import com.sports.schedules.college.basketball.ncaa.R
import decoration.TableItemDecoration
import com.brandongogetap.stickyheaders.exposed.StickyHeader

class SingleStatTable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : RecyclerView(context, attrs, defStyleAttrs) {

    /**
     * Only the top-stat binds read category, and only the stat-row binds read statColumn; readOnly
     * is read by both.
     */
    private var category: String = ""
    private var readOnly = true
    private var statColumn: Int = 0

    // type is the layout resource, also used as the adapter's view type
    abstract class StatTableItem(val type: Int)
    /**
     * The layout manager's lambda and the adapter both read this field, so replacing the list is
     * visible to both.
     */
    private var items: List<StatTableItem> = listOf()

    /**
     * Setup happens only when the view is inflated from XML; otherwise adapter stays null and the
     * update calls' notify does nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val adapter = StatTableAdapter()
        this.adapter = adapter
        /**
         * The lambda reads items on each call, so the manager sees lists assigned later rather
         * than the empty list present now.
         */
        this.layoutManager = StickyLayoutManager(context, {items})
        addItemDecoration(TableItemDecoration(context))
    }

    /**
     * Options are set before notifying so that rebinding uses the new values; category keeps its
     * previous value.
     */
    fun updateStatRows(readOnly: Boolean, statRows: List<StatRow>, statColumn: Int) {
        this.readOnly = readOnly
        this.statColumn = statColumn
        items = statRows.map {
            if (it.isHeader) {
                StatHeaderItem(it)
            } else {
                StatRowItem(it)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Leaves statColumn unchanged, since top-stat items never read it.
     */
    fun updateTopStats(readOnly: Boolean, topStats: List<TopStat>, category: String) {
        this.readOnly = readOnly
        this.category = category
        items = topStats.map {
            if (it.isHeader) {
                TopStatHeaderItem(it)
            } else {
                TopStatRowItem(it)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Both header kinds share one layout and so one view type; StickyHeader marks them as the
     * rows that stick.
     */
    inner class TopStatHeaderItem(val topStat: TopStat) : StatTableItem(R.layout.view_single_stat_header_row), StickyHeader
    inner class StatHeaderItem(val statRow: StatRow) : StatTableItem(R.layout.view_single_stat_header_row), StickyHeader
    inner class StatRowItem(val statRow: StatRow) : StatTableItem(R.layout.view_single_stat_row)
    inner class TopStatRowItem(val topStat: TopStat) : StatTableItem(R.layout.view_single_stat_row)

    inner class StatTableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // Positions past the end report view type 0.
            return if (position >= items.size) 0 else items[position].type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position past the end binds the last item instead.
            val item = if (position >= items.size) items[items.size - 1] else items[position]
            when (item) {
                is TopStatRowItem -> {
                    (holder.itemView as? SingleStatRowView)?.bindClickable(readOnly, item.topStat, category)
                }
                is TopStatHeaderItem -> {
                    (holder.itemView as? SingleStatHeaderRow)?.bindClickable(readOnly, item.topStat, category)
                }
                is StatRowItem -> {
                    (holder.itemView as? SingleStatRowView)?.bindRow(item.statRow, statColumn, position)

                    // Holders are recycled, so the listener is always reset; a view reused from a
                    // clickable team row would otherwise keep opening that team.
                    if (readOnly) {
                        holder.itemView.setOnClickListener(null)
                    } else {
                        // A row without a team id gets no click action even when the table is
                        // editable.
                        val teamId = item.statRow.teamId?.toInt()
                        if (teamId == null) {
                            holder.itemView.setOnClickListener(null)
                        } else {
                            holder.itemView.setOnClickListener { openTeam(teamId, it) }
                        }
                    }
                }
                is StatHeaderItem -> {
                    (holder.itemView as? SingleStatHeaderRow)?.bindHeader(item.statRow, statColumn)
                }
            }
        }

        private fun openTeam(teamId: Int, view: View) {
            TeamActivity.start(teamId, view.context)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is the item's layout resource, so it is inflated directly.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return StatTableViewHolder(view)
        }

        private inner class StatTableViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
