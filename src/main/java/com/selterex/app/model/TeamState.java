/*
 * One team's state in a game header: an optional id, display info, an optional score and whether
 * the team has football possession. Equality and hash cover all four fields.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;

public final class TeamState {
    public final Integer id;
    public final TeamInfo info;
    public final Integer score;
    public final boolean footballPossession;

    /**
     * Nothing is null-checked here, but hashCode calls info.hashCode, so info must be non-null
     * before hashing. id and score may be null.
     */
    public TeamState(Integer id, TeamInfo info, Integer score, boolean footballPossession) {
        this.id = id;
        this.info = info;
        this.score = score;
        this.footballPossession = footballPossession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamState)) {
            return false;
        }
        TeamState teamState = (TeamState) obj;
        return KotlinSupport.areEqual(this.id, teamState.id) && KotlinSupport.areEqual(this.info, teamState.info) && KotlinSupport.areEqual(this.score, teamState.score) && this.footballPossession == teamState.footballPossession;
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Chains the id hash (0 when null), the info hash and the score hash with multiplier 31,
        // then adds the possession flag's Boolean hash.
        int hashCode = (this.info.hashCode() + ((num == null ? 0 : num.hashCode()) * 31)) * 31;
        Integer num2 = this.score;
        return Boolean.hashCode(this.footballPossession) + ((hashCode + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Text form: Team(id=…, info=…, score=…, footballPossession=…).
        return "Team(id=" + this.id + ", info=" + this.info + ", score=" + this.score + ", footballPossession=" + this.footballPossession + ")";
    }
}
