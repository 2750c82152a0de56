/*
 * Holds a team list row's root with its name text, ticket icon, logoView and favourite icon.
 */
package o8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.selterex.app.ui.views.AlarmIconView;
import com.selterex.app.ui.views.FavoriteIconView;
import com.selterex.app.ui.views.TeamRowView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_team_row.xml: a team list row's name, tickets, alarm and favourite icons. */
public final class TeamRowBinding {
    public final TeamRowView rootView;
    public final TextView nameView;
    public final ImageView ticketIconView;
    public final AlarmIconView logoView;
    public final FavoriteIconView favoriteView;

    private TeamRowBinding(TeamRowView rootView, TextView nameView, ImageView ticketIconView, AlarmIconView logoView,
            FavoriteIconView favoriteView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.ticketIconView = ticketIconView;
        this.logoView = logoView;
        this.favoriteView = favoriteView;
    }

    /**
     * bind does every lookup and passes the results in, so the constructor only stores them. The
     * root must be a TeamRowView or the cast throws, and an id missing from the layout gives a
     * null field.
     */
    public static TeamRowBinding bind(View rootView) {
        return new TeamRowBinding((TeamRowView) rootView, rootView.findViewById(R.id.nameView), rootView.findViewById(R.id.ticketIconView),
                rootView.findViewById(R.id.logoView), rootView.findViewById(R.id.favoriteView));
    }
}
