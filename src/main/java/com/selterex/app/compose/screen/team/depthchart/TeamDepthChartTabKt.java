/*
 * Draws a team depth chart tab and its rows. The view-model overload takes a
 * TeamDepthChartViewModel from the current ViewModelStoreOwner when bit 0 of defaults is set,
 * attaches a lifecycle observer, and reads uiState. It then shows EmptyText if emptyTextRes is
 * set, or otherwise calls the state overload. That overload hands a remembered content lambda and
 * onScroll to GameScreenKt.ScrollableList. DepthChartHeader draws a full-width table header, and
 * DepthChartRow draws a box with an optional image and one annotated text. Each function works out
 * dirty bits from changed, skips its body when every argument slot reads as unchanged, and ends by
 * storing a lambda with its arguments in the scope from composerImpl.v().
 */
package com.selterex.app.compose.screen.team.depthchart;

import androidx.appcompat.app.m0_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.p0_2;
import androidx.compose.ui.graphics.vector.f0_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.text.u;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.i1_2;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.image.FadeImageKt;
import com.selterex.app.compose.component.table.HeaderComponentsKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ext.UiExtKt;
import com.selterex.app.viewmodel.team.PlayerInjury;
import com.selterex.app.viewmodel.team.TeamDepthChartState;
import com.selterex.app.viewmodel.team.TeamDepthChartViewModel;
import com.selterex.app.viewmodel.team.TeamHeader;
import com.selterex.app.viewmodel.team.TeamPlayerRow;

import ed.c_2;
import ed.e_2;

import h5.x_2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.r_2;

import pc.g_2;

import vc.o_2;

import z8.l1_2;

public abstract class TeamDepthChartTabKt {

    /**
     * Lays out the depth chart list for a state that is already loaded. Each argument has its own
     * bit slot in changed: state uses bits 1 to 3 (mask 14) and onScroll uses bits 4 to 6 (mask
     * 112). In each slot, 4 or 32 means the argument differs from last time and 2 or 16 means it
     * is equal.
     */
    public static final void TeamDepthChartTab(
            TeamDepthChartState state,
            c_2 onScroll,
            j_2 composer,
            int changed
    ) {
        dd.a_2.p(state, "state");
        dd.a_2.p(onScroll, "onScroll");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(2112376026);
        // Bits the caller has already set in a slot are kept. A slot is filled from
        // composerImpl.g(state) only when it is empty: true gives 4, false gives 2.
        int dirty = (changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onScroll) ? 32 : 16;
        }
        // Mask 91 covers both slots plus bit 0. Example: state gives 2 and onScroll gives 16, so
        // dirty & 91 is 18, and the body is skipped only if composerImpl.B() is also true. Any 4
        // or 32 bit runs the body.
        if ((dirty & 91) != 18 || !composerImpl.B()) {
            composerImpl.U(1524461414);
            boolean stateChanged = (dirty & 14) == 4;
            // Content lambda is remembered and only rebuilt when the state changes.
            Object content = composerImpl.K();
            if (stateChanged || content == i_2.b) {
                content = new TeamDepthChartTabKt$TeamDepthChartTab$4$1(state);
                composerImpl.g0(content);
            }
            c_2 contentLambda = (c_2) content;
            composerImpl.t(false);
            // The call forwards dirty & 112 because onScroll is also the second parameter of
            // ScrollableList, so its bits stay in the same slot. The final 5 has bits 0 and 2 set,
            // which match the two null arguments.
            GameScreenKt.ScrollableList(null, onScroll, null, contentLambda, composerImpl, dirty & 112, 5);
        } else {
            composerImpl.P();
        }

