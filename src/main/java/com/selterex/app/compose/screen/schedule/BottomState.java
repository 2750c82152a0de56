/*
 * Immutable holder of the seven values that Game2 keeps as its bottomState: a FootballFieldState,
 * status text with a liveStatus flag, highlight, tv and radio strings, and a Weather2. Every
 * object field may be null. equals, hashCode and toString each handle null and visit the fields in
 * declaration order.
 */
package com.selterex.app.compose.screen.schedule;

import app.ui.state.FootballFieldState;
import unnamed.ComposeNodeUtils;
import util.Checks;

public final class BottomState {

    public final FootballFieldState footballFieldState;

    public final String status;
    public final boolean liveStatus;

    public final String highlight;

    public final String tv;

    public final String radio;

    public final Weather2 weather;

    /**
     * No checks are made: every argument is stored as given, so any object field may be null.
     */
    public BottomState(FootballFieldState footballFieldState, String status, boolean liveStatus, String highlight, String tv, String radio, Weather2 weather) {
        this.footballFieldState = footballFieldState;
        this.status = status;
        this.liveStatus = liveStatus;
        this.highlight = highlight;
        this.tv = tv;
        this.radio = radio;
        this.weather = weather;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomState)) {
            return false;
        }
        BottomState bottomState = (BottomState) o;
        // The six object fields compare through Checks.equal. liveStatus, the only primitive,
        // compares with ==.
        return Checks.equal(this.footballFieldState, bottomState.footballFieldState) && Checks.equal(this.status, bottomState.status) && this.liveStatus == bottomState.liveStatus && Checks.equal(this.highlight, bottomState.highlight) && Checks.equal(this.tv, bottomState.tv) && Checks.equal(this.radio, bottomState.radio) && Checks.equal(this.weather, bottomState.weather);
    }

    @Override
    public final int hashCode() {
        FootballFieldState footballFieldState = this.footballFieldState;
        // Each nullable field contributes 0 when null, and the running total is multiplied by 31
        // before the next field is added. liveStatus enters through ComposeNodeUtils.combine at
        // its place in the order. weather is added last with no trailing multiply.
        int result = (footballFieldState == null ? 0 : footballFieldState.hashCode()) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = ComposeNodeUtils.combine(this.liveStatus, result, 31);
        String highlight = this.highlight;
        result = (result + (highlight == null ? 0 : highlight.hashCode())) * 31;
        String tv = this.tv;
        result = (result + (tv == null ? 0 : tv.hashCode())) * 31;
        String radio = this.radio;
        result = (result + (radio == null ? 0 : radio.hashCode())) * 31;
        Weather2 weather = this.weather;
        return result + (weather != null ? weather.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BottomState(footballFieldState=" + this.footballFieldState + ", status=" + this.status + ", liveStatus=" + this.liveStatus + ", highlight=" + this.highlight + ", tv=" + this.tv + ", radio=" + this.radio + ", weather=" + this.weather + ")";
    }
}
