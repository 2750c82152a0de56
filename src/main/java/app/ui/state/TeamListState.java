/*
 * Team list screen state, used through the shared TEAMS instance built with the teams title
 * resource. All TeamListState objects equal each other and hash to one fixed value, regardless of
 * titleResource.
 */
package app.ui.state;

import com.sports.schedules.college.basketball.ncaa.R;

public final class TeamListState extends StaticTitleState {
    public static final TeamListState TEAMS = new TeamListState(R.string.teams);

    public TeamListState(int titleResource) {
        super(titleResource);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TeamListState;
    }

    @Override
    public int hashCode() {
        return -529609153;
    }

    @Override
    public String toString() {
        return "TeamList";
    }
}
