/*
 * Holds a stat header row's root and its title and more labels, found by id once at bind time.
 */
package o8;

import android.view.View;
import android.widget.TextView;
import com.selterex.app.ui.stats.SingleStatHeaderRow;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_single_stat_header_row.xml: the labels SingleStatHeaderRow sets. */
public final class SingleStatHeaderBinding {
    public final SingleStatHeaderRow rootView;
    public final TextView titleLabel;
    public final TextView moreLabel;

    private SingleStatHeaderBinding(SingleStatHeaderRow rootView) {
        this.rootView = rootView;
        titleLabel = rootView.findViewById(R.id.titleLabel);
        moreLabel = rootView.findViewById(R.id.moreLabel);
    }

    public static SingleStatHeaderBinding bind(View rootView) {
        // bind accepts only a SingleStatHeaderRow; any other view fails the cast, while a missing
        // label id leaves that field null.
        return new SingleStatHeaderBinding((SingleStatHeaderRow) rootView);
    }
}
