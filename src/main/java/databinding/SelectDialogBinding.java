/*
 * Binds the select dialog's LinearLayout root to its title text and option RecyclerView; inflate
 * builds the layout without a parent and hands it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/dialog_select.xml: SelectDialog's title and option list. */
public final class SelectDialogBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView recyclerView;

    private SelectDialogBinding(LinearLayout rootView, TextView title, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_* attributes in dialog_select are not applied.
     */
    public static SelectDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_select, null, false));
    }

    /**
     * Unchecked lookups: an absent id leaves its field null.
     */
    public static SelectDialogBinding bind(View rootView) {
        return new SelectDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.recyclerView));
    }
}
