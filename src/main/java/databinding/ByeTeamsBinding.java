/*
 * Wraps a ByeTeamsView and its text child; bind casts the given view, which throws
 * ClassCastException for any other view type.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import com.selterex.app.ui.views.ByeTeamsView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_bye_teams.xml: the line ByeTeamsView fills. */
public final class ByeTeamsBinding {
    public final ByeTeamsView rootView;
    public final TextView text;

    private ByeTeamsBinding(ByeTeamsView rootView) {
        this.rootView = rootView;
        // Left null when no child has the id text.
        text = rootView.findViewById(R.id.text);
    }

    public static ByeTeamsBinding bind(View rootView) {
        return new ByeTeamsBinding((ByeTeamsView) rootView);
    }
}
