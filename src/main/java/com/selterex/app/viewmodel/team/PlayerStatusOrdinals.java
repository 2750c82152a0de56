/*
 * Builds, once at class initialization, a table from each PlayerStatus constant's ordinal to a
 * fixed case number from 1 to 9. A switch over a status can then index this table by ordinal.
 * Because the table reads ordinal() at runtime, case numbers stay tied to constant names even if
 * the enum's order changes.
 */
package com.selterex.app.viewmodel.team;

import com.selterex.domain.model.player.PlayerStatus;

public abstract class PlayerStatusOrdinals {
    public static final int[] $SwitchMap$com$selterex$domain$model$player$PlayerStatus;

    static {
        // The array is sized by the enum's runtime constant count. Any slot not assigned below
        // keeps 0, which matches no case number.
        int[] mapping = new int[PlayerStatus.values().length];
        try {
            // Each assignment is guarded on its own. If a constant is missing at runtime, the
            // NoSuchFieldError is swallowed and the remaining constants still get their numbers.
            mapping[PlayerStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.UnsignedDraftPick.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.Suspended.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.InjuredReserve.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.PhysicallyUnableToPerform.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.NonFootballRelatedInjury.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.Retired.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.Exempt.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.PracticeSquad.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been filled.
        $SwitchMap$com$selterex$domain$model$player$PlayerStatus = mapping;
    }
}
