/*
 * Immutable value holding a title, a non-null list of game-start options with the chosen option,
 * six show* flags, nine has* flags and a showPreviousLink flag, nineteen fields in all. Every
 * field is final. The only way to get a changed version is copy$default, which takes some fields
 * from an existing state and the rest from its arguments or from null/false. equals, hashCode and
 * toString all walk the same nineteen fields in declaration order. getHasAnyNotification
 * summarizes the nine has* flags into one answer.
 */
package com.selterex.app.compose.screen.notification;

import items.BarItemList;
import unnamed.ComposeNodeUtils;
import util.Checks;

public final class NotificationState {

    public final String title;

    /**
     * Checked non-null in the constructor and in copy$default. hashCode calls its hashCode
     * directly, and equals compares it through Checks.equal.
     */
    public final BarItemList gameStartOptions;

    /**
     * The chosen option. equals compares it by reference with ==, not through Checks.equal.
     * hashCode calls gameStartOption.hashCode() directly, so it must be non-null before a state is
     * hashed.
     */
    public final NotificationState$GameStartOption gameStartOption;
    /**
     * The six show* flags are stored, compared and hashed like the other fields. None of them
     * feeds getHasAnyNotification. copy$default resets any show* flag whose mask bit is clear to
     * false.
     */
    public final boolean showScoreToggle;
    public final boolean showPeriodStartToggle;
    public final boolean showPenaltyToggle;
    public final boolean showRedZoneToggle;
    public final boolean showGameStartToggle;
    public final boolean showCloseGameToggle;
    /**
     * The nine has* flags, from hasGameStartNotification through hasRedZoneNotification, are the
     * only fields getHasAnyNotification reads. Each one can be overridden through its own
     * copy$default parameter.
     */
    public final boolean hasGameStartNotification;
    public final boolean hasPeriodStartNotification;
    public final boolean hasScoreNotification;
    public final boolean hasPenaltyNotification;
    public final boolean hasGameEndNotification;
    public final boolean hasPeriodEndNotification;
    public final boolean hasOvertimeNotification;
    public final boolean hasCloseGameNotification;
    public final boolean hasRedZoneNotification;
    /**
     * The last field. hashCode adds it outside the combine chain, equals tests it only after all
     * other fields match, and toString prints it last.
     */
    public final boolean showPreviousLink;

    /**
     * Only title and gameStartOptions are checked here. Every other argument, including
     * gameStartOption, is stored as given.
     */
    public NotificationState(String title, BarItemList gameStartOptions, NotificationState$GameStartOption gameStartOption, boolean showScoreToggle, boolean showPeriodStartToggle, boolean showPenaltyToggle, boolean showRedZoneToggle, boolean showGameStartToggle, boolean showCloseGameToggle, boolean hasGameStartNotification, boolean hasPeriodStartNotification, boolean hasScoreNotification, boolean hasPenaltyNotification, boolean hasGameEndNotification, boolean hasPeriodEndNotification, boolean hasOvertimeNotification, boolean hasCloseGameNotification, boolean hasRedZoneNotification, boolean showPreviousLink) {
        Checks.requireNonNull(title, "title");
        Checks.requireNonNull(gameStartOptions, "gameStartOptions");
        this.title = title;
        this.gameStartOptions = gameStartOptions;
        this.gameStartOption = gameStartOption;
        this.showScoreToggle = showScoreToggle;
        this.showPeriodStartToggle = showPeriodStartToggle;
        this.showPenaltyToggle = showPenaltyToggle;
        this.showRedZoneToggle = showRedZoneToggle;
        this.showGameStartToggle = showGameStartToggle;
        this.showCloseGameToggle = showCloseGameToggle;
        this.hasGameStartNotification = hasGameStartNotification;
        this.hasPeriodStartNotification = hasPeriodStartNotification;
        this.hasScoreNotification = hasScoreNotification;
        this.hasPenaltyNotification = hasPenaltyNotification;
        this.hasGameEndNotification = hasGameEndNotification;
        this.hasPeriodEndNotification = hasPeriodEndNotification;
        this.hasOvertimeNotification = hasOvertimeNotification;
        this.hasCloseGameNotification = hasCloseGameNotification;
        this.hasRedZoneNotification = hasRedZoneNotification;
        this.showPreviousLink = showPreviousLink;
    }

