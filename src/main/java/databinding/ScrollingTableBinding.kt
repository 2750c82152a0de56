package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of StatsScrollingTable's layout that StatsScrollingTable uses (a view binding written by hand: no binding generator runs in this build). */
class ScrollingTableBinding private constructor(
    val root: com.selterex.app.ui.stats.StatsScrollingTable,
    val labelList: androidx.recyclerview.widget.RecyclerView,
    val dataList: androidx.recyclerview.widget.RecyclerView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ScrollingTableBinding = ScrollingTableBinding(
            view as com.selterex.app.ui.stats.StatsScrollingTable,
            view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.label_list)!!,
            view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.data_list)!!,
        )
    }
}
