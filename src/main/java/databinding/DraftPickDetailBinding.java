/*
 * Builds the draft pick detail screen from its layout through inflate and exposes its views, with
 * the toolbar parts grouped in two nested holders. The constructor fills the toolbar holder first,
 * then the ad container, images and text fields, all searched from the same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.selterex.app.ui.toolbar.ToolbarLoadingIcon;
import com.selterex.app.ui.views.ad.BannerAdContainer;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/draft_pick_detail.xml: the views DraftPickDetailActivity reads. */
public final class DraftPickDetailBinding {
    private final LinearLayout rootView;
    public final ToolbarInclude toolbar;
    public final BannerAdContainer adLayout;
    public final ImageView profileImgView;
    public final ImageView logo;
    public final TextView teamName;
    public final TextView roundPick;
    public final TextView location;
    public final TextView details;
    public final TextView title;

    /** The toolbar part (layout/view_detail_toolbar.xml): the bar itself and its loading icon. */
    public static final class ToolbarInclude {
        public final Toolbar toolbarViewGroup;
        public final LoadingInclude loadingIcon;

        /**
         * Both the toolbar and, through LoadingInclude, the loading icon are searched from the
         * whole screen root rather than from the toolbar, so each gets the first view with its id
         * anywhere in the tree.
         */
        ToolbarInclude(View root) {
            toolbarViewGroup = root.findViewById(R.id.toolbar);
            loadingIcon = new LoadingInclude(root);
        }
    }

    public static final class LoadingInclude {
        public final ToolbarLoadingIcon image;

        LoadingInclude(View root) {
            image = root.findViewById(R.id.loading);
        }
    }

    private DraftPickDetailBinding(LinearLayout root) {
        this.rootView = root;
        toolbar = new ToolbarInclude(root);
        // Missing ids leave fields null; a found view of the wrong type throws ClassCastException.
        adLayout = root.findViewById(R.id.adLayout);
        profileImgView = root.findViewById(R.id.profileImgView);
        logo = root.findViewById(R.id.logo);
        teamName = root.findViewById(R.id.teamName);
        roundPick = root.findViewById(R.id.roundPick);
        location = root.findViewById(R.id.location);
        details = root.findViewById(R.id.details);
        title = root.findViewById(R.id.title);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DraftPickDetailBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and must be a LinearLayout, or the cast throws
        // ClassCastException.
        return new DraftPickDetailBinding((LinearLayout) inflater.inflate(R.layout.draft_pick_detail, null, false));
    }
}
