/*
 * Immutable value describing one calendar day cell. It holds an optional day number, several
 * optional texts, a result color, a multiple-games flag and a list of game ids. Any reference
 * field may be null, and the constructor's bit mask lets callers leave arguments at their
 * defaults. equals, hashCode and toString cover all nine fields in declaration order.
 */
package com.selterex.app.compose.screen.team.schedule;

import androidx.compose.ui.graphics.r_2;
import unnamed.ComposeNodeUtils;

public final class DayState {

    public final Integer dayOfMonth;

    public final String topRightText;

    public final String text;

    public final String time;

    public final String result;

    public final String score;

    public final r_2 resultColor;
    public final boolean multipleGames;

    public final kotlinx.collections.immutable.ImmutableList gameIds;

    // Each set bit of mask replaces the matching argument with its default (null or false).
    public DayState(final Integer dayOfMonth, final String topRightText, final String text, final String time, final String result, final String score, final r_2 resultColor, final boolean multipleGames, final kotlinx.collections.immutable.ImmutableList gameIds, final int mask) {
        // Mask bits map in declaration order from 1 up to 256. For example, mask 3 (1|2) nulls
        // dayOfMonth and topRightText, while mask 0 keeps every argument as passed.
        this.dayOfMonth = (mask & 1) != 0 ? null : dayOfMonth;
        this.topRightText = (mask & 2) != 0 ? null : topRightText;
        this.text = (mask & 4) != 0 ? null : text;
        this.time = (mask & 8) != 0 ? null : time;
        this.result = (mask & 16) != 0 ? null : result;
        this.score = (mask & 32) != 0 ? null : score;
        this.resultColor = (mask & 64) != 0 ? null : resultColor;
        // Bit 128 gives false rather than null, since multipleGames is the only primitive field.
        this.multipleGames = (mask & 128) != 0 ? false : multipleGames;
        // Bit 256 is the highest bit read; any higher bits of mask have no effect.
        this.gameIds = (mask & 256) != 0 ? null : gameIds;
    }

    public int hashCode() {
        int hash = (this.dayOfMonth == null ? 0 : this.dayOfMonth.hashCode()) * 31;
        hash = (hash + (this.topRightText == null ? 0 : this.topRightText.hashCode())) * 31;
        hash = (hash + (this.text == null ? 0 : this.text.hashCode())) * 31;
        hash = (hash + (this.time == null ? 0 : this.time.hashCode())) * 31;
        hash = (hash + (this.result == null ? 0 : this.result.hashCode())) * 31;
        hash = (hash + (this.score == null ? 0 : this.score.hashCode())) * 31;
        // resultColor contributes Long.hashCode of its field a, or 0 when null.
        hash = (hash + (this.resultColor == null ? 0 : Long.hashCode(this.resultColor.a))) * 31;
        // multipleGames goes through ComposeNodeUtils.hashBoolean with the running hash and
        // multiplier 31; gameIds is added last without a further multiply.
        hash = ComposeNodeUtils.hashBoolean(this.multipleGames, hash, 31);
        return hash + (this.gameIds != null ? this.gameIds.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayState)) return false;

        DayState that = (DayState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dayOfMonth, that.dayOfMonth)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topRightText, that.topRightText)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.time, that.time)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.result, that.result)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.score, that.score)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resultColor, that.resultColor)) return false;
        // multipleGames is a primitive, so it is compared with != rather than areEqual.
        if (this.multipleGames != that.multipleGames) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gameIds, that.gameIds)) return false;
        return true;
    }

    public String toString() {
        return "Day(dayOfMonth=" + this.dayOfMonth + ", topRightText=" + this.topRightText + ", text=" + this.text + ", time=" + this.time + ", result=" + this.result + ", score=" + this.score + ", resultColor=" + this.resultColor + ", multipleGames=" + this.multipleGames + ", gameIds=" + this.gameIds + ")";
    }
}
