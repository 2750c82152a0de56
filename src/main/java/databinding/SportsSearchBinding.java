/*
 * Binds a search layout whose root is a SportsSearchLayout to the SearchView inside it.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import com.selterex.app.ui.global.SportsSearchLayout;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_sports_search.xml: the search field of the team list and game filter. */
public final class SportsSearchBinding {
    public final SportsSearchLayout rootView;
    public final SportsSearchLayout searchContainer;
    public final SearchView searchView;

    /**
     * rootView and searchContainer are the same object, set from the one root argument.
     */
    private SportsSearchBinding(SportsSearchLayout rootView, SearchView searchView) {
        this.rootView = rootView;
        this.searchContainer = rootView;
        this.searchView = searchView;
    }

    /**
     * A root that is not a SportsSearchLayout throws ClassCastException; an absent searchView id
     * leaves the field null.
     */
    public static SportsSearchBinding bind(View rootView) {
        return new SportsSearchBinding((SportsSearchLayout) rootView, rootView.findViewById(R.id.searchView));
    }
}
