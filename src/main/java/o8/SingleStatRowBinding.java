/*
 * Holds a stat row's root and its rank, label and value cells, each looked up by id once when
 * bound.
 */
package o8;

import android.view.View;
import android.widget.TextView;
import com.selterex.app.ui.stats.SingleStatRowView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_single_stat_row.xml: the cells SingleStatRowView fills. */
public final class SingleStatRowBinding {
    public final SingleStatRowView rootView;
    public final TextView rankCell;
    public final TextView labelCell;
    public final TextView valueCell;

    private SingleStatRowBinding(SingleStatRowView rootView) {
        this.rootView = rootView;
        rankCell = rootView.findViewById(R.id.rankCell);
        labelCell = rootView.findViewById(R.id.labelCell);
        valueCell = rootView.findViewById(R.id.valueCell);
    }

    public static SingleStatRowBinding bind(View rootView) {
        // The root must be a SingleStatRowView or the cast throws, while a cell missing from the
        // layout stays null.
        return new SingleStatRowBinding((SingleStatRowView) rootView);
    }
}
