/*
 * Binds the draft screen's clock, list and banner from any root view, with no cast of the root
 * itself; getRoot returns it.
 */
package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.selterex.app.ui.views.ad.BannerAdContainer;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/fragment_draft.xml: the views DraftFragment reads. */
public final class FragmentDraftBinding {
    private final View rootView;
    public final DraftClockBinding draftClockLayout;
    public final RecyclerView recyclerView;
    public final BannerAdContainer bannerView;

    private FragmentDraftBinding(View rootView) {
        this.rootView = rootView;
        // A missing draftClockLayout makes DraftClockBinding's constructor throw
        // NullPointerException on its first lookup; a view there that is not a DraftClockView
        // throws ClassCastException.
        draftClockLayout = DraftClockBinding.bind(rootView.findViewById(R.id.draftClockLayout));
        recyclerView = rootView.findViewById(R.id.recyclerView);
        bannerView = rootView.findViewById(R.id.bannerView);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentDraftBinding bind(View rootView) {
        return new FragmentDraftBinding(rootView);
    }
}
