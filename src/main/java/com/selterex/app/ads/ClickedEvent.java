/*
 * A stateless singleton load state: every ClickedEvent equals every other, hashCode returns one
 * constant to match, and toString gives "Clicked".
 */
package com.selterex.app.ads;

public final class ClickedEvent implements AdLoadState {
    public static final ClickedEvent INSTANCE = new ClickedEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickedEvent)) {
            return false;
        }
        ClickedEvent other = (ClickedEvent) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 285346282;
    }

    @Override
    public final String toString() {
        return "Clicked";
    }
}