    // Each set bit in mask takes that value from the source state; unset bits use the argument, or null/false
    public static NotificationState copy$default(NotificationState notificationState, NotificationState$GameStartOption gameStartOption, boolean hasGameStartNotification, boolean hasPeriodStartNotification, boolean hasScoreNotification, boolean hasPenaltyNotification, boolean hasGameEndNotification, boolean hasPeriodEndNotification, boolean hasOvertimeNotification, boolean hasCloseGameNotification, boolean hasRedZoneNotification, int mask) {
        // Bits 1, 2 and 4 select title, gameStartOptions and gameStartOption. Bits 8 to 256 select
        // the six show* flags in declaration order, bits 512 to 131072 the nine has* flags, and
        // bit 262144 showPreviousLink. Example: mask 524283 (all nineteen bits except 4) keeps
        // every field of the source and takes only gameStartOption from the argument.
        String title = (mask & 1) != 0 ? notificationState.title : null;
        BarItemList gameStartOptions = (mask & 2) != 0 ? notificationState.gameStartOptions : null;
        if ((mask & 4) != 0) {
            gameStartOption = notificationState.gameStartOption;
        }
        // The show* flags have no parameter of their own, so a clear bit gives false rather than
        // the source value. Callers who want to keep a show* flag must set its bit.
        boolean showScoreToggle = (mask & 8) != 0 ? notificationState.showScoreToggle : false;
        boolean showPeriodStartToggle = (mask & 16) != 0 ? notificationState.showPeriodStartToggle : false;
        boolean showPenaltyToggle = (mask & 32) != 0 ? notificationState.showPenaltyToggle : false;
        boolean showRedZoneToggle = (mask & 64) != 0 ? notificationState.showRedZoneToggle : false;
        boolean showGameStartToggle = (mask & 128) != 0 ? notificationState.showGameStartToggle : false;
        boolean showCloseGameToggle = (mask & 256) != 0 ? notificationState.showCloseGameToggle : false;
        // Each has* flag reuses its parameter variable, so a clear bit leaves the caller's value
        // in place. Example: with bit 2048 clear and hasScoreNotification=true, the copy has score
        // notifications on whatever the source held.
        if ((mask & 512) != 0) {
            hasGameStartNotification = notificationState.hasGameStartNotification;
        }
        if ((mask & 1024) != 0) {
            hasPeriodStartNotification = notificationState.hasPeriodStartNotification;
        }
        if ((mask & 2048) != 0) {
            hasScoreNotification = notificationState.hasScoreNotification;
        }
        if ((mask & 4096) != 0) {
            hasPenaltyNotification = notificationState.hasPenaltyNotification;
        }
        if ((mask & 8192) != 0) {
            hasGameEndNotification = notificationState.hasGameEndNotification;
        }
        if ((mask & 16384) != 0) {
            hasPeriodEndNotification = notificationState.hasPeriodEndNotification;
        }
        if ((mask & 32768) != 0) {
            hasOvertimeNotification = notificationState.hasOvertimeNotification;
        }
        if ((mask & 65536) != 0) {
            hasCloseGameNotification = notificationState.hasCloseGameNotification;
        }
        if ((mask & 131072) != 0) {
            hasRedZoneNotification = notificationState.hasRedZoneNotification;
        }
        // 262144 is 2^18, the highest of the nineteen bits. When it is clear, showPreviousLink
        // becomes false.
        boolean showPreviousLink = (mask & 262144) != 0 ? notificationState.showPreviousLink : false;
        // These checks run after masking. If bit 1 or 2 is clear, or bit 4 is clear and the
        // argument is null, a null value reaches them. This is the only place in the class where
        // gameStartOption is checked.
        Checks.requireNonNull(title, "title");
        Checks.requireNonNull(gameStartOptions, "gameStartOptions");
        Checks.requireNonNull(gameStartOption, "gameStartOption");
        // Builds the result through the public constructor, which checks title and
        // gameStartOptions a second time.
        return new NotificationState(title, gameStartOptions, gameStartOption, showScoreToggle, showPeriodStartToggle, showPenaltyToggle, showRedZoneToggle, showGameStartToggle, showCloseGameToggle, hasGameStartNotification, hasPeriodStartNotification, hasScoreNotification, hasPenaltyNotification, hasGameEndNotification, hasPeriodEndNotification, hasOvertimeNotification, hasCloseGameNotification, hasRedZoneNotification, showPreviousLink);
    }

