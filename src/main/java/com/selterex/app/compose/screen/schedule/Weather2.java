/*
 * Immutable pair of a temperature string and an Integer icon, held by BottomState as its weather.
 */
package com.selterex.app.compose.screen.schedule;

import util.Checks;

public final class Weather2 {

    public final String temperature;

    public final Integer icon;

    public Weather2(String temperature, Integer icon) {
        this.temperature = temperature;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Weather2)) {
            return false;
        }
        Weather2 weather = (Weather2) o;
        // Both fields compare through Checks.equal.
        return Checks.equal(this.temperature, weather.temperature) && Checks.equal(this.icon, weather.icon);
    }

    @Override
    public final int hashCode() {
        // Computes 31*temperature.hashCode() plus the hash of icon, with icon counting as 0 when
        // null.
        int result = this.temperature.hashCode() * 31;
        Integer icon = this.icon;
        return result + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        return "Weather(temperature=" + this.temperature + ", icon=" + this.icon + ")";
    }
}
