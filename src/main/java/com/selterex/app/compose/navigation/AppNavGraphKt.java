/*
 * A composable that hosts the app's navigation graph. It rejects null arguments. It then hands
 * NavHost the start destination's filled route and a graph builder that holds the two callbacks,
 * the controller, the sheet state and the selected menu item. If the composer returns a scope
 * object, it stores in that object a lambda built from every original argument plus i.
 */
package com.selterex.app.compose.navigation;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.selterex.app.compose.main.MainMenuItem;
import intrinsics.Intrinsics;
import callback.AdEventCallback;

public abstract class AppNavGraphKt {

    public static final void AppNavGraph(NavHostController navController, ModalBottomSheetState modalBottomSheetState, Destination startDestination, AdEventCallback onTopBarStateChange, MainMenuItem selectedMenuItem, AdEventCallback onMenuSelection, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        Intrinsics.checkNotNullParameter(startDestination, "startDestination");
        Intrinsics.checkNotNullParameter(onTopBarStateChange, "onTopBarStateChange");
        Intrinsics.checkNotNullParameter(selectedMenuItem, "selectedMenuItem");
        Intrinsics.checkNotNullParameter(onMenuSelection, "onMenuSelection");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.V(254379778);
        // getRoute is used rather than the raw pattern, so a parameterised start destination such
        // as a game or team arrives with its placeholders already filled in.
        NavHostKt.NavHost(navController, startDestination.getRoute(), null, null, null, AppNavGraphKt$AppNavGraph$1.b, AppNavGraphKt$AppNavGraph$2.b, null, null, new AppNavGraphKt$AppNavGraph$3(onTopBarStateChange, onMenuSelection, navController, modalBottomSheetState, selectedMenuItem), startRestartGroup, 1769480, 412);
        RecomposeScopeImpl endRestartGroup = startRestartGroup.v();
        // The lambda is attached only when the returned scope is non-null, and it captures the
        // same six arguments and i that this call received.
        if (endRestartGroup != null) {
            endRestartGroup.d = new AppNavGraphKt$AppNavGraph$4(navController, modalBottomSheetState, startDestination, onTopBarStateChange, selectedMenuItem, onMenuSelection, i);
        }
    }
}
