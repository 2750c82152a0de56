/*
 * Placeholder injury entry with one shared instance; equality is identity.
 */
package com.selterex.app.compose.screen.game.injuries;

public final class EmptyInjury implements InjuryItem {
    public static final EmptyInjury instance = new EmptyInjury();
}
