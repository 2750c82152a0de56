/*
 * Field-less BettingItem kept as one shared instance, created in the static initializer and
 * exposed as INSTANCE.
 */
package com.selterex.app.compose.screen.game.matchup;

public final class EmptyBettingItem implements BettingItem {
   public static final EmptyBettingItem INSTANCE;

   static {
      EmptyBettingItem instance = new EmptyBettingItem();
      INSTANCE = instance;
   }
}
