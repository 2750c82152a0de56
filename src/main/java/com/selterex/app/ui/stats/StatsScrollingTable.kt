/*
 * Shows a stats table as two vertically linked lists: labelList holds each row's label column and
 * dataList the value columns, both fed from the same items list through DataAdapter and
 * LabelAdapter. setPlayerRows or setStatRows wraps input rows as header or data rows, sets
 * allowScroll from the first row's column count and refreshes both adapters. Each list's scroll
 * listener replays its deltas on the other, so rows stay lined up. Header rows are pinned by
 * StickyLayoutManager in both lists. The list references are wired in onFinishInflate, dropped on
 * detach and rebound with the width reapplied on the next attach.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener
import com.selterex.domain.model.stats.PlayerStatRow
import com.selterex.domain.model.stats.StatRow
import com.sports.schedules.college.basketball.ncaa.R
import databinding.ScrollingTableBinding
import kotlin.math.roundToInt
import decoration.TableItemDecoration
import util.screenWidth
import util.wrap

class StatsScrollingTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Shared by both adapters and both sticky header handlers; replaced as a whole by the set
     * methods, never edited in place.
     */
    var items = emptyList<Row>()
    /**
     * True lets dataList wrap its content; false fixes dataList to the screen width minus the
     * static column width, so a narrow table fills the row.
     */
    var allowScroll: Boolean = true
        set(value) {
            val hasChanged = field != value
            field = value

            if (hasChanged) {
                // Pixel size from the dimension resource, rounded; e.g. a screen 1080 px wide and
                // a 300 px value give a fixed width of 780 px.
                val width = resources.getDimension(R.dimen.stats_scrolling_static_columns_width_plus_margins).roundToInt()
                // While the lists are released after detach, dataList is null and nothing changes
                // here; onAttachedToWindow applies the width later.
                dataList?.layoutParams?.let {
                    it.width = if (value) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        context.screenWidth - width
                    }
                }
            }
        }
    private var dataList: RecyclerView? = null
    private var labelList: RecyclerView? = null
    /**
     * Set by the first initOnce call; it is read only by initOnce.
     */
    private var scrollInitialized = false
    /**
     * Lets onAttachedToWindow tell a reattach after a detach apart from the first attach, where
     * onFinishInflate has already bound the lists.
     */
    private var listsReleased = false

    // Mirrors scrolling onto the label list; its own listener is detached meanwhile so it does not echo back
    val dataListScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            labelList?.removeOnScrollListener(labelListScrollListener)
            labelList?.scrollBy(dx, dy)
            labelList?.addOnScrollListener(labelListScrollListener)
        }
    }

    // Mirrors scrolling onto the data list; its own listener is detached meanwhile so it does not echo back
    val labelListScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            dataList?.removeOnScrollListener(dataListScrollListener)
            dataList?.scrollBy(dx, dy)
            dataList?.addOnScrollListener(dataListScrollListener)
        }
    }

    /**
     * The header classes also implement StickyHeader, the marker StickyLayoutManager looks for in
     * the handler's list to pin a row.
     */
    class StatHeaderRow(val row: StatRow) : Row, StickyHeader
    class StatDataRow(val row: StatRow) : Row

    class PlayerHeaderRow(val row: PlayerStatRow) : Row, StickyHeader
    class PlayerDataRow(val row: PlayerStatRow) : Row

    /**
     * Only the first call sets the flag; every later call returns at once.
     */
    fun initOnce(lifecycleScope: LifecycleCoroutineScope) {
        if (!scrollInitialized) {
            scrollInitialized = true
        } else {
            return
        }
    }

    fun setPlayerRows(rows: List<PlayerStatRow>) {
        // An empty list leaves the previous items and allowScroll unchanged.
        if (rows.isEmpty()) return

        // The column count comes from the first row only: 8 values give allowScroll true and
        // wrapped width, 6 or a null values list give false.
        val headerWidthInfo = rows[0].values?.size ?: 0
        allowScroll = headerWidthInfo > 6

        items = rows.map {
            when (it.isHeader) {
                true -> PlayerHeaderRow(it)
                false -> PlayerDataRow(it)
            }
        }
        // Both lists are refreshed together so positions in each still refer to the same row of
        // items.
        dataList?.adapter?.notifyDataSetChanged()
        labelList?.adapter?.notifyDataSetChanged()
    }

    fun setStatRows(rows: List<StatRow>) {
        if (rows.isEmpty()) return

        // Stat rows are measured by their headers list, not by values as player rows are.
        val headerWidthInfo = rows[0].headers?.size ?: 0
        allowScroll = headerWidthInfo > 6

        items = rows.map {
            when (it.isHeader) {
                true -> StatHeaderRow(it)
                false -> StatDataRow(it)
            }
        }
        dataList?.adapter?.notifyDataSetChanged()
        labelList?.adapter?.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the next attach, the scroll listeners, the allowScroll setter and the set methods
        // reach no list through these null references.
        dataList = null
        labelList = null
        listsReleased = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach follows onFinishInflate, which already wired the lists, so only a
        // reattach after detach goes on.
        if (!listsReleased) return
        listsReleased = false
        // The lists were released on detach; bind them again and bring them up to date.
        val binding = ScrollingTableBinding.bind(this)
        dataList = binding.dataList
        labelList = binding.labelList
        val width = resources.getDimension(R.dimen.stats_scrolling_static_columns_width_plus_margins).roundToInt()
        // Reapplied here because an allowScroll change made while detached had no dataList to
        // resize.
        dataList?.layoutParams?.let {
            it.width = if (allowScroll) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                context.screenWidth - width
            }
        }
        dataList?.adapter?.notifyDataSetChanged()
        labelList?.adapter?.notifyDataSetChanged()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val binding = ScrollingTableBinding.bind(this)
        binding.apply {
            this@StatsScrollingTable.dataList = dataList
            this@StatsScrollingTable.labelList = labelList

            // Each list gets its own decoration instance.
            val dataDecoration = TableItemDecoration(context)
            // The lambda reads items on every call, so the layout manager sees each replacement
            // list without being rebuilt.
            val dataProvider = StickyHeaderHandler { items }
            val layoutManager = StickyLayoutManager(context, dataProvider)
            dataList.layoutManager = layoutManager
            // Both adapters are inner classes that read items directly, so a new list plus
            // notifyDataSetChanged is all a refresh needs.
            dataList.adapter = DataAdapter()
            dataList.addItemDecoration(dataDecoration)
            dataList.addOnScrollListener(dataListScrollListener)

            // Both handlers hand out the same items, so the same rows are pinned in both lists and
            // the two columns stay lined up.
            val labelProvider = StickyHeaderHandler { items }
            labelList.layoutManager = StickyLayoutManager(context, labelProvider)
            labelList.adapter = LabelAdapter()
            labelList.addItemDecoration(TableItemDecoration(context))
            labelList.addOnScrollListener(labelListScrollListener)

            // Each pinned header view gets the same width rule as the allowScroll setter, using
            // the current value; releasing one does nothing.
            layoutManager.setStickyHeaderListener(object : StickyHeaderListener {
                override fun headerAttached(view: View?, adapterPosition: Int) {
                    val width =
                        resources.getDimension(R.dimen.stats_scrolling_static_columns_width_plus_margins).roundToInt()
                    view?.layoutParams?.let {
                        it.width = if (allowScroll) {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            context.screenWidth - width
                        }
                    }
                }

                override fun headerDetached(view: View?, adapterPosition: Int) {}
            })
        }
    }

    /**
     * Binds the value columns; the view type picks a header or data layout, and binding passes
     * allowScroll so cells follow the table's current width rule.
     */
    inner class DataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return when (items[position.wrap(itemCount)]) {
                is StatHeaderRow,
                is PlayerHeaderRow,
                -> 0
                else -> 1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binding reads items at the raw position, unlike getItemViewType, which passes the
            // position through wrap first.
            val row = items[position]
            when (row) {
                is StatHeaderRow -> {
                    (holder.itemView as? StatsScrollingHeaderDataRowView)?.bindRow(row.row, allowScroll)
                }
                is PlayerHeaderRow -> {
                    (holder.itemView as? StatsScrollingHeaderDataRowView)?.bindPlayerRow(row.row, allowScroll)
                }
                is StatDataRow -> {
                    (holder.itemView as? StatsScrollingDataRowView)?.bindRow(row.row, allowScroll)
                }
                is PlayerDataRow -> {
                    (holder.itemView as? StatsScrollingDataRowView)?.bindPlayerRow(row.row, allowScroll)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    0 -> R.layout.view_stats_scrollable_data_header_row
                    else -> R.layout.view_stats_scrollable_data_row
                },
                parent,
                false
            )
            // An anonymous holder is enough, since binding reaches the row view through itemView
            // alone.
            return object : RecyclerView.ViewHolder(view) {}
        }
    }

    /**
     * Mirrors DataAdapter for the label column, binding header rows to
     * StatsScrollingHeaderLabelRowView and data rows to StatsScrollingLabelRowView without any
     * width flag.
     */
    inner class LabelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return when (items[position.wrap(itemCount)]) {
                is StatHeaderRow,
                is PlayerHeaderRow,
                -> 0
                else -> 1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = items[position]
            when (row) {
                is StatHeaderRow -> {
                    (holder.itemView as? StatsScrollingHeaderLabelRowView)?.bindStatRow(row.row)
                }
                is PlayerHeaderRow -> {
                    (holder.itemView as? StatsScrollingHeaderLabelRowView)?.bindPlayerRow(row.row)
                }
                is StatDataRow -> {
                    (holder.itemView as? StatsScrollingLabelRowView)?.bindStatRow(row.row)
                }
                is PlayerDataRow -> {
                    (holder.itemView as? StatsScrollingLabelRowView)?.bindPlayerRow(row.row)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflates with the table's own context rather than the parent's, unlike DataAdapter.
            val view = LayoutInflater.from(context).inflate(
                when (viewType) {
                    0 -> R.layout.view_stats_scrollable_label_header_row
                    else -> R.layout.view_stats_scrollable_label_row
                },
                parent,
                false
            )
            return object : RecyclerView.ViewHolder(view) {}
        }
    }

    /**
     * Sealed, so the when blocks in onBindViewHolder can list the four wrapper classes with no
     * else branch.
     */
    sealed interface Row
}
