/*
 * GameStatus2 variant, printed as Live. It holds four strings that may each be null and a
 * centerStatus flag. equals, hashCode and toString all visit them in the order status, highlight,
 * downAndDistance, onTheYardLine, centerStatus.
 */
package com.selterex.app.compose.screen.schedule;

import unnamed.ComposeNodeUtils;
import util.Checks;

public final class LiveStatus2 implements GameStatus2 {

    public final String status;

    public final String highlight;

    public final String downAndDistance;

    public final String onTheYardLine;
    public final boolean centerStatus;

    /**
     * The parameter order differs from the field order. centerStatus comes first here but last
     * everywhere else, so positional callers must pass the flag first.
     */
    public LiveStatus2(boolean centerStatus, String status, String highlight, String downAndDistance, String onTheYardLine) {
        this.status = status;
        this.highlight = highlight;
        this.downAndDistance = downAndDistance;
        this.onTheYardLine = onTheYardLine;
        this.centerStatus = centerStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveStatus2)) {
            return false;
        }
        LiveStatus2 liveStatus2 = (LiveStatus2) o;
        // The four strings compare through Checks.equal, and centerStatus compares with ==.
        return Checks.equal(this.status, liveStatus2.status) && Checks.equal(this.highlight, liveStatus2.highlight) && Checks.equal(this.downAndDistance, liveStatus2.downAndDistance) && Checks.equal(this.onTheYardLine, liveStatus2.onTheYardLine) && this.centerStatus == liveStatus2.centerStatus;
    }

    @Override
    public final int hashCode() {
        String status = this.status;
        // Each null string contributes 0, and the total is multiplied by 31 after each string.
        // Boolean.hashCode(centerStatus) is added last. Example: all strings null and centerStatus
        // true gives 0, 0, 0, 0, then 0 + 1231 = 1231.
        int result = (status == null ? 0 : status.hashCode()) * 31;
        String highlight = this.highlight;
        result = (result + (highlight == null ? 0 : highlight.hashCode())) * 31;
        String downAndDistance = this.downAndDistance;
        result = (result + (downAndDistance == null ? 0 : downAndDistance.hashCode())) * 31;
        String onTheYardLine = this.onTheYardLine;
        return Boolean.hashCode(this.centerStatus) + ((result + (onTheYardLine != null ? onTheYardLine.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbO = new StringBuilder("Live(status=").append(this.status).append(", highlight=").append(this.highlight)
                .append(", downAndDistance=").append(this.downAndDistance).append(", onTheYardLine=").append(this.onTheYardLine)
                .append(", centerStatus=");
        return ComposeNodeUtils.finishBoolean(sbO, this.centerStatus, ")");
    }
}
