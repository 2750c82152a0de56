package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/fragment_team_list.xml: TeamListFragment's search field, help text and list. */
public final class FragmentTeamListBinding {
    public final LinearLayout rootView;
    public final SportsSearchBinding searchBarInclude;
    public final TextView helpText;
    public final RecyclerView teamList;

    private FragmentTeamListBinding(LinearLayout rootView, SportsSearchBinding searchBarInclude, TextView helpText, RecyclerView teamList) {
        this.rootView = rootView;
        this.searchBarInclude = searchBarInclude;
        this.helpText = helpText;
        this.teamList = teamList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTeamListBinding bind(View rootView) {
        return new FragmentTeamListBinding((LinearLayout) rootView, SportsSearchBinding.bind(rootView.findViewById(R.id.searchBarInclude)),
                rootView.findViewById(R.id.helpText), rootView.findViewById(R.id.teamList));
    }
}
