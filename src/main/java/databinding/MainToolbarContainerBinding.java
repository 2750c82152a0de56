/*
 * Binds the main toolbar container, the root itself, to its MainToolbar, the previous and next tap
 * areas, left and right buttons and the filter icon. rootView is a public field and there is no
 * getRoot or inflate, so callers bind a container they already hold.
 */
package databinding;

import android.view.View;
import com.selterex.app.ui.toolbar.MainToolbar;
import com.selterex.app.ui.toolbar.MainToolbarContainer;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_main_toolbar_container.xml: the main toolbar with its day arrows and filter icon. */
public final class MainToolbarContainerBinding {
    public final MainToolbarContainer rootView;
    public final MainToolbar toolbar;
    public final View previousTap;
    public final View nextTap;
    public final View leftButton;
    public final View rightButton;
    public final View filterIcon;

    private MainToolbarContainerBinding(MainToolbarContainer rootView, MainToolbar toolbar, View previousTap, View nextTap,
            View leftButton, View rightButton, View filterIcon) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.previousTap = previousTap;
        this.nextTap = nextTap;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.filterIcon = filterIcon;
    }

    public static MainToolbarContainerBinding bind(View rootView) {
        // No id is checked for presence: an absent one leaves that field null, and the root must
        // be a MainToolbarContainer or the cast throws.
        return new MainToolbarContainerBinding((MainToolbarContainer) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.previousTap), rootView.findViewById(R.id.nextTap),
                rootView.findViewById(R.id.leftButton), rootView.findViewById(R.id.rightButton),
                rootView.findViewById(R.id.filterIcon));
    }
}
