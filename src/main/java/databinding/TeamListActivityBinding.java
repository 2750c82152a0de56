/*
 * Binds the team-list screen's root LinearLayout, its included toolbar (wrapped in its own
 * DetailToolbarBinding) and the frame that holds the list fragment. inflate creates the layout
 * with no parent and passes it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/team_list_activity.xml: TeamListActivity's toolbar and fragment container. */
public final class TeamListActivityBinding {
    public final LinearLayout rootView;
    public final DetailToolbarBinding topbar;
    public final FrameLayout fragmentContainer;

    private TeamListActivityBinding(LinearLayout rootView, DetailToolbarBinding topbar, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.topbar = topbar;
        this.fragmentContainer = fragmentContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TeamListActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated tree is attached to nothing until the caller adds it
        // somewhere.
        return bind(inflater.inflate(R.layout.team_list_activity, null, false));
    }

    public static TeamListActivityBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException; fragmentContainer
        // is stored as found, with no null check.
        return new TeamListActivityBinding((LinearLayout) rootView, DetailToolbarBinding.bind(rootView.findViewById(R.id.topbar)),
                rootView.findViewById(R.id.fragmentContainer));
    }
}
