/*
 * Holds a news item's root with its title, subtitle and image views, each looked up by id once
 * when bound.
 */
package o8;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selterex.app.ui.views.NewsItemView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_newsitem.xml: the views NewsItemView fills. */
public final class NewsItemBinding {
    public final NewsItemView rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ShapeableImageView imageView;

    private NewsItemBinding(NewsItemView rootView) {
        this.rootView = rootView;
        titleView = rootView.findViewById(R.id.titleView);
        subtitleView = rootView.findViewById(R.id.subtitleView);
        imageView = rootView.findViewById(R.id.imageView);
    }

    public static NewsItemBinding bind(View rootView) {
        // The cast makes bind throw ClassCastException unless the view is a NewsItemView. A
        // missing child id leaves that field null rather than failing here.
        return new NewsItemBinding((NewsItemView) rootView);
    }
}
