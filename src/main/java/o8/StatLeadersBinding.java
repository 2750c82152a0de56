/*
 * Holds the stat leaders screen's tabs, empty-state text, pager and ad container, found by id once
 * at bind time.
 */
package o8;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.selterex.app.ui.views.ad.BannerAdContainer;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/fragment_player_stat_leaders.xml: the views StatLeadersFragment reads. */
public final class StatLeadersBinding {
    /**
     * Unlike the public views, the root is private and read through getRoot.
     */
    private final View rootView;
    public final TabLayout tabLayout;
    public final TextView emptyView;
    public final ViewPager2 viewPager;
    public final BannerAdContainer adContainer;

    private StatLeadersBinding(View rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tabLayout);
        emptyView = rootView.findViewById(R.id.emptyView);
        viewPager = rootView.findViewById(R.id.viewPager);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public View getRoot() {
        return rootView;
    }

    public static StatLeadersBinding bind(View rootView) {
        // No cast is made here, so any view can be bound, and ids absent from it leave their
        // fields null.
        return new StatLeadersBinding(rootView);
    }
}
