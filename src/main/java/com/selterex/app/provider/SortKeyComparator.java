/*
 * Orders teams first by a keyed delegate comparator and then, on a tie, by a value that a selector
 * draws from each team. kind picks how that value is compared: kind 0 expects a TeamLabel, and any
 * other kind expects a Comparable.
 */
package com.selterex.app.provider;

import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.model.TeamLabel;
import com.selterex.domain.model.team.Team;

import java.util.Comparator;

import functions.UnaryFunction;
import app.motion.KeyedComparator;

public final class SortKeyComparator implements Comparator {
    public final int kind;
    public final Comparator delegate;
    public final UnaryFunction selector;

    /**
     * The KeyedComparator is stored as a plain Comparator, so only its compare method is used.
     */
    public SortKeyComparator(KeyedComparator keyed, UnaryFunction selector, int kind) {
        this.kind = kind;
        this.delegate = keyed;
        this.selector = selector;
    }

    // Ties of the delegate are broken by the selected value; kind 0 selects a label and compares its text.
    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        UnaryFunction selector = this.selector;
        Comparator delegate = this.delegate;
        switch (kind) {
            case 0: {
                // Arguments are cast to Team only after the delegate returns 0, so a tie between
                // non-Team objects throws ClassCastException here.
                int compare = delegate.compare(a, b);
                if (compare != 0) {
                    return compare;
                }
                return MenuScreenKt.compareNullable(((TeamLabel) selector.invoke((Team) a)).text(false), ((TeamLabel) selector.invoke((Team) b)).text(false));
            }
            default: {
                int compare = delegate.compare(a, b);
                if (compare != 0) {
                    return compare;
                }
                // The selector runs again on every tie, and nothing is cached; a result that is
                // not Comparable throws ClassCastException.
                return MenuScreenKt.compareNullable((Comparable) selector.invoke((Team) a), (Comparable) selector.invoke((Team) b));
            }
        }
    }
}
