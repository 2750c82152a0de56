/*
 * Pairs a navigation Destination with a builder callback, as a value type whose equality and hash
 * depend on both fields.
 */
package com.selterex.app.provider;

import callbacks.AdEventCallback;

import com.selterex.app.compose.navigation.Destination;

import runtime.KotlinHelpers;

public final class ScreenNavigation {
    public final Destination screen;
    public final AdEventCallback builder;

    /**
     * Both arguments are rejected when null, which keeps hashCode and toString free of null
     * handling.
     */
    public ScreenNavigation(Destination screen, AdEventCallback builder) {
        KotlinHelpers.checkParameter(screen, "screen");
        KotlinHelpers.checkParameter(builder, "builder");
        this.screen = screen;
        this.builder = builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenNavigation)) {
            return false;
        }
        ScreenNavigation that = (ScreenNavigation)o;
        // The builder callback is compared through its own equals, so two instances are equal only
        // if their callbacks are.
        return KotlinHelpers.areEqual(screen, that.screen) && KotlinHelpers.areEqual(builder, that.builder);
    }

    @Override
    public int hashCode() {
        int result = screen.hashCode();
        // Combines the two hashes in the usual 31-multiplier way, matching the fields that equals
        // compares.
        result = 31 * result + builder.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ScreenNavigation(screen=" + screen + ", builder=" + builder + ")";
    }
}
