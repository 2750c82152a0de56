/*
 * Holds a bye row's root and its week text, found once by id when bound.
 */
package o8;

import android.view.View;
import android.widget.TextView;
import com.selterex.app.ui.views.TeamByeView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_team_bye.xml: the line TeamByeView fills. */
public final class TeamByeBinding {
    public final TeamByeView rootView;
    public final TextView weekView;

    private TeamByeBinding(TeamByeView rootView) {
        this.rootView = rootView;
        weekView = rootView.findViewById(R.id.weekView);
    }

    public static TeamByeBinding bind(View rootView) {
        // A root that is not a TeamByeView makes the cast throw.
        return new TeamByeBinding((TeamByeView) rootView);
    }
}
