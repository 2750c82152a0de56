/*
 * Composable root of the app: it collects the main view model's UI state, system bar colors and
 * server alert flows, and from them styles the system bars, builds bottom sheet navigation and
 * applies the theme. Effects keyed on the keep-screen-on flag, on a constant and on the
 * configuration's uiMode run view model work alongside the composition. The themed content lambda
 * receives the remembered navigator, sheet state and nav controller, so all of them share one
 * instance across recompositions. While the splash is shown, a full-screen splash-colored box is
 * drawn after the themed content, and a restart lambda holding the same arguments is registered at
 * the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.e0_2;
import androidx.activity.f0_2;
import androidx.activity.q_2;
import androidx.activity.s_2;
import androidx.compose.foundation.g_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.x_2;
import androidx.compose.material.y_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.r0_2;
import androidx.navigation.o0_2;

import com.selterex.app.compose.main.MainState;
import com.selterex.app.compose.main.MainViewModel;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.provider.ServerAlertState;
import com.selterex.app.provider.SystemBarColors;
import com.sports.schedules.college.basketball.ncaa.R;

import r7.f_2;

import v1.r2_2;

import vc.o_2;

public abstract class MainAppKt {
    public static final void MainApp(MainViewModel viewModel, j_2 composer, int $changed) {
        dd.a_2.p(viewModel, "viewModel");
        n_2 composer2 = (n_2) composer;
        composer2.V(918866097);
        // Each flow value is read during composition, so a new emission recomposes this function
        // with the latest main state, bar colors or alert.
        MainState mainState = (MainState) androidx.lifecycle.compose.a_2.e(viewModel.uiStateFlow, composer2).getValue();
        SystemBarColors systemBarColors = (SystemBarColors) androidx.lifecycle.compose.a_2.e(viewModel.systemBarsColorsFlow, composer2).getValue();
        ServerAlertState serverAlertState = (ServerAlertState) androidx.lifecycle.compose.a_2.e(viewModel.serverAlertFlow, composer2).getValue();

        z2_2 androidViewTreeOwner = r0_2.f;
        View view = (View) composer2.m(androidViewTreeOwner);

        // The effect's key is mainState.keepScreenOn, and it receives the current view and state.
        p_2.e(mainState.keepScreenOn, new MainAppKt$MainApp$1(view, mainState, null), composer2);

        composer2.U(55652403);
        boolean showSplashScreen = mainState.showSplashScreen;
        // System bars are styled only once the splash is gone and colors have arrived; a null
        // colors value skips all bar changes.
        if (!showSplashScreen && systemBarColors != null) {
            View view2 = (View) composer2.m(androidViewTreeOwner);
            m4.a_2 systemUiController = com.google.accompanist.systemuicontroller.a_2.a(composer2);
            Context context = view2.getContext();

            // Edge-to-edge styling needs a ComponentActivity; any other context skips that step
            // but still sets the bar colors below.
            ComponentActivity componentActivity = null;
            Context uncheckedCast = context;
            if (uncheckedCast instanceof ComponentActivity) {
                componentActivity = (ComponentActivity) uncheckedCast;
            }

            if (componentActivity != null) {
                long transparentColor = r_2.h;
                // Both scrims use the transparent color, so the bars themselves draw no tint and
                // the content shows through.
                f0_2 lightScrim = e0_2.b(z_2.y(transparentColor));
                f0_2 darkScrim = e0_2.a(z_2.y(transparentColor), z_2.y(transparentColor));

                int i2 = androidx.activity.p_2.a;
                View view3 = componentActivity.getWindow().getDecorView();
                dd.a_2.o(view3, "window.decorView");
                Resources resources = view3.getResources();
                dd.a_2.o(resources, "view.resources");
                boolean isDarkModeLight = ((Boolean) lightScrim.d.invoke(resources)).booleanValue();
                Resources resources2 = view3.getResources();
                dd.a_2.o(resources2, "view.resources");
                boolean isDarkModeDark = ((Boolean) darkScrim.d.invoke(resources2)).booleanValue();

                // Devices on API 29 and above get one styler implementation and older ones
                // another.
                s_2 systemBarStyler = Build.VERSION.SDK_INT >= 29 ? new androidx.activity.r_2() : new q_2();
                Window window = componentActivity.getWindow();
                dd.a_2.o(window, "window");
                systemBarStyler.a(lightScrim, darkScrim, window, view3, isDarkModeLight, isDarkModeDark);
            }

            m4.b_2.a(systemUiController, r_2.h);

            ed.c_2 transformColorForLightContent = com.google.accompanist.systemuicontroller.a_2.b;
            dd.a_2.p(transformColorForLightContent, "transformColorForLightContent");

            long navColor = systemBarColors.navigationBarColor;
            boolean darkIcons = systemBarColors.navigationBarDarkIcons;
            r2_2 insetsController = systemUiController.c;
            if (insetsController != null) {
                insetsController.a.s0(darkIcons);
            }

            int i3 = Build.VERSION.SDK_INT;
            Window navigationBarWindow = systemUiController.b;
            // setNavigationBarContrastEnforced exists only from API 29, hence the version check.
            if (i3 >= 29 && navigationBarWindow != null) {
                navigationBarWindow.setNavigationBarContrastEnforced(true);
            }

            if (navigationBarWindow != null) {
                // dark icons that the system cannot apply get a transformed bar color instead
                if (darkIcons && (insetsController == null || !insetsController.a.c0())) {
                    navColor = ((r_2) transformColorForLightContent.invoke(new r_2(navColor))).a;
                }
                navigationBarWindow.setNavigationBarColor(z_2.y(navColor));
            }
        }
        composer2.t(false);

        u0.b_2 density = (u0.b_2) composer2.m(h1_2.e);

        composer2.U(55653198);
        Object rememberedValue = composer2.K();
        f_2 emptyRemembered = i_2.b;
        // Remember pattern: the sheet state is created from the current density only when the slot
        // holds the empty marker, then stored for reuse.
        if (rememberedValue == emptyRemembered) {
            rememberedValue = x_2.b(density);
            composer2.g0(rememberedValue);
        }
        y_2 bottomSheetNavigatorState = (y_2) rememberedValue;
        composer2.t(false);

        composer2.U(55653414);
        Object rememberedValue2 = composer2.K();
        // The navigator wraps the remembered sheet state, so both must stay remembered together or
        // the navigator would point at a stale state.
        if (rememberedValue2 == emptyRemembered) {
            rememberedValue2 = new com.google.accompanist.navigation.material.d_2(bottomSheetNavigatorState);
            composer2.g0(rememberedValue2);
        }
        com.google.accompanist.navigation.material.d_2 bottomSheetNavigator = (com.google.accompanist.navigation.material.d_2) rememberedValue2;
        composer2.t(false);

        // The nav controller is created with the bottom sheet navigator, so destinations can open
        // as bottom sheets.
        androidx.navigation.z_2 navHostController = androidx.navigation.compose.i_2.h(new o0_2[]{bottomSheetNavigator}, composer2);

        o_2 emptyResult = o_2.a;
        // Keyed on the constant o_2.a, so the effect starts once with the view model and nav
        // controller.
        p_2.e(emptyResult, new MainAppKt$MainApp$2(viewModel, navHostController, null), composer2);

        Configuration configuration = (Configuration) composer2.m(r0_2.a);
        int uiMode = configuration.uiMode;
        // Keyed on uiMode, so a change such as a switch between light and dark mode restarts this
        // effect.
        p_2.e(uiMode, new MainAppKt$MainApp$3(viewModel, null), composer2);

        androidx.compose.runtime.internal.b_2 content = h5.x_2.B(composer2, 130623733, new MainAppKt$MainApp$4(systemBarColors, bottomSheetNavigator, serverAlertState, viewModel, mainState, navHostController, bottomSheetNavigatorState));

        ThemeLocals.applyTheme(mainState.themeState, content, composer2, 48);

        // The splash box is drawn after the themed content, so it covers the whole screen until
        // showSplashScreen turns false.
        if (showSplashScreen) {
            FillElement fillMaxSize = w0_2.c;
            Context context2 = (Context) composer2.m(r0_2.b);
            m_2.a(g_2.d(fillMaxSize, p0.a_2.a.a(context2, R.color.splash_background), z_2.a), composer2, 0);
        }

        s1_2 scope = composer2.v();
        if (scope != null) {
            // The restart lambda captures the same view model and $changed flags, so a
            // recomposition of this scope calls MainApp again with them.
            scope.d = new MainAppKt$MainApp$5(viewModel, $changed);
        }
    }
}
