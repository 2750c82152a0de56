/*
 * A RecyclerView that turns header/value pairs of StatRow into a flat list: a sticky category
 * header, then one row per column with its label, value and ordinal rank. setStatRows rebuilds the
 * shared rows list and refreshes the adapter. The adapter and the sticky layout manager both read
 * that same list. Both are set up in onFinishInflate, so they exist only when the view is inflated
 * from XML.
 */
package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.selterex.domain.model.stats.StatRow
import databinding.SingleStatHeaderBinding
import databinding.StatRowBinding
import decoration.TableItemDecoration
import com.selterex.app.compose.screen.menu.ordinalSuffix

class TeamPlayerStatsTable @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
  /**
   * Sealed, so the when in getItemViewType covers every case without an else.
   */
  private sealed interface Row

  /**
   * Implementing StickyHeader is what lets StickyLayoutManager pin these category labels at the
   * top while scrolling.
   */
  private inner class HeaderRow(val label: String) : Row, StickyHeader

  private inner class ValueRow(
    val label: String,
    val value: String,
    val rank: Int
  ) : Row

  override fun onFinishInflate() {
    super.onFinishInflate()
    adapter = RowAdapter()
    val stickyLayoutManager = StickyLayoutManager(
      context,
      StickyHeaderHandler { rows }
    )
    layoutManager = stickyLayoutManager
    addItemDecoration(TableItemDecoration(context))
  }

  private var rows: List<Row> = emptyList()

  fun setStatRows(statRows: List<StatRow>) {
    val newList = mutableListOf<Row>()
    // Rows come in pairs: a header row followed by its value row
    for (i in statRows.indices step 2) {
      // Null headers with null values count as matching, so a HeaderRow is added with no value
      // rows under it.
      if (!statRows[i].isHeader ||
        i + 1 >= statRows.size ||
        statRows[i + 1].isHeader ||
        statRows[i].headers?.size != statRows[i + 1].values?.size
      ) {
        continue
      }

      // A null or blank category falls back to the "Stat" label.
      newList += HeaderRow(statRows[i].category?.takeIf { !it.isBlank() } ?: "Stat")

      for (j in 0 until (statRows[i].headers?.size ?: 0)) {
        newList += ValueRow(
          label = statRows[i].headers?.get(j)?.longLabel
            .orEmpty(),
          value = statRows[i + 1].values?.get(j).orEmpty(),
          rank = statRows[i + 1].ranks?.get(j) ?: 0
        )
      }
    }
    rows = newList
    // The whole list is swapped, so a full refresh is used instead of per-item notifications.
    adapter?.notifyDataSetChanged()
  }

  inner class RowAdapter : Adapter<ViewHolder>() {

    inner class ValueViewHolder(
      val binding: StatRowBinding
    ) : ViewHolder(binding.root)

    inner class HeaderViewHolder(
      val binding: SingleStatHeaderBinding
    ) : ViewHolder(binding.root)

    override fun getItemCount(): Int {
      return rows.size
    }

    override fun getItemViewType(position: Int): Int {
      return when (rows[position]) {
        is ValueRow -> 0
        is HeaderRow -> 1
      }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val row = rows[position]
      when (holder) {
        is ValueViewHolder -> {
          // Skips binding when a recycled holder's type does not match the row at this position.
          if (row !is ValueRow) return
          holder.binding.label.text = row.label
          // A rank missing from the data arrives here as 0.
          holder.binding.rank.text = row.rank.ordinalSuffix()
          holder.binding.value.text = row.value
        }

        is HeaderViewHolder -> {
          if (row !is HeaderRow) return
          holder.binding.root.text = row.label
        }
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return when (viewType) {
        0 -> ValueViewHolder(StatRowBinding.inflate(inflater, parent, false))
        else -> HeaderViewHolder(SingleStatHeaderBinding.inflate(inflater, parent, false))
      }
    }
  }
}
