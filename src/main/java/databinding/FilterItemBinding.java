/*
 * Wraps a FilterItemView with its label and checkmark; bind casts the root and does both lookups
 * before the constructor stores them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.selterex.app.ui.views.FilterItemView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_filter_item.xml: a filter row's label and checkmark. */
public final class FilterItemBinding {
    public final FilterItemView rootView;
    public final TextView label;
    public final ImageView checkmark;

    private FilterItemBinding(FilterItemView rootView, TextView label, ImageView checkmark) {
        this.rootView = rootView;
        this.label = label;
        this.checkmark = checkmark;
    }

    public static FilterItemBinding bind(View rootView) {
        // Either child missing gives a null field; a child of the wrong type throws
        // ClassCastException.
        return new FilterItemBinding((FilterItemView) rootView, rootView.findViewById(R.id.label), rootView.findViewById(R.id.checkmark));
    }
}
