/*
 * Wraps a layout whose root is itself the SingleStatTable, so getRoot and statsView give the same
 * object and bind looks up no ids.
 */
package databinding;

import android.view.View;
import com.selterex.app.ui.stats.SingleStatTable;

/** View binding of layout/fragment_stats_summary.xml: the table StatsSummaryFragment fills. */
public final class FragmentStatsSummaryBinding {
    private final SingleStatTable rootView;
    public final SingleStatTable statsView;

    private FragmentStatsSummaryBinding(SingleStatTable rootView) {
        this.rootView = rootView;
        this.statsView = rootView;
    }

    public SingleStatTable getRoot() {
        return rootView;
    }

    public static FragmentStatsSummaryBinding bind(View rootView) {
        // A root of any other type throws ClassCastException here.
        return new FragmentStatsSummaryBinding((SingleStatTable) rootView);
    }
}
