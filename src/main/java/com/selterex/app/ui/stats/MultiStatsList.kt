/*
 * Shows a mixed list of header rows and stat rows in a RecyclerView whose StickyLayoutManager
 * handles sticky headers. The inner Adapter serves the items list for binding, and through
 * getAdapterData it serves the same list to the layout manager. Setup runs in onFinishInflate, so
 * the adapter and layout manager exist only for views inflated from XML.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.sports.schedules.college.basketball.ncaa.R
import u4.StickyHeaderProvider
import u8.DividerItemDecoration

class MultiStatsList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private lateinit var adapter: Adapter
    /**
     * Starts as a single empty string, which matches neither item class, so it gets a plain row
     * view that binds nothing.
     */
    private var items: List<*> = listOf("")

    override fun onFinishInflate() {
        super.onFinishInflate()

        adapter = Adapter()
        setAdapter(adapter)

        // The adapter is passed in as the StickyHeaderProvider, so the layout manager reads its
        // data.
        layoutManager = StickyLayoutManager(context, adapter)

        val dividerColor = ContextCompat.getColor(context, R.color.border_secondary_alt)
        addItemDecoration(DividerItemDecoration(dividerColor))
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderProvider {

        override fun getAdapterData(): List<*> {
            return items
        }

        override fun getItemViewType(position: Int): Int {
            // Type 1 marks StatHeaderItem entries, and every other value gets type 0.
            return if (items[position] is StatHeaderItem) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == 0) {
                object : ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.view_stat_multi_item_row, parent, false)
                ) {}
            } else {
                object : ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.view_stat_multi_header_row, parent, false)
                ) {}
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView
            val item = items[position]
            // Each bind checks both the view class and the item class, so a mismatched pair is
            // left untouched instead of throwing.
            if (view is MultiStatsRowView && item is StatRowItem) {
                view.bindItem(item)
            }

            if (view is MultiStatsHeaderRow && item is StatHeaderItem) {
                view.bindItem(item)
            }
        }
    }
}
