/*
 * Creates one static b_2 instance at class initialization from 416450103,
 * ComposableSingletons$TeamRosterTabKt$lambda_1$1.b and false.
 */
package com.selterex.app.compose.screen.team.roster;

public abstract class TeamRosterTabSingletons {
  public static final androidx.compose.runtime.internal.b_2 composableLambda;

  static {
    composableLambda = new androidx.compose.runtime.internal.b_2(416450103, ComposableSingletons$TeamRosterTabKt$lambda_1$1.b, false);
  }
}
