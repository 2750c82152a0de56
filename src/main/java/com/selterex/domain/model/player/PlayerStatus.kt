/*
 * Lists player statuses, each paired with a one-letter key string such as "a" for Active.
 */
package com.selterex.domain.model.player

enum class PlayerStatus(val key: String) {
    Active("a"),
    InjuredReserve("i"),
    Suspended("s"),
    PracticeSquad("p"),
    PhysicallyUnableToPerform("u"),
    NonFootballRelatedInjury("n"),
    Retired("r"),
    UnsignedDraftPick("d"),
    Exempt("e"),
}
