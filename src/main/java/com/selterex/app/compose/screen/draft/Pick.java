/*
 * One draft slot, holding a team id and name, an optional logo resource, an optional fromTeamName,
 * the round, the pick within the round, the overall pick number, a pickIsIn flag, optional time
 * remaining and an optional Player2. The key is built once in the constructor from overallPick.
 * equals and hashCode compare every other field.
 */
package com.selterex.app.compose.screen.draft;

import androidx.compose.foundation.text.i0_2;

import checks.Checks;

import unnamed.ComposeNodeUtils;

public final class Pick
implements com.selterex.app.compose.screen.draft.DraftItem {

    public final int teamId;

    public final String teamName;

    public final Integer teamLogoResource;

    public final String fromTeamName;

    public final int round;

    public final int roundPick;
    public final int overallPick;
    public final boolean pickIsIn;
    public final Integer timeRemaining;
    public final Player2 player;
    /**
     * Derived only from overallPick, which equals does compare, so two equal picks always have
     * equal keys. The key is therefore left out of equals, hashCode and toString.
     */
    public final String key;

    public Pick(int teamId, String teamName, Integer teamLogoResource, String fromTeamName, int round, int roundPick, int overallPick, boolean pickIsIn, Integer timeRemaining, Player2 player) {
        // teamName is the only argument checked for null. Every other reference argument may be
        // null, and hashCode and equals handle that.
        Checks.checkNotNullParameter(teamName, "teamName");
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogoResource = teamLogoResource;
        this.fromTeamName = fromTeamName;
        this.round = round;
        this.roundPick = roundPick;
        this.overallPick = overallPick;
        this.pickIsIn = pickIsIn;
        this.timeRemaining = timeRemaining;
        this.player = player;
        // Combines the prefix "pick-" with overallPick through ComposeNodeUtils.concatInt. Round
        // uses the prefix "round-" in the same way.
        this.key = ComposeNodeUtils.concatInt("pick-", overallPick);
    }

    @Override
    public final String toString() {
        return "Pick(teamId=" + this.teamId + ", teamName=" + this.teamName + ", teamLogoResource=" + this.teamLogoResource + ", fromTeamName=" + this.fromTeamName + ", round=" + this.round + ", roundPick=" + this.roundPick + ", overallPick=" + this.overallPick + ", pickIsIn=" + this.pickIsIn + ", timeRemaining=" + this.timeRemaining + ", player=" + this.player + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all ten fields in declaration order with multiplier 31. Each null Integer, String
        // or Player2 contributes 0, and the int and boolean fields go through the ComposeNodeUtils
        // helpers. The player hash is added last without a multiply.
        int result = Integer.hashCode(this.teamId) * 31;
        result = i0_2.c(this.teamName, result, 31);
        result = (result + (this.teamLogoResource == null ? 0 : this.teamLogoResource.hashCode())) * 31;
        result = (result + (this.fromTeamName == null ? 0 : this.fromTeamName.hashCode())) * 31;
        result = ComposeNodeUtils.combineIntHash(this.round, result, 31);
        result = ComposeNodeUtils.combineIntHash(this.roundPick, result, 31);
        result = ComposeNodeUtils.combineIntHash(this.overallPick, result, 31);
        result = ComposeNodeUtils.combineBooleanHash(this.pickIsIn, result, 31);
        result = (result + (this.timeRemaining == null ? 0 : this.timeRemaining.hashCode())) * 31;
        return result + (this.player == null ? 0 : this.player.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Pick)) {
            return false;
        }
        Pick pick2 = (Pick) object;
        // The cheap int comparison on teamId runs first. The rest follow declaration order and
        // stop at the first mismatch.
        if (this.teamId != pick2.teamId) {
            return false;
        }
        if (!Checks.areEqual(this.teamName, pick2.teamName)) {
            return false;
        }
        if (!Checks.areEqual(this.teamLogoResource, pick2.teamLogoResource)) {
            return false;
        }
        if (!Checks.areEqual(this.fromTeamName, pick2.fromTeamName)) {
            return false;
        }
        if (this.round != pick2.round) {
            return false;
        }
        if (this.roundPick != pick2.roundPick) {
            return false;
        }
        if (this.overallPick != pick2.overallPick) {
            return false;
        }
        if (this.pickIsIn != pick2.pickIsIn) {
            return false;
        }
        if (!Checks.areEqual(this.timeRemaining, pick2.timeRemaining)) {
            return false;
        }
        return Checks.areEqual(this.player, pick2.player);
    }
}
