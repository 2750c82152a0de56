/*
 * Wraps the banner's root view and looks up its subscribe and unsubscribe buttons once, when it is
 * built, so TeamNotificationBannerView can reach them as fields.
 */
package databinding;

import android.view.View;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_team_notification_banner.xml: the views TeamNotificationBannerView reads. */
public final class TeamNotificationBannerBinding {
    private final View rootView;
    public final View subscribeButton;
    public final View unsubscribeButton;

    private TeamNotificationBannerBinding(View rootView) {
        this.rootView = rootView;
        // There is no null check, so a layout without these ids leaves the fields null instead of
        // failing here.
        subscribeButton = rootView.findViewById(R.id.subscribeButton);
        unsubscribeButton = rootView.findViewById(R.id.unsubscribeButton);
    }

    public View getRoot() {
        return rootView;
    }

    public static TeamNotificationBannerBinding bind(View rootView) {
        return new TeamNotificationBannerBinding(rootView);
    }
}
