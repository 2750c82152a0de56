/*
 * Binds the news screen from any root view, keeping its tab layout, pager and empty-state text;
 * getRoot returns the root uncast.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/fragment_news.xml: the views NewsFragment reads. */
public final class FragmentNewsBinding {
    private final View rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView emptyView;

    private FragmentNewsBinding(View rootView) {
        this.rootView = rootView;
        // Missing ids leave fields null; a found view of another type throws ClassCastException
        // here, when the constructor runs.
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        emptyView = rootView.findViewById(R.id.emptyView);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentNewsBinding bind(View rootView) {
        return new FragmentNewsBinding(rootView);
    }
}