    /**
     * True when at least one of the nine has* flags is set; the show* flags and showPreviousLink
     * are ignored. The || chain stops at the first true flag. Example: only
     * hasOvertimeNotification true gives true, and all nine false gives false.
     */
    public final boolean getHasAnyNotification() {
        return this.hasGameStartNotification || this.hasScoreNotification || this.hasGameEndNotification || this.hasPeriodEndNotification || this.hasOvertimeNotification || this.hasCloseGameNotification || this.hasRedZoneNotification || this.hasPeriodStartNotification || this.hasPenaltyNotification;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, then hands the builder,
        // showPreviousLink and the closing ")" to ComposeNodeUtils.finishBoolean.
        StringBuilder sbO = new StringBuilder("NotificationState(title=");
        sbO.append(this.title);
        sbO.append(", gameStartOptions=");
        sbO.append(this.gameStartOptions);
        sbO.append(", gameStartOption=");
        sbO.append(this.gameStartOption);
        sbO.append(", showScoreToggle=");
        sbO.append(this.showScoreToggle);
        sbO.append(", showPeriodStartToggle=");
        sbO.append(this.showPeriodStartToggle);
        sbO.append(", showPenaltyToggle=");
        sbO.append(this.showPenaltyToggle);
        sbO.append(", showRedZoneToggle=");
        sbO.append(this.showRedZoneToggle);
        sbO.append(", showGameStartToggle=");
        sbO.append(this.showGameStartToggle);
        sbO.append(", showCloseGameToggle=");
        sbO.append(this.showCloseGameToggle);
        sbO.append(", hasGameStartNotification=");
        sbO.append(this.hasGameStartNotification);
        sbO.append(", hasPeriodStartNotification=");
        sbO.append(this.hasPeriodStartNotification);
        sbO.append(", hasScoreNotification=");
        sbO.append(this.hasScoreNotification);
        sbO.append(", hasPenaltyNotification=");
        sbO.append(this.hasPenaltyNotification);
        sbO.append(", hasGameEndNotification=");
        sbO.append(this.hasGameEndNotification);
        sbO.append(", hasPeriodEndNotification=");
        sbO.append(this.hasPeriodEndNotification);
        sbO.append(", hasOvertimeNotification=");
        sbO.append(this.hasOvertimeNotification);
        sbO.append(", hasCloseGameNotification=");
        sbO.append(this.hasCloseGameNotification);
        sbO.append(", hasRedZoneNotification=");
        sbO.append(this.hasRedZoneNotification);
        sbO.append(", showPreviousLink=");
        return ComposeNodeUtils.finishBoolean(sbO, this.showPreviousLink, ")");
    }

    @Override
    public final int hashCode() {
        // Seeded with 31*title.hashCode(). gameStartOptions and gameStartOption are added next,
        // each followed by a multiply by 31. The fifteen flags then pass through nested
        // ComposeNodeUtils.combine calls with 31, innermost first in declaration order, and
        // Boolean.hashCode(showPreviousLink), 1231 or 1237, is added last. The field set matches
        // the nineteen fields equals compares, and must stay that way.
        return Boolean.hashCode(this.showPreviousLink) + ComposeNodeUtils.combine(this.hasRedZoneNotification, ComposeNodeUtils.combine(this.hasCloseGameNotification, ComposeNodeUtils.combine(this.hasOvertimeNotification, ComposeNodeUtils.combine(this.hasPeriodEndNotification, ComposeNodeUtils.combine(this.hasGameEndNotification, ComposeNodeUtils.combine(this.hasPenaltyNotification, ComposeNodeUtils.combine(this.hasScoreNotification, ComposeNodeUtils.combine(this.hasPeriodStartNotification, ComposeNodeUtils.combine(this.hasGameStartNotification, ComposeNodeUtils.combine(this.showCloseGameToggle, ComposeNodeUtils.combine(this.showGameStartToggle, ComposeNodeUtils.combine(this.showRedZoneToggle, ComposeNodeUtils.combine(this.showPenaltyToggle, ComposeNodeUtils.combine(this.showPeriodStartToggle, ComposeNodeUtils.combine(this.showScoreToggle, (this.gameStartOption.hashCode() + ((this.gameStartOptions.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof NotificationState)) {
            return false;
        }
        NotificationState notificationState = (NotificationState) o;
        // title and gameStartOptions compare through Checks.equal, and gameStartOption and all the
        // flags compare with ==. showPreviousLink is checked last, in the return below, only once
        // every other field has matched.
        if (Checks.equal(this.title, notificationState.title) && Checks.equal(this.gameStartOptions, notificationState.gameStartOptions) && this.gameStartOption == notificationState.gameStartOption && this.showScoreToggle == notificationState.showScoreToggle && this.showPeriodStartToggle == notificationState.showPeriodStartToggle && this.showPenaltyToggle == notificationState.showPenaltyToggle && this.showRedZoneToggle == notificationState.showRedZoneToggle && this.showGameStartToggle == notificationState.showGameStartToggle && this.showCloseGameToggle == notificationState.showCloseGameToggle && this.hasGameStartNotification == notificationState.hasGameStartNotification && this.hasPeriodStartNotification == notificationState.hasPeriodStartNotification && this.hasScoreNotification == notificationState.hasScoreNotification && this.hasPenaltyNotification == notificationState.hasPenaltyNotification && this.hasGameEndNotification == notificationState.hasGameEndNotification && this.hasPeriodEndNotification == notificationState.hasPeriodEndNotification && this.hasOvertimeNotification == notificationState.hasOvertimeNotification && this.hasCloseGameNotification == notificationState.hasCloseGameNotification && this.hasRedZoneNotification == notificationState.hasRedZoneNotification) {
            return this.showPreviousLink == notificationState.showPreviousLink;
        }
        return false;
    }
}
