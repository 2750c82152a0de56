/*
 * Binds the draft clock: the constructor looks up the icon, title, time and two borders, then
 * wraps the lastPick and nextPick children in DraftNextPreviousBinding objects, and getRoot hands
 * back the root that bind cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.selterex.app.ui.draft.DraftClockView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_draft_clock.xml: the views DraftClockView fills, with its last and next picks. */
public final class DraftClockBinding {
    private final DraftClockView rootView;
    public final ImageView clockIcon;
    public final TextView title;
    public final TextView clockTime;
    public final View borderLast;
    public final View borderNext;
    public final DraftNextPreviousBinding lastPick;
    public final DraftNextPreviousBinding nextPick;

    private DraftClockBinding(DraftClockView rootView) {
        this.rootView = rootView;
        clockIcon = rootView.findViewById(R.id.clockIcon);
        title = rootView.findViewById(R.id.title);
        clockTime = rootView.findViewById(R.id.clockTime);
        borderLast = rootView.findViewById(R.id.borderLast);
        borderNext = rootView.findViewById(R.id.borderNext);
        // If lastPick or nextPick is missing, the null reaches the DraftNextPreviousBinding
        // constructor, whose first lookup throws NullPointerException, so binding fails instead of
        // leaving these fields null as the plain lookups above do.
        lastPick = DraftNextPreviousBinding.bind(rootView.findViewById(R.id.lastPick));
        nextPick = DraftNextPreviousBinding.bind(rootView.findViewById(R.id.nextPick));
    }

    public DraftClockView getRoot() {
        return rootView;
    }

    public static DraftClockBinding bind(View rootView) {
        return new DraftClockBinding((DraftClockView) rootView);
    }
}
