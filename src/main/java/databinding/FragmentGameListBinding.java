/*
 * Binds the game list screen from any root view, keeping the list and its empty-state text view;
 * getRoot returns the root as given.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/fragment_game_list.xml: the views GameListFragment reads. */
public final class FragmentGameListBinding {
    private final View rootView;
    public final RecyclerView gameList;
    public final TextView emptyView;

    private FragmentGameListBinding(View rootView) {
        this.rootView = rootView;
        // Either lookup gives null if the id is missing; no check is made here.
        gameList = rootView.findViewById(R.id.gameList);
        emptyView = rootView.findViewById(R.id.emptyView);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentGameListBinding bind(View rootView) {
        return new FragmentGameListBinding(rootView);
    }
}
