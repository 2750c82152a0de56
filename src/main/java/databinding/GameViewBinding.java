/*
 * Looks up every view GameView reads from the view_game layout once, in the constructor, and keeps
 * them in public fields; bind is the only way in, taking a root the caller has already inflated.
 * The root is kept as a plain View with no cast, so bind accepts any view and getRoot returns it
 * unchanged.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/view_game.xml: the views GameView reads. */
public final class GameViewBinding {
    /**
     * Private, unlike the view fields, so callers read the root only through getRoot.
     */
    private final View rootView;
    public final View backgroundView;
    /**
     * The two stub fields hold the ViewStubs found at bind time, not the views they inflate into.
     */
    public final ViewStub footballFieldStub;
    public final ViewStub baseballFieldStub;
    public final ImageView alarmImage;
    public final TextView rightStatusTextView;
    public final View bottomStatusLayout;
    public final TextView bottomStatusTextView;
    public final TextView homeScoreView;
    public final TextView awayScoreView;
    public final View homeTriangleView;
    public final View awayTriangleView;
    public final View channelLayout;
    public final TextView tvTextView;
    public final TextView radioTextView;
    public final TextView homeNameView;
    public final TextView awayNameView;
    public final TextView timeView;

    /**
     * No lookup is checked: an id absent under rootView leaves its field null, and a view of the
     * wrong type throws ClassCastException at the assignment.
     */
    private GameViewBinding(View rootView) {
        this.rootView = rootView;
        backgroundView = rootView.findViewById(R.id.backgroundView);
        footballFieldStub = rootView.findViewById(R.id.footballFieldStub);
        baseballFieldStub = rootView.findViewById(R.id.baseballFieldStub);
        alarmImage = rootView.findViewById(R.id.alarmImage);
        rightStatusTextView = rootView.findViewById(R.id.rightStatusTextView);
        bottomStatusLayout = rootView.findViewById(R.id.bottomStatusLayout);
        bottomStatusTextView = rootView.findViewById(R.id.bottomStatusTextView);
        homeScoreView = rootView.findViewById(R.id.homeScoreView);
        awayScoreView = rootView.findViewById(R.id.awayScoreView);
        homeTriangleView = rootView.findViewById(R.id.homeTriangleView);
        awayTriangleView = rootView.findViewById(R.id.awayTriangleView);
        channelLayout = rootView.findViewById(R.id.channelLayout);
        tvTextView = rootView.findViewById(R.id.tvTextView);
        radioTextView = rootView.findViewById(R.id.radioTextView);
        homeNameView = rootView.findViewById(R.id.homeNameView);
        awayNameView = rootView.findViewById(R.id.awayNameView);
        timeView = rootView.findViewById(R.id.timeView);
    }

    public View getRoot() {
        return rootView;
    }

    public static GameViewBinding bind(View rootView) {
        return new GameViewBinding(rootView);
    }
}
