/*
 * Gives AdMobNativeView typed access to the native ad container and its title, summary,
 * call-to-action, icon and media views. bind casts the root, and the private constructor looks up
 * each child by id once, storing it in a final field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selterex.app.ui.views.ad.AdMobNativeView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_admob_native.xml: the views AdMobNativeView registers and fills. */
public final class AdMobNativeViewBinding {
    public final AdMobNativeView rootView;
    public final NativeAdView unifiedView;
    public final TextView adTitleView;
    public final TextView adSummaryView;
    public final Button adCtaView;
    public final ImageView adIconView;
    public final MediaView adMobMediaView;

    /**
     * Lookups go through rootView, so only views inside it are found; a missing id leaves that
     * field null.
     */
    private AdMobNativeViewBinding(AdMobNativeView rootView) {
        this.rootView = rootView;
        unifiedView = rootView.findViewById(R.id.unifiedView);
        adTitleView = rootView.findViewById(R.id.adTitleView);
        adSummaryView = rootView.findViewById(R.id.adSummaryView);
        adCtaView = rootView.findViewById(R.id.adCtaView);
        adIconView = rootView.findViewById(R.id.adIconView);
        adMobMediaView = rootView.findViewById(R.id.adMobMediaView);
    }

    /**
     * Throws ClassCastException when the view is not an AdMobNativeView.
     */
    public static AdMobNativeViewBinding bind(View rootView) {
        return new AdMobNativeViewBinding((AdMobNativeView) rootView);
    }
}
