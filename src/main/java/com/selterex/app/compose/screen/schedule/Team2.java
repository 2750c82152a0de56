/*
 * Immutable description of one side of a game, as held in Game2's homeTeam and awayTeam. It has a
 * TeamName, record, score, rank and logoResource, plus isFavorite, isWinner, hasPossession and
 * temporary flags. score and logoResource are boxed Integers, so either may be null. hashCode
 * dereferences only teamName without a null test, and equals and toString follow the constructor's
 * field order.
 */
package com.selterex.app.compose.screen.schedule;

import com.selterex.app.model.TeamName;
import unnamed.ComposeNodeUtils;
import util.Checks;

public final class Team2 {

    public final TeamName teamName;

    public final String record;

    public final Integer score;
    public final boolean isFavorite;

    public final String rank;
    public final boolean isWinner;
    public final boolean hasPossession;

    public final Integer logoResource;
    public final boolean temporary;

    /**
     * No checks are made; every argument is stored as given.
     */
    public Team2(TeamName teamName, String record, Integer score, boolean isFavorite, String rank, boolean isWinner, boolean hasPossession, Integer logoResource, boolean temporary) {
        this.teamName = teamName;
        this.record = record;
        this.score = score;
        this.isFavorite = isFavorite;
        this.rank = rank;
        this.isWinner = isWinner;
        this.hasPossession = hasPossession;
        this.logoResource = logoResource;
        this.temporary = temporary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Team2)) {
            return false;
        }
        Team2 team2 = (Team2) o;
        // Object fields, including the boxed score and logoResource, compare through Checks.equal
        // rather than ==. The four flags compare with ==.
        return Checks.equal(this.teamName, team2.teamName) && Checks.equal(this.record, team2.record) && Checks.equal(this.score, team2.score) && this.isFavorite == team2.isFavorite && Checks.equal(this.rank, team2.rank) && this.isWinner == team2.isWinner && this.hasPossession == team2.hasPossession && Checks.equal(this.logoResource, team2.logoResource) && this.temporary == team2.temporary;
    }

    @Override
    public final int hashCode() {
        // Fields enter in declaration order, each step multiplying by 31. A null record, score,
        // rank or logoResource contributes 0, and the flags are folded in through
        // ComposeNodeUtils.combine.
        int result = this.teamName.hashCode() * 31;
        String record = this.record;
        result = (result + (record == null ? 0 : record.hashCode())) * 31;
        Integer score = this.score;
        result = ComposeNodeUtils.combine(this.isFavorite, (result + (score == null ? 0 : score.hashCode())) * 31, 31);
        String rank = this.rank;
        // isWinner is combined before hasPossession, matching their order in equals and toString.
        result = ComposeNodeUtils.combine(this.hasPossession, ComposeNodeUtils.combine(this.isWinner, (result + (rank == null ? 0 : rank.hashCode())) * 31, 31), 31);
        Integer logoResource = this.logoResource;
        // temporary is added last through Boolean.hashCode, with no multiply after it.
        return Boolean.hashCode(this.temporary) + ((result + (logoResource != null ? logoResource.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Team(", not the class name. toString closes through
        // ComposeNodeUtils.finishBoolean with temporary and ")".
        StringBuilder sbO = new StringBuilder("Team(teamName=").append(this.teamName).append(", record=");
        sbO.append(this.record);
        sbO.append(", score=");
        sbO.append(this.score);
        sbO.append(", isFavorite=");
        sbO.append(this.isFavorite);
        sbO.append(", rank=");
        sbO.append(this.rank);
        sbO.append(", isWinner=");
        sbO.append(this.isWinner);
        sbO.append(", hasPossession=");
        sbO.append(this.hasPossession);
        sbO.append(", logoResource=");
        sbO.append(this.logoResource);
        sbO.append(", temporary=");
        return ComposeNodeUtils.finishBoolean(sbO, this.temporary, ")");
    }
}
