/*
 * Wraps the toolbar loading icon view and the image inside it. bind casts the given root to
 * ToolbarLoadingIcon and finds the image by id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import com.selterex.app.ui.toolbar.ToolbarLoadingIcon;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_toolbar_loading_icon.xml: the spinning icon of the View screens' toolbars. */
public final class ToolbarLoadingIconBinding {
    public final ToolbarLoadingIcon rootView;
    public final ToolbarLoadingIcon loadingIcon;
    public final ImageView loadingImage;

    private ToolbarLoadingIconBinding(ToolbarLoadingIcon rootView, ImageView loadingImage) {
        this.rootView = rootView;
        // loadingIcon and rootView are the same object, so both names reach the one view.
        this.loadingIcon = rootView;
        this.loadingImage = loadingImage;
    }

    public static ToolbarLoadingIconBinding bind(View rootView) {
        return new ToolbarLoadingIconBinding((ToolbarLoadingIcon) rootView, rootView.findViewById(R.id.loadingImage));
    }
}
