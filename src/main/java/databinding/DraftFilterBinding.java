/*
 * Builds the draft filter screen from its layout and exposes the toolbar binding and the list;
 * inflate is the only way to get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/draft_filter.xml: the views DraftFilterActivity reads. */
public final class DraftFilterBinding {
    private final LinearLayout rootView;
    public final DetailToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;

    private DraftFilterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A missing toolbarLayout child makes DetailToolbarBinding.bind throw NullPointerException
        // when it searches the null view.
        toolbarLayout = DetailToolbarBinding.bind(rootView.findViewById(R.id.toolbarLayout));
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DraftFilterBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no LayoutParams.
        return new DraftFilterBinding((LinearLayout) inflater.inflate(R.layout.draft_filter, null, false));
    }
}
