/*
 * Wraps a DraftNextPreviousView and its logo, title and details children; DraftClockBinding builds
 * one for each of its last and next pick views, and getRoot returns the cast root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.selterex.app.ui.draft.DraftNextPreviousView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_draft_next_previous.xml: the views DraftNextPreviousView fills. */
public final class DraftNextPreviousBinding {
    private final DraftNextPreviousView rootView;
    public final ImageView logo;
    public final TextView title;
    public final TextView details;

    private DraftNextPreviousBinding(DraftNextPreviousView rootView) {
        this.rootView = rootView;
        // A null root, which DraftClockBinding passes when a pick view is missing, throws
        // NullPointerException here.
        logo = rootView.findViewById(R.id.logo);
        title = rootView.findViewById(R.id.title);
        details = rootView.findViewById(R.id.details);
    }

    public DraftNextPreviousView getRoot() {
        return rootView;
    }

    public static DraftNextPreviousBinding bind(View rootView) {
        return new DraftNextPreviousBinding((DraftNextPreviousView) rootView);
    }
}
