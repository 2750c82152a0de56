/*
 * Binds the notification settings layout: a header text, a set of SwitchCompat toggles, several
 * with a border view, a start-time wheel inside a time layout, and four buttons. inflate creates
 * the layout with no parent and passes it to bind, which casts the root and has the constructor
 * look up every child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.aigestudio.wheelpicker.WheelPicker;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/notification.xml: NotificationActivity's header, alert switches, start-time wheel and buttons. */
public final class NotificationBinding {
    /**
     * Public, and also returned by getRoot.
     */
    public final LinearLayout rootView;
    public final TextView headerText;
    public final SwitchCompat gameStartSwitch;
    /**
     * The border views pair with switches by name: gameStartBorder, pushScoreBorder,
     * pushCloseGameBorder and pushRedzoneBorder; switchPeriodEnd, switchOvertime and switchGameEnd
     * have none.
     */
    public final View gameStartBorder;
    public final TextView changeTimeLink;
    public final LinearLayout timeLayout;
    /**
     * WheelPicker is a third-party widget; the layout must use that class at startTimeWheel or the
     * assignment throws ClassCastException.
     */
    public final WheelPicker startTimeWheel;
    public final SwitchCompat switchScore;
    public final View pushScoreBorder;
    public final SwitchCompat switchPeriodEnd;
    public final SwitchCompat switchOvertime;
    public final SwitchCompat switchCloseGame;
    public final View pushCloseGameBorder;
    public final SwitchCompat switchRedZone;
    public final View pushRedzoneBorder;
    public final SwitchCompat switchGameEnd;
    public final Button selectAllButton;
    public final Button clearButton;
    public final Button backButton;
    public final Button saveButton;

    /**
     * All nineteen lookups run beneath the LinearLayout root without checks, so an id absent from
     * the layout leaves its field null.
     */
    private NotificationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.headerText = rootView.findViewById(R.id.headerText);
        this.gameStartSwitch = rootView.findViewById(R.id.gameStartSwitch);
        this.gameStartBorder = rootView.findViewById(R.id.gameStartBorder);
        this.changeTimeLink = rootView.findViewById(R.id.changeTimeLink);
        this.timeLayout = rootView.findViewById(R.id.timeLayout);
        this.startTimeWheel = rootView.findViewById(R.id.startTimeWheel);
        this.switchScore = rootView.findViewById(R.id.switchScore);
        this.pushScoreBorder = rootView.findViewById(R.id.pushScoreBorder);
        this.switchPeriodEnd = rootView.findViewById(R.id.switchPeriodEnd);
        this.switchOvertime = rootView.findViewById(R.id.switchOvertime);
        this.switchCloseGame = rootView.findViewById(R.id.switchCloseGame);
        this.pushCloseGameBorder = rootView.findViewById(R.id.pushCloseGameBorder);
        this.switchRedZone = rootView.findViewById(R.id.switchRedZone);
        this.pushRedzoneBorder = rootView.findViewById(R.id.pushRedzoneBorder);
        this.switchGameEnd = rootView.findViewById(R.id.switchGameEnd);
        this.selectAllButton = rootView.findViewById(R.id.selectAllButton);
        this.clearButton = rootView.findViewById(R.id.clearButton);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.saveButton = rootView.findViewById(R.id.saveButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_* attributes from notification.xml are not applied, so
     * the root gets no layout params until it is added somewhere.
     */
    public static NotificationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.notification, null, false));
    }

    /**
     * Throws ClassCastException if the root is not a LinearLayout.
     */
    public static NotificationBinding bind(View rootView) {
        return new NotificationBinding((LinearLayout) rootView);
    }
}
