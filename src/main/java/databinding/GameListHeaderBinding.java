/*
 * Binds a game list section header, whose root is the GameListHeaderView itself, to its left and
 * right TextViews.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import com.selterex.app.ui.views.GameListHeaderView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_game_list_header.xml: a game list's section header with its two texts. */
public final class GameListHeaderBinding {
    public final GameListHeaderView rootView;
    public final TextView leftTextView;
    public final TextView rightTextView;

    private GameListHeaderBinding(GameListHeaderView rootView, TextView leftTextView, TextView rightTextView) {
        this.rootView = rootView;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
    }

    public static GameListHeaderBinding bind(View rootView) {
        // Lookups are not checked: an absent id leaves that text null, and a root that is not a
        // GameListHeaderView throws ClassCastException.
        return new GameListHeaderBinding((GameListHeaderView) rootView, rootView.findViewById(R.id.leftTextView),
                rootView.findViewById(R.id.rightTextView));
    }
}
