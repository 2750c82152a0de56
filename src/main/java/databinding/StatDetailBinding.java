/*
 * Builds the stat detail screen's binding through its own inflate, the only entry point, looking
 * up an included toolbar, a SingleStatTable and a banner beneath the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.selterex.app.ui.stats.SingleStatTable;
import com.selterex.app.ui.views.ad.BannerAdContainer;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/stat_detail.xml: the views StatDetailActivity reads. */
public final class StatDetailBinding {
    private final LinearLayout rootView;
    public final DetailToolbarBinding toolbarLayout;
    public final SingleStatTable table;
    public final BannerAdContainer banner;

    private StatDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        toolbarLayout = DetailToolbarBinding.bind(rootView.findViewById(R.id.toolbarLayout));
        table = rootView.findViewById(R.id.table);
        banner = rootView.findViewById(R.id.banner);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent, so the root's layout_* attributes are not applied, and cast
     * straight to LinearLayout, which the layout's root element must be.
     */
    public static StatDetailBinding inflate(LayoutInflater inflater) {
        return new StatDetailBinding((LinearLayout) inflater.inflate(R.layout.stat_detail, null, false));
    }
}
