/*
 * Gives AdMobNativeAdView typed access to its media view and headline, each found by id once in
 * bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.selterex.app.ui.views.ad.AdMobNativeAdView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_ad_native_admob.xml: the views AdMobNativeAdView reads. */
public final class AdMobNativeAdViewBinding {
    public final AdMobNativeAdView rootView;
    public final MediaView adMobMediaView;
    public final TextView adMobHeadline;

    private AdMobNativeAdViewBinding(AdMobNativeAdView rootView, MediaView adMobMediaView, TextView adMobHeadline) {
        this.rootView = rootView;
        this.adMobMediaView = adMobMediaView;
        this.adMobHeadline = adMobHeadline;
    }

    /**
     * The root must be an AdMobNativeAdView or the cast throws ClassCastException; the two lookups
     * are not checked, so a missing id leaves its field null.
     */
    public static AdMobNativeAdViewBinding bind(View rootView) {
        return new AdMobNativeAdViewBinding((AdMobNativeAdView) rootView,
                rootView.findViewById(R.id.adMobMediaView), rootView.findViewById(R.id.adMobHeadline));
    }
}
