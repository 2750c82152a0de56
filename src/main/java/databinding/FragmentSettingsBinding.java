/*
 * Binds the settings screen from any root view: the constructor fills one ViewGroup field,
 * twenty-one View fields and twelve TextView fields, each from the id spelled exactly like the
 * field, and getRoot returns the root uncast.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sports.schedules.college.basketball.ncaa.R;

/** View binding of layout/fragment_settings.xml: the rows and values SettingsFragment reads (the fields keep the code's names). */
public final class FragmentSettingsBinding {
    private final View rootView;
    /**
     * Some names differ only by case, such as c and C or h and H, and each maps to its own id.
     */
    public final ViewGroup z;
    public final View m;
    public final View a;
    public final View C;
    public final View g;
    public final View e;
    public final View k;
    public final View i;
    public final View p;
    public final View E;
    public final View t;
    public final View o;
    public final View G;
    public final View w;
    public final View y;
    public final View c;
    public final View d;
    public final View v;
    public final View r;
    public final View A;
    public final View s;
    public final View B;
    public final TextView n;
    public final TextView b;
    public final TextView D;
    public final TextView h;
    public final TextView f;
    public final TextView l;
    public final TextView j;
    public final TextView q;
    public final TextView F;
    public final TextView u;
    public final TextView x;
    public final TextView H;

    private FragmentSettingsBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup returns null when its id is absent, leaving that field null; the View fields
        // accept any view type, while z throws ClassCastException unless its view is a ViewGroup.
        z = rootView.findViewById(R.id.z);
        m = rootView.findViewById(R.id.m);
        a = rootView.findViewById(R.id.a);
        C = rootView.findViewById(R.id.C);
        g = rootView.findViewById(R.id.g);
        e = rootView.findViewById(R.id.e);
        k = rootView.findViewById(R.id.k);
        i = rootView.findViewById(R.id.i);
        p = rootView.findViewById(R.id.p);
        E = rootView.findViewById(R.id.E);
        t = rootView.findViewById(R.id.t);
        o = rootView.findViewById(R.id.o);
        G = rootView.findViewById(R.id.G);
        w = rootView.findViewById(R.id.w);
        y = rootView.findViewById(R.id.y);
        c = rootView.findViewById(R.id.c);
        d = rootView.findViewById(R.id.d);
        v = rootView.findViewById(R.id.v);
        r = rootView.findViewById(R.id.r);
        A = rootView.findViewById(R.id.A);
        s = rootView.findViewById(R.id.s);
        B = rootView.findViewById(R.id.B);
        // From here on the fields are TextView lookups, so each of these ids must name a text view
        // in the layout or the assignment throws ClassCastException.
        n = rootView.findViewById(R.id.n);
        b = rootView.findViewById(R.id.b);
        D = rootView.findViewById(R.id.D);
        h = rootView.findViewById(R.id.h);
        f = rootView.findViewById(R.id.f);
        l = rootView.findViewById(R.id.l);
        j = rootView.findViewById(R.id.j);
        q = rootView.findViewById(R.id.q);
        F = rootView.findViewById(R.id.F);
        u = rootView.findViewById(R.id.u);
        x = rootView.findViewById(R.id.x);
        H = rootView.findViewById(R.id.H);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding bind(View rootView) {
        // No cast or check runs on the root, so any view can be bound.
        return new FragmentSettingsBinding(rootView);
    }
}
