/*
 * Builds the game filter screen: inflate creates the layout and hands it to bind, which casts the
 * root to LinearLayout, binds the toolbar and search field includes and finds the list before the
 * constructor stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/filter.xml: GameFilterActivity's toolbar, search field and filter list. */
public final class FilterBinding {
    public final LinearLayout rootView;
    public final DetailToolbarBinding toolbarInclude;
    public final SportsSearchBinding searchBarInclude;
    public final RecyclerView recyclerView;

    private FilterBinding(LinearLayout rootView, DetailToolbarBinding toolbarInclude, SportsSearchBinding searchBarInclude,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
        this.searchBarInclude = searchBarInclude;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.filter, null, false));
    }

    public static FilterBinding bind(View rootView) {
        // The root cast runs first, then the two include bindings and the list lookup in argument
        // order; a missing toolbarInclude throws NullPointerException inside
        // DetailToolbarBinding.bind, while a missing recyclerView just stays null.
        return new FilterBinding((LinearLayout) rootView, DetailToolbarBinding.bind(rootView.findViewById(R.id.toolbarInclude)),
                SportsSearchBinding.bind(rootView.findViewById(R.id.searchBarInclude)), rootView.findViewById(R.id.recyclerView));
    }
}
