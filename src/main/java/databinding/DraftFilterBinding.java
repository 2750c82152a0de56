package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/draft_filter.xml: the views DraftFilterActivity reads. */
public final class DraftFilterBinding {
    private final LinearLayout rootView;
    public final ToolbarInclude toolbarLayout;
    public final RecyclerView recyclerView;

    /** The toolbar part of the layout. */
    public static final class ToolbarInclude {
        public final Toolbar toolbar;

        ToolbarInclude(View root) {
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    private DraftFilterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        toolbarLayout = new ToolbarInclude(rootView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DraftFilterBinding inflate(LayoutInflater inflater) {
        return new DraftFilterBinding((LinearLayout) inflater.inflate(R.layout.draft_filter, null, false));
    }
}
