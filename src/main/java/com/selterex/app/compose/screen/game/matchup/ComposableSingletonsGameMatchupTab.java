/*
 * Holds eight composable lambda wrappers for the matchup tab, each pairing a fixed integer key
 * with a shared lambda instance. As static final fields, each is created once when the class
 * loads, and every caller reuses it instead of building a new wrapper.
 */
package com.selterex.app.compose.screen.game.matchup;

import androidx.compose.runtime.internal.b_2;

public abstract class ComposableSingletonsGameMatchupTab {
    public static final b_2 lambda1 = new b_2(821554293, ComposableSingletons$GameMatchupTabKt$lambda_1$1.INSTANCE, false);
    public static final b_2 lambda2 = new b_2(-55528456, ComposableSingletons$GameMatchupTabKt$lambda_2$1.INSTANCE, false);
    public static final b_2 lambda3 = new b_2(1370094515, ComposableSingletons$GameMatchupTabKt$lambda_3$1.INSTANCE, false);
    public static final b_2 lambda4 = new b_2(-503119022, ComposableSingletons$GameMatchupTabKt$lambda_4$1.INSTANCE, false);
    public static final b_2 lambda5 = new b_2(45421200, ComposableSingletons$GameMatchupTabKt$lambda_5$1.INSTANCE, false);
    public static final b_2 lambda6 = new b_2(-768148384, ComposableSingletons$GameMatchupTabKt$lambda_6$1.INSTANCE, false);
    public static final b_2 lambda7 = new b_2(-813741945, ComposableSingletons$GameMatchupTabKt$lambda_7$1.INSTANCE, false);
    public static final b_2 lambda8 = new b_2(1879846091, ComposableSingletons$GameMatchupTabKt$lambda_8$1.INSTANCE, false);
}
