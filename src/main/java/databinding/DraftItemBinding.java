/*
 * Wraps a DraftItemView and its pick, logo, team and player children; bind casts the root,
 * throwing ClassCastException for any other view type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.selterex.app.ui.draft.DraftItemView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_draft_item.xml: the views DraftItemView fills. */
public final class DraftItemBinding {
    public final DraftItemView rootView;
    public final TextView roundPick;
    public final ImageView logo;
    public final TextView team;
    public final TextView player;

    private DraftItemBinding(DraftItemView rootView) {
        this.rootView = rootView;
        // Each lookup yields null for a missing id and throws ClassCastException when the found
        // view is not the field's type.
        roundPick = rootView.findViewById(R.id.roundPick);
        logo = rootView.findViewById(R.id.logo);
        team = rootView.findViewById(R.id.team);
        player = rootView.findViewById(R.id.player);
    }

    public static DraftItemBinding bind(View rootView) {
        return new DraftItemBinding((DraftItemView) rootView);
    }
}