        // This runs whether or not the body was skipped. If a scope is returned, its d field gets
        // a lambda that holds state, onScroll and the original changed value, not dirty.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamDepthChartTabKt$TeamDepthChartTab$5(
                    state,
                    onScroll,
                    changed
            );
        }
    }

    /**
     * Bit 0 of defaults means the passed view model is ignored and one is resolved from the
     * composition. Bit 1 marks onScroll with both of its slot bits, giving 48. Once a model is
     * available, this overload chooses between the empty message and the list.
     */
    public static final void TeamDepthChartTab(
            TeamDepthChartViewModel teamDepthChartViewModel,
            c_2 onScroll,
            j_2 composer,
            int changed,
            int defaults
    ) {
        dd.a_2.p(onScroll, "onScroll");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1902675213);
        int useDefaultModel = defaults & 1;
        // When the model comes from the default, its slot is forced to 2 (equal), because the
        // passed argument is never compared.
        int dirty = useDefaultModel != 0 ? changed | 2 : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onScroll) ? 32 : 16;
        }
        // Only the default-model path can skip. An explicit model never goes through
        // composerImpl.g, so its slot never reads as equal here unless the caller set it that way.
        if (useDefaultModel == 1 && (dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // The model is resolved only when bit 0 of changed is clear or composerImpl.A() is
            // true. Otherwise the passed teamDepthChartViewModel is used as it is.
            if ((changed & 1) == 0 || composerImpl.A()) {
                if (useDefaultModel != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner.
                    composerImpl.U(1890788296);
                    i1_2 local_owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    // With no owner in the composition, the model cannot be created, so the call
                    // fails with IllegalStateException instead of returning.
                    if (local_owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    g_2 defaultViewModelProviderFactory$lifecycle_viewmodel_compose_release =
                            l1_2.n(local_owner, composerImpl);
                    composerImpl.U(1729797275);
                    // Owners of type androidx.lifecycle.n_2 supply their own default creation
                    // extras. Every other owner falls back to n2.a_2.b.
                    n2.b_2 defaultViewModelCreationExtras = local_owner instanceof androidx.lifecycle.n_2
                            ? ((androidx.lifecycle.n_2) local_owner).getDefaultViewModelCreationExtras()
                            : n2.a_2.b;
                    a1_2 viewModel = l8.b_2.u0(TeamDepthChartViewModel.class, local_owner, defaultViewModelProviderFactory$lifecycle_viewmodel_compose_release, defaultViewModelCreationExtras, composerImpl);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    teamDepthChartViewModel = (TeamDepthChartViewModel) viewModel;
                    // -15 equals ~14, so this clears the model's whole slot and keeps its bits out
                    // of what is passed on.
                    dirty &= -15;
                }
            } else {
                composerImpl.P();
                if (useDefaultModel != 0) {
                    dirty &= -15;
                }
            }
            composerImpl.u();
            // The observer gets the model that is actually in use, resolved or passed.
            AttachLifecycleObserverKt.AttachLifecycleObserver(teamDepthChartViewModel, composerImpl, 8);
            // The state shown is read fresh from uiState on each pass through this body.
            TeamDepthChartState state = (TeamDepthChartState) androidx.lifecycle.compose.a_2.e(teamDepthChartViewModel.uiState, composerImpl).getValue();
            Number entity = state.emptyTextRes;
            composerImpl.U(1524461056);
            o_2 schedule_empty = null;
            // A non-null emptyTextRes takes priority over the list. Its int value is passed to
            // EmptyText, and schedule_empty is set to o_2.a as a marker so that the list call
            // below is skipped. When it is null, nothing is shown here and the list is drawn.
            if (entity != null) {
                EmptyTextKt.EmptyText(
                        entity.intValue(),
                        null,
                        composerImpl,
                        0,
                        2
                );
                schedule_empty = o_2.a;
            }
            composerImpl.t(false);
            if (schedule_empty == null) {
                // Only onScroll's bits are forwarded. The state slot stays 0, so the inner
                // overload computes it itself.
                TeamDepthChartTab(state, onScroll, composerImpl, dirty & 112);
            }
        }

        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The lambda holds the model in use at this point, which is the resolved one on the
            // default path, together with the original changed and defaults. A rerun therefore
            // repeats the same default handling.
            scope.d = new TeamDepthChartTabKt$TeamDepthChartTab$3(
                    teamDepthChartViewModel,
                    onScroll,
                    changed,
                    defaults
            );
        }
    }

    /**
     * Draws one header row. It has a single argument slot (mask 14), and skips when dirty & 11
     * equals 2, meaning header is equal and composerImpl.B() is true.
     */
    public static final void DepthChartHeader(
            TeamHeader header,
            j_2 composer,
            int changed
    ) {
        int dirty;
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1752207724);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(header) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composerImpl.B()) {
            // The background colour is read from ThemeLocals.localColors on every pass, so it
            // follows the current theme. header.title is the only value read from the argument, so
            // a null header fails here.
            HeaderComponentsKt.TableHeader(
                    androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.g_2.d(
                                    w0_2.c(k_2.b, 1.0F),
                                    ((AppColors) composerImpl.m(ThemeLocals.localColors)).background.header,
                                    z_2.a
                            ),
                            16,
                            7
                    ),
                    header.title,
                    5,
                    null,
                    composerImpl,
                    0,
                    8
            );
        } else {
            composerImpl.P();
        }

        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamDepthChartTabKt$DepthChartHeader$1(
                    header,
                    changed
            );
        }
    }

    /**
     * Draws one player row. A box holds an optional 42-unit image at the centre-start and a single
     * text made of up to three lines: name, injury, then details. teamPlayerRow uses bits 1 to 3
     * of changed, and showImage uses bits 4 to 6 through composerImpl.h.
     */
    public static final void DepthChartRow(
            TeamPlayerRow teamPlayerRow,
            boolean showImage,
            j_2 composer,
            int changed
    ) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-551979572);
        int dirty = (changed & 14) == 0 ? (composerImpl.g(teamPlayerRow) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(showImage) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerImpl.B()) {
            k_2 companion = k_2.b;
            // The padding values are 12 and a second value that is 8 when no image is shown and 2
            // when it is.
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.p(w0_2.c(companion, 1.0F), 12,
                    !showImage ? 8 : 2);
            // Emit the box layout node that holds the image and the text.
            composerImpl.U(733328855);
            g0_2 measurePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 currentProvider = composerImpl.p();
            ed.a_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materialized = p_2.l(rowModifier);
            // A node can only be added when composerImpl.a is a d_2. Otherwise x_2.V() is called
            // and the method throws, so nothing below runs.
            if (!(composerImpl.a instanceof d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            // The measure policy is set on the node first, then the current composition locals,
            // then the key hash.
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, currentProvider, androidx.compose.ui.node.g_2.d);
            e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The hash is written only when composerImpl.O is true or the stored value differs
            // from compositeKeyHash. Otherwise the node keeps its current value.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compositeKeyHash)) {
                unnamed.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(
                    0,
                    materialized,
                    new b2_2(composerImpl),
                    composerImpl,
                    2058660585
            );
            androidx.compose.foundation.layout.p_2 box_scope = androidx.compose.foundation.layout.p_2.a;
            composerImpl.U(-923085982);
            androidx.compose.ui.g_2 centerStart = androidx.compose.ui.a_2.e;
            // The image is drawn only when showImage is true, sized 42 and placed at the
            // centre-start. A null imageUrl is passed as an empty string.
            if (showImage) {
                String imageUrl = teamPlayerRow.imageUrl;
                FadeImageKt.FadeImage(
                        imageUrl == null ? "" : imageUrl,
                        w0_2.h(box_scope.a(companion, centerStart), 42),
                        null,
                        null,
                        composerImpl,
                        0,
                        12
                );
            }
            composerImpl.t(false);
            androidx.compose.ui.n_2 alignedText = box_scope.a(companion, centerStart);
            // With the image shown, the text starts at 52, which is the 42-unit image plus a gap
            // of 10. Without it, the text starts at 0.
            float startPadding = showImage ? 52 : 0;
            float verticalPadding = 6;
            float endPadding = 0.0F;
            androidx.compose.ui.n_2 textModifier = androidx.compose.foundation.layout.a_2.s(alignedText, startPadding, verticalPadding, endPadding, verticalPadding, 4);
            composerImpl.U(-923085562);
            androidx.compose.ui.text.c_2 annotatedStringBuilder = new androidx.compose.ui.text.c_2();
            // The name always comes first. Every later part begins with a newline, so each
            // optional part gets its own line.
            annotatedStringBuilder.c(teamPlayerRow.name);
            composerImpl.U(-923085468);
            PlayerInjury injury = teamPlayerRow.injury;
            // The injury line is built only when injury is non-null. It starts with the "injury"
            // placeholder, then a space, and all of it sits inside a 12.5 secondary span.
            if (injury != null) {
                annotatedStringBuilder.c("\n");
                x_2.r(annotatedStringBuilder, "injury");
                annotatedStringBuilder.c(" ");
                composerImpl.U(-1946655460);
                u SpanStyle;
                SpanStyle = new u(
                        ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.secondary,
                        l8.b_2.e0(12.5),
                        androidx.compose.ui.text.font.m_2.e,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        65528
                );
                int injuryStyle = annotatedStringBuilder.g(SpanStyle);
                // The finally block pops injuryStyle even if a nested append throws, which keeps
                // the builder's style stack balanced for the details span below.
                try {
                    composerImpl.U(-1946655301);
                    Number status = injury.status;
                    // The status is written with composerImpl.T(statusValue) in the emphasis
                    // colour, inside its own nested span.
                    if (status != null) {
                        int statusValue = status.intValue();
                        composerImpl.U(-1942632545);
                        u SpanStyle2;
                        SpanStyle2 = new u(
                                ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.emphasis,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                65534
                        );
                        int statusStyle = annotatedStringBuilder.g(SpanStyle2);
                        try {
                            annotatedStringBuilder.c(l1_2.T(statusValue, composerImpl));
                        }
                        finally {
                            annotatedStringBuilder.e(statusStyle);
                        }
                        composerImpl.t(false);
                    }
                    composerImpl.t(false);
                    String description = injury.description;
                    // The description is added only when it is non-null and K0 returns false. The
                    // two spaces before it are added only when a status was written. Example:
                    // status, then description "Knee", gives the status text, two spaces, then
                    // Knee.
                    if (description != null && !kotlin.text.i_2.K0(description)) {
                        if (status != null) {
                            annotatedStringBuilder.c("  ");
                        }
                        annotatedStringBuilder.c(description);
                    }
                    Number attention = injury.attention;
                    composerImpl.U(-1946654773);
                    // The attention value always follows a " • " separator, even when neither a
                    // status nor a description came before it.
                    if (attention != null) {
                        int attentionValue = attention.intValue();
                        if (description != null) {
                            kotlin.text.i_2.K0(description);
                        }
                        annotatedStringBuilder.c(" \u2022 ");
                        annotatedStringBuilder.c(l1_2.T(attentionValue, composerImpl));
                    }
                    composerImpl.t(false);
                }
                finally {
                    annotatedStringBuilder.e(injuryStyle);
                }
                composerImpl.t(false);
            }
            composerImpl.t(false);
            // leadingInfo and trailingInfo are combined by r_2.a0 with a single space between
            // them, into one details string.
            String details = r_2.a0(kotlin.collections.m_2.U(new String[]{teamPlayerRow.leadingInfo, teamPlayerRow.trailingInfo}), " ", null, null, null, 62);
            composerImpl.U(-923084271);
            // The details line is added only when K0 returns false for the combined string. It
            // uses the same 12.5 secondary style as the injury line.
            if (!kotlin.text.i_2.K0(details)) {
                annotatedStringBuilder.c("\n");
                int detailsStyle;
                detailsStyle = annotatedStringBuilder.g(new u(
                        ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.secondary,
                        l8.b_2.e0(12.5),
                        androidx.compose.ui.text.font.m_2.e,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        65528
                ));
                try {
                    annotatedStringBuilder.c(details);
                }
                finally {
                    annotatedStringBuilder.e(detailsStyle);
                }
            }
            composerImpl.t(false);
            // The text is built only after every span has been popped, so each style covers
            // exactly the range appended while it was pushed.
            androidx.compose.ui.text.e_2 annotatedStringValue = annotatedStringBuilder.h();
            composerImpl.t(false);
            long iconSize = l8.b_2.e0(12.5);
            // The outlined hospital icon is built once and cached.
            androidx.compose.ui.graphics.vector.f_2 dangerousImageVector = k1.f_2.f;
            if (dangerousImageVector == null) {
                androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2(
                        "Outlined.LocalHospital",
                        24.0F,
                        24.0F,
                        24.0F,
                        24.0F,
                        0L,
                        0,
                        false,
                        96
                );
                EmptyList emptyPath = f0_2.a;
                p0_2 fill = new p0_2(androidx.compose.ui.graphics.r_2.b);
                // Three subpaths are drawn. The first is an outer frame from 3 to 21 with rounded
                // corners, the second is an inner square from 5 to 19, and the third is a cross
                // whose arms are 3 wide (10.5 to 13.5) and span 7 to 17.
                m0_2 path = new m0_2(7);
                path.A(19.0F, 3.0F);
                path.y(5.0F, 3.0F);
                path.u(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.y(3.0F, 19.0F);
                path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.x(14.0F);
                path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.y(21.0F, 5.0F);
                path.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.m();
                path.A(19.0F, 19.0F);
                path.y(5.0F, 19.0F);
                path.y(5.0F, 5.0F);
                path.x(14.0F);
                path.F(14.0F);
                path.m();
                path.A(10.5F, 17.0F);
                path.x(3.0F);
                path.F(-3.5F);
                path.y(17.0F, 13.5F);
                path.F(-3.0F);
                path.x(-3.5F);
                path.y(13.5F, 7.0F);
                path.x(-3.0F);
                path.F(3.5F);
                path.y(7.0F, 10.5F);
                path.F(3.0F);
                path.x(3.5F);
                path.m();
                androidx.compose.ui.graphics.vector.e_2.a(builder, (ArrayList) path.c, fill);
                androidx.compose.ui.graphics.vector.f_2 image = builder.b();
                k1.f_2.f = image;
                dangerousImageVector = image;
            }
            // The icon is a 12.5 by 12.5 square, matching the 12.5 injury font size, and is tinted
            // with the theme's alert colour.
            androidx.compose.foundation.text.o_2 injuryInlineContent = UiExtKt.inlineIcon(
                    iconSize,
                    iconSize,
                    dangerousImageVector,
                    ((AppColors) composerImpl.m(ThemeLocals.localColors)).icon.alert,
                    ""
            );
            // The key "injury" must match the placeholder id written before the injury span.
            // Otherwise the icon is not placed in the text.
            Map inlineContent = MenuScreenKt.mapOf(new Pair<>("injury", injuryInlineContent));
            // The main text uses size 13.5 with line height 15.5 in the primary colour. Any span
            // pushed earlier overrides these for its own range.
            long fontSize = l8.b_2.e0(13.5);
            long lineHeight = l8.b_2.e0(15.5);
            t0_2.c(
                    annotatedStringValue,
                    textModifier,
                    ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.primary,
                    fontSize,
                    null,
                    androidx.compose.ui.text.font.m_2.f,
                    null,
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    inlineContent,
                    null,
                    null,
                    composerImpl,
                    199680,
                    6,
                    228304
            );
            // Closes the groups and the box node opened above. It must run on every path that
            // opened them.
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        else {
            composerImpl.P();
        }

        // The row's lambda holds teamPlayerRow, showImage and the original changed value, in the
        // same way as the other functions here.
        s1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            TeamDepthChartTabKt$DepthChartRow$2 block;
            block = new TeamDepthChartTabKt$DepthChartRow$2(
                    teamPlayerRow,
                    showImage,
                    changed
            );
            endRestartGroup.d = block;
        }
    }
}
