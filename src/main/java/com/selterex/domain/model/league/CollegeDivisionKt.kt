/*
 * Maps each division to display text: filterLabel for filter options, label for the short form.
 */
@file:JvmName("CollegeDivisionKt")

package com.selterex.domain.model.league

/**
 * Each when is exhaustive, so a new entry fails to compile until both getters cover it.
 */
val CollegeDivision.filterLabel: String
    get() = when (this) {
        CollegeDivision.FBS -> "FBS Teams"
        CollegeDivision.FCS -> "FCS Teams"
        CollegeDivision.D1 -> "Division 1 Teams"
        CollegeDivision.D2 -> "Division 2 Teams"
    }

val CollegeDivision.label: String
    get() = when (this) {
        CollegeDivision.FBS -> "FBS"
        CollegeDivision.FCS -> "FCS"
        CollegeDivision.D1 -> "D1"
        CollegeDivision.D2 -> "D2"
    }
