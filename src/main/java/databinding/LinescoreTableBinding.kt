/*
 * Binds the linescore table, whose root is a LinescoreTable exposed twice, as root and as
 * periodTable, to its header, away and home TableRows.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_linescore_table that LinescoreTable uses (a view binding written by hand: no binding generator runs in this build). */
class LinescoreTableBinding private constructor(
    val root: com.selterex.app.ui.views.LinescoreTable,
    val periodTable: com.selterex.app.ui.views.LinescoreTable,
    val headerRow: android.widget.TableRow,
    val awayRow: android.widget.TableRow,
    val homeRow: android.widget.TableRow,
) {
    companion object {
        /**
         * Both casts act on the same view, so root and periodTable are always one object; each
         * TableRow id must exist or its !! throws.
         */
        @JvmStatic
        fun bind(view: View): LinescoreTableBinding = LinescoreTableBinding(
            view as com.selterex.app.ui.views.LinescoreTable,
            view as com.selterex.app.ui.views.LinescoreTable,
            view.findViewById<android.widget.TableRow>(R.id.header_row)!!,
            view.findViewById<android.widget.TableRow>(R.id.away_row)!!,
            view.findViewById<android.widget.TableRow>(R.id.home_row)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): LinescoreTableBinding {
            // inflate serves callers that build the table themselves; GameStatsBinding instead
            // calls bind on its included copy.
            val view = inflater.inflate(R.layout.view_linescore_table, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
