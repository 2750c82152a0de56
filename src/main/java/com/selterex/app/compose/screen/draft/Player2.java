/*
 * Player details held as eight strings, all passed through unchecked. hashCode dereferences name,
 * so name must be non-null, while the other seven fields may be null and hash as 0. toString
 * labels the value "Player" instead of the class name.
 */
package com.selterex.app.compose.screen.draft;

import checks.Checks;

public final class Player2 {

    public final String name;

    public final String position;

    public final String school;

    public final String headshotUrl;

    public final String height;

    public final String weight;

    public final String homeTown;

    public final String collegeYear;

    /**
     * No null checks are made here. A null name only fails later, when hashCode is called.
     */
    public Player2(String name, String position, String school, String headshotUrl, String height, String weight, String homeTown, String collegeYear) {
        this.name = name;
        this.position = position;
        this.school = school;
        this.headshotUrl = headshotUrl;
        this.height = height;
        this.weight = weight;
        this.homeTown = homeTown;
        this.collegeYear = collegeYear;
    }

    @Override
    public final String toString() {
        // The label printed is "Player(", so log output does not match the class name Player2.
        return "Player(name=" + this.name + ", position=" + this.position + ", school=" + this.school + ", headshotUrl=" + this.headshotUrl + ", height=" + this.height + ", weight=" + this.weight + ", homeTown=" + this.homeTown + ", collegeYear=" + this.collegeYear + ")";
    }

    @Override
    public final int hashCode() {
        // Example: when only name is set, each of the seven null fields adds 0 and then multiplies
        // by 31 except the last, so the result is name.hashCode() * 31^7, which wraps around in
        // int arithmetic.
        int result = this.name.hashCode();
        result = (result * 31 + (this.position == null ? 0 : this.position.hashCode())) * 31;
        result = (result + (this.school == null ? 0 : this.school.hashCode())) * 31;
        result = (result + (this.headshotUrl == null ? 0 : this.headshotUrl.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.weight == null ? 0 : this.weight.hashCode())) * 31;
        result = (result + (this.homeTown == null ? 0 : this.homeTown.hashCode())) * 31;
        return result + (this.collegeYear == null ? 0 : this.collegeYear.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Player2)) {
            return false;
        }
        Player2 player2 = (Player2) object;
        // Checks.areEqual is used for every field, including name, so equals does not throw on
        // null fields even though hashCode would.
        if (!Checks.areEqual(this.name, player2.name)) {
            return false;
        }
        if (!Checks.areEqual(this.position, player2.position)) {
            return false;
        }
        if (!Checks.areEqual(this.school, player2.school)) {
            return false;
        }
        if (!Checks.areEqual(this.headshotUrl, player2.headshotUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.height, player2.height)) {
            return false;
        }
        if (!Checks.areEqual(this.weight, player2.weight)) {
            return false;
        }
        if (!Checks.areEqual(this.homeTown, player2.homeTown)) {
            return false;
        }
        return Checks.areEqual(this.collegeYear, player2.collegeYear);
    }
}
