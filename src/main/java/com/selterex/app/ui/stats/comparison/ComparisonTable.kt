/*
 * Lists comparison rows in a vertical RecyclerView and picks a header or regular row view from
 * each row's flag. When the first row is a header, it is also shown in a sticky header added to
 * the parent FrameLayout. onFinishInflate sets up the layout manager, adapter and spacing.
 * onAttachedToWindow creates the sticky header. setRows swaps in the data and refreshes both the
 * list and the sticky header.
 */
package com.selterex.app.ui.stats.comparison

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selterex.domain.model.stats.ComparisonRow
import com.sports.schedules.college.basketball.ncaa.R
import decoration.SpacingDecoration
import com.selterex.app.ext.DeviceUtils
import util.Logger
import util.inflateChild

class ComparisonTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var rows = listOf<ComparisonRow>()
    private var headerView: ComparisonHeaderRowView? = null

    /**
     * The sticky header only exists after onAttachedToWindow. If rows are set before that, the
     * header stays hidden until the next setRows call.
     */
    fun setRows(newRows: List<ComparisonRow>) {
        rows = newRows
        adapter?.notifyDataSetChanged()

        if (newRows.firstOrNull()?.isHeaderRow == true) {
            headerView?.isVisible = true
            headerView?.bind(newRows.first(), true)
        } else {
            headerView?.isGone = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The sticky header is inflated into the parent FrameLayout, above the list
        (parent as? FrameLayout)?.let { layout ->
            if (headerView?.parent === layout) return@let
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflateChild(R.layout.view_comparison_header_row, layout) as ComparisonHeaderRowView?
            headerView = view
            // The header starts hidden, and setRows decides when to show it.
            view?.isGone = true
        } ?: Logger.warn(this, "ComparisonTable parent isn't a FrameLayout, top header will not be sticky")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        adapter = RowAdapter()
        // Adds a 10dp spacing decoration between list items.
        addItemDecoration(SpacingDecoration(0, DeviceUtils.dpToPx(context, 10)))
    }

    inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        /**
         * Type 1 marks a header row and 0 a regular row; onCreateViewHolder maps the same numbers
         * to layouts.
         */
        override fun getItemViewType(position: Int) =
            if (rows[position].isHeaderRow) 1 else 0

        /**
         * Dispatch goes by the class of the inflated root. A layout whose root is neither class is
         * never bound. position == 0 removes the top margin only for a header at the very top.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val view = holder.itemView) {
                is ComparisonRowView -> view.bind(rows[position])
                is ComparisonHeaderRowView -> view.bind(rows[position], position == 0)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == 1) R.layout.view_comparison_header_row else R.layout.view_comparison_row
            val view = LayoutInflater.from(context).inflate(layout, parent, false)
            // A bare anonymous holder is enough because binding works through itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }
    }
}
