/*
 * Binds the standings screen from any root view, keeping its tabs, empty-state text, pager and
 * banner ad, with background set to the root itself.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.selterex.app.ui.views.ad.BannerAdContainer;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/fragment_standings.xml: the views StandingsFragment reads. */
public final class FragmentStandingsBinding {
    private final View rootView;
    public final View background;
    public final TabLayout tabLayout;
    public final TextView emptyView;
    public final ViewPager2 viewPager;
    public final BannerAdContainer bannerAd;

    private FragmentStandingsBinding(View rootView) {
        this.rootView = rootView;
        // background is not looked up: it is the same object as rootView, so changes made through
        // one show on the other.
        background = rootView;
        tabLayout = rootView.findViewById(R.id.tabLayout);
        emptyView = rootView.findViewById(R.id.emptyView);
        viewPager = rootView.findViewById(R.id.viewPager);
        // Missing ids give null fields, and a view of the wrong type throws ClassCastException.
        bannerAd = rootView.findViewById(R.id.bannerAd);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentStandingsBinding bind(View rootView) {
        return new FragmentStandingsBinding(rootView);
    }
}
