/*
 * Wraps a DetailToolbar together with a binding of its loading child; bind needs the root to be a
 * DetailToolbar.
 */
package databinding;

import android.view.View;
import com.selterex.app.ui.toolbar.DetailToolbar;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_detail_toolbar.xml: the View activities' toolbar and its loading icon. */
public final class DetailToolbarBinding {
    public final DetailToolbar rootView;
    public final DetailToolbar toolbar;
    public final ToolbarLoadingIconBinding loading;

    private DetailToolbarBinding(DetailToolbar rootView, ToolbarLoadingIconBinding loading) {
        this.rootView = rootView;
        // toolbar is the same object as rootView, not a child lookup.
        this.toolbar = rootView;
        this.loading = loading;
    }

    public static DetailToolbarBinding bind(View rootView) {
        // A null root gets through the cast but throws NullPointerException when loading is
        // searched.
        return new DetailToolbarBinding((DetailToolbar) rootView,
                ToolbarLoadingIconBinding.bind(rootView.findViewById(R.id.loading)));
    }
}
