/*
 * Immutable holder for the current pitcher, batter and on-deck batter, each optional. Its key is
 * always the constant "plate", so every instance has the same key, and equality rests on the three
 * held objects and their own equals.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlateInfo implements KeyedItem {

    @NotNull
    public final String key;

    @Nullable
    public final BatterStats2 batter;

    @Nullable
    public final BatterStats2 onDeck;

    @Nullable
    public final Pitcher2 pitcher;

    public PlateInfo(
        @Nullable Pitcher2 pitcher,
        @Nullable BatterStats2 batter,
        @Nullable BatterStats2 onDeck)
    {
        // Fixed key: any two PlateInfo instances return the same getKey, whatever they hold.
        this.key = "plate";
        this.pitcher = pitcher;
        this.batter = batter;
        this.onDeck = onDeck;
    }

    /**
     * The key comparison always passes between two PlateInfo instances, so the result depends on
     * the pitcher, batter and onDeck comparisons.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlateInfo)) return false;
        PlateInfo plateInfo = (PlateInfo) o;
        if (!Intrinsics.areEqual(key, plateInfo.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(pitcher, plateInfo.pitcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(batter, plateInfo.batter)) {
            return false;
        }
        if (!Intrinsics.areEqual(onDeck, plateInfo.onDeck)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the hash of "plate" and folds in the three members, with null members counted as
     * 0.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (pitcher == null ? 0 : pitcher.hashCode());
        result = 31 * result + (batter == null ? 0 : batter.hashCode());
        result = 31 * result + (onDeck == null ? 0 : onDeck.hashCode());

        return result;
    }

    @Override
    public java.lang.String toString() {
        return "PlateInfo(key=" + this.key + ", pitcher=" + this.pitcher + ", batter=" + this.batter + ", onDeck=" + this.onDeck + ")";
    }

    @Override // KeyedItem
    public String getKey() {
        return key;
    }
}
