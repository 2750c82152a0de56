/*
 * Renders an ad slot in a Compose screen. AdView builds one AdController per call site from the
 * activity's AdWaterfallProvider, draws nothing for ad-free users, and after an optional delay
 * hands the controller's current AdState to a content lambda. AdViewPadded stacks an optional
 * label, spacers and AdViewInner. AdViewInner reserves the minimum height until a slot exists,
 * then routes the slot by its AdNetwork to one network-specific composable. Each network
 * composable builds its adapter or loader and a status-text holder once, then passes them with a
 * per-slot event callback into a view-interop call. Every composable packs its arguments into
 * three-bit groups of a dirty int, tests them to decide whether to skip its body, and ends by
 * handing its original arguments to a restart lambda.
 */
package com.selterex.app.compose.component.ad;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.b3;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.r0_2;

import com.selterex.app.ads.AdController;
import com.selterex.app.ads.AdPlacement;
import com.selterex.app.ads.AdState;
import com.selterex.app.ads.UniqueAdSlot;
import com.selterex.app.ads.adapter.AdRequestParams;
import com.selterex.app.ads.adapter.AmazonAdapter2;
import com.selterex.app.ads.adapter.NativeAdRequestFactory;
import com.selterex.app.ads.adapter.NimbusAdapter;
import com.selterex.app.ads.adapter.RequestUriBuilder;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.provider.AdWaterfallProvider;
import com.selterex.app.ui.activities.ActivityCompositionLocals;
import com.selterex.domain.model.ads.AdNetwork;
import com.selterex.domain.model.ads.AdSlot;
import com.selterex.domain.model.ads.AdType;

import composeutils.ComposeLambdaUtils;

import dimens.DimensKt;

import functions.AdEventCallback;
import functions.AdSizeCallback;
import functions.NodeFactory;

import java.util.Objects;

import kotlinx.coroutines.x_2;

import results.EmptyResult;

import slots.EmptyMarker;

import units.ScreenDensity;

import unnamed.ComposeNodeUtils;

/**
 * Holds only static composable functions and declares no fields, so no instance state is shared
 * between calls.
 */
public abstract class AdViewKt {
    /**
     * Shows a banner-style AdMob slot: the callback passed first to the view-interop call depends
     * on minimum height, debug text and density, while the lambda passed third carries the slot,
     * loader, width and event callback.
     */
    public static final void AdMobAd(n_2 modifier, UniqueAdSlot uniqueAdSlot, int adMinHeight, boolean adMobOption,
            String debugText, AdEventCallback onAdEvent, j_2 parentComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(-685999826);
        int dirty;
        // Each argument owns three bits, the first in bits 0-2, the next in 3-5, and so on. When
        // the caller left a group at zero, the composer is asked and the group becomes 2 (16,
        // 128...) or the doubled value 4 (32, 256...) depending on its answer. For example, a
        // modifier the composer flags gives dirty = 4 | changed.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(uniqueAdSlot) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(adMinHeight) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(adMobOption) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.g(debugText) ? 16384 : 8192;
        }
        // The six groups fill bits 0-17. The skip test below expects 74898 =
        // 2+16+128+1024+8192+65536, a 2 in every group, so any group holding its doubled value (4,
        // 32, ... 131072) forces the body to run.
        if ((0x70000 & changed) == 0) {
            dirty |= composer.i(onAdEvent) ? 131072 : 65536;
        }
        // Skip recomposition when no argument changed.
        if ((0x5b6db & dirty) == 74898 && composer.B()) {
            composer.P();
        } else {
            AdWaterfallProvider adControllerProvider = (AdWaterfallProvider) composer.m(ActivityCompositionLocals.LocalAdControllerProvider);
            // Width comes from the Android Configuration in dp and density from ScreenDensity.
            // Both are read on every non-skipped pass, so a rotation or density change reaches the
            // view-interop lambdas below.
            int screenWidthDp = ((Configuration) composer.m(r0_2.a)).screenWidthDp;
            float density = ((ScreenDensity) composer.m(h1_2.e)).getDensity();
            composer.U(-2008362161);
            Object it = composer.K();
            EmptyMarker empty = i_2.b;
            // The loader is built only when the read-back value is the EmptyMarker, so later
            // passes reuse the same NativeAdRequestFactory instead of creating one per pass.
            if (it == empty) {
                it = new NativeAdRequestFactory(adControllerProvider.adManager, adControllerProvider.adSettings);
                composer.g0(it);
            }
            NativeAdRequestFactory adLoader = (NativeAdRequestFactory) it;
            composer.t(false);
            composer.U(-2008362110);
            Object it2 = composer.K();
            if (it2 == empty) {
                // Status text starts empty and is built once in the same way; it is handed to the
                // update lambda, not read here.
                it2 = x_2.p("", b3.a);
                composer.g0(it2);
            }
            e1_2 statusText = (e1_2) it2;
            composer.t(false);
            n_2 adModifier = w0_2.m(w0_2.c(modifier, 1.0F));
            composer.U(-2008361952);
            // The callback is rebuilt when the debugText group holds 16384, the adMinHeight group
            // holds 256, or the density check passes. For example, a new minimum height sets 256
            // in bits 6-8 and yields a fresh AdMobAdKt$AdMobAd$1$1.
            boolean invalid = (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256 | composer.d(density);
            Object it3 = composer.K();
            if (invalid || it3 == empty) {
                it3 = new AdMobAdKt$AdMobAd$1$1(adMinHeight, debugText, density);
                composer.g0(it3);
            }
            AdEventCallback rememberedCallback = (AdEventCallback) it3;
            composer.t(false);
            // The remembered callback goes first and a new AdMobAdKt$AdMobAd$2 goes third on every
            // pass, so slot, option, width and event changes reach the view without rebuilding the
            // remembered parts.
            androidx.compose.ui.viewinterop.f_2.a(rememberedCallback, adModifier,
                    new AdMobAdKt$AdMobAd$2(uniqueAdSlot, adLoader, adMobOption, screenWidthDp, debugText, onAdEvent,
                            statusText, density),
                    composer, 0, 0);
        }
        // Runs after both the skip and the body paths. It passes the caller's changed flags, not
        // dirty, so a restart re-derives the groups from scratch.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AdMobAdKt$AdMobAd$3(modifier, uniqueAdSlot, adMinHeight, adMobOption, debugText, onAdEvent,
                    changed);
        }
    }

    /**
     * Native variant of AdMobAd: it has no height or density inputs, and it adds an effect bound
     * to the slot and debug text.
     */
    public static final void AdMobNativeAd(n_2 modifier, UniqueAdSlot uniqueAdSlot, String debugText,
            AdEventCallback onAdEvent, j_2 parentComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(1277627103);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(uniqueAdSlot) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(debugText) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onAdEvent) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024: all four groups must read 2 for the body to be skipped.
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            AdWaterfallProvider adControllerProvider = (AdWaterfallProvider) composer.m(ActivityCompositionLocals.LocalAdControllerProvider);
            int screenWidthDp = ((Configuration) composer.m(r0_2.a)).screenWidthDp;
            composer.U(1085679623);
            Object it = composer.K();
            EmptyMarker empty = i_2.b;
            if (it == empty) {
                it = new NativeAdRequestFactory(adControllerProvider.adManager, adControllerProvider.adSettings);
                composer.g0(it);
            }
            NativeAdRequestFactory adLoader = (NativeAdRequestFactory) it;
            composer.t(false);
            composer.U(1085679674);
            Object it2 = composer.K();
            if (it2 == empty) {
                it2 = x_2.p("", b3.a);
                composer.g0(it2);
            }
            e1_2 statusText = (e1_2) it2;
            composer.t(false);
            EmptyResult emptyResult = EmptyResult.INSTANCE;
            composer.U(1085679734);
            // The effect object is rebuilt only when uniqueAdSlot (32) or debugText (256) is
            // flagged changed; the callback and modifier groups do not affect it.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object it3 = composer.K();
            if (invalid || it3 == empty) {
                it3 = new AdMobNativeAdKt$AdMobNativeAd$1$1(uniqueAdSlot, debugText);
                composer.g0(it3);
            }
            AdEventCallback effect = (AdEventCallback) it3;
            composer.t(false);
            // Keyed on the shared EmptyResult.INSTANCE, so the key itself never changes; only the
            // effect object above varies.
            p_2.c(emptyResult, effect, composer);
            n_2 adModifier = w0_2.m(w0_2.c(modifier, 1.0F));
            // The first argument is the static AdMobNativeAdKt$AdMobNativeAd$2.b, not a remembered
            // object, which is why flags 6 are passed instead of 0.
            androidx.compose.ui.viewinterop.f_2.a(AdMobNativeAdKt$AdMobNativeAd$2.b, adModifier,
                    new AdMobNativeAdKt$AdMobNativeAd$3(uniqueAdSlot, adLoader, screenWidthDp, onAdEvent, statusText),
                    composer, 6, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AdMobNativeAdKt$AdMobNativeAd$4(modifier, uniqueAdSlot, debugText, onAdEvent, changed);
        }
    }

    /**
     * Entry point for one placement. It owns the AdController, hides itself for ad-free users, and
     * delays all but the first ad by 300 ms.
     */
    public static final void AdView(n_2 modifier, AdPlacement adPlacement, String label, String debugTag,
            Integer position, boolean showLabel, float spaceAbove, float spaceBelow, j_2 parentComposer, int changed,
            int defaults) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(64691188);
        // Each set bit in defaults means the caller omitted that argument: bit 1 is modifier, 2
        // adPlacement, 4 label, 8 debugTag, 16 position, 32 showLabel, 64 spaceAbove, 128
        // spaceBelow. An omitted argument's group is preset, so the composer is not asked about
        // it.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(adPlacement) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        int defaultDebugTag = defaults & 8;
        if (defaultDebugTag != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(debugTag) ? 2048 : 1024;
        }
        int defaultPosition = defaults & 0x10;
        if (defaultPosition != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.g(position) ? 16384 : 8192;
        }
        int defaultShowLabel = defaults & 0x20;
        if (defaultShowLabel != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.h(showLabel) ? 131072 : 65536;
        }
        int defaultSpaceAbove = defaults & 0x40;
        if (defaultSpaceAbove != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.d(spaceAbove) ? 1048576 : 524288;
        }
        int defaultSpaceBelow = defaults & 0x80;
        if (defaultSpaceBelow != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.d(spaceBelow) ? 8388608 : 4194304;
        }
        // 4793490 is a 2 in each of the eight groups, 2+16+...+4194304, so every argument must be
        // unchanged or defaulted for the body to be skipped.
        if ((dirty & 0x16db6db) == 4793490 && composer.B()) {
            composer.P();
        } else {
            // Replacement values are substituted only after the skip test. An omitted spaceAbove
            // or spaceBelow becomes 2, showLabel false, and debugTag and position null.
            if (defaultModifier != 0) {
                modifier = k_2.b;
            }
            if (defaultDebugTag != 0) {
                debugTag = null;
            }
            if (defaultPosition != 0) {
                position = null;
            }
            if (defaultShowLabel != 0) {
                showLabel = false;
            }
            if (defaultSpaceAbove != 0) {
                spaceAbove = 2;
            }
            if (defaultSpaceBelow != 0) {
                spaceBelow = 2;
            }
            AdWaterfallProvider adControllerProvider = (AdWaterfallProvider) composer.m(ActivityCompositionLocals.LocalAdControllerProvider);
            composer.U(-749383239);
            Object it = composer.K();
            if (it == i_2.b) {
                // With debugTag null and label "Home", debugLabel is "Home"; an explicit debugTag
                // wins over the label.
                String debugLabel = debugTag == null ? label : debugTag;
                // Created only on the EmptyMarker path, so later passes with a different
                // adPlacement, label or debugTag keep the first controller and its dependencies
                // from the provider.
                AdController created = new AdController(adPlacement, label, debugLabel,
                        adControllerProvider.adManager, adControllerProvider.waterfallRepository,
                        adControllerProvider.connectivityObserver, adControllerProvider.appConfigProvider,
                        adControllerProvider.tracker);
                composer.g0(created);
                it = created;
            }
            AdController adController = (AdController) it;
            composer.t(false);
            // Ad-free users get no ad at all.
            if (adController.adFreeState.isAdFree()) {
                // This early return skips the method's tail, so it hands the same arguments to
                // AdViewKt$AdView$1 itself. Without it, this branch would register no restart
                // lambda.
                s1_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new AdViewKt$AdView$1(modifier, adPlacement, label, debugTag, position, showLabel,
                            spaceAbove, spaceBelow, changed, defaults);
                }
                return;
            }
            // Only reached for users who are not ad-free, so the controller is attached to resume
            // and pause only when an ad may show.
            AttachLifecycleObserverKt.LifecycleResumePauseEffect(adController, composer, 8);
            // The controller's uiState is read on each pass. The DelayShow call below passes 3462
            // = 6+384+3072, which presets the delay, placeholder and content groups, so DelayShow
            // checks only showImmediately itself.
            AdState adState = (AdState) androidx.lifecycle.compose.a_2.e(adController.uiState, composer).getValue();
            // The first ad (no position or position 0) is shown without delay.
            DelayShow(300L, position == null || position.intValue() == 0,
                    ComposeLambdaUtils.composableLambda(composer, 415804129, new AdViewKt$AdView$2(adState)),
                    ComposeLambdaUtils.composableLambda(composer, -1518402270,
                            new AdViewKt$AdView$3(adState, modifier, position, showLabel, spaceAbove, spaceBelow,
                                    adController)),
                    composer, 3462, 0);
        }
        // Same restart hand-off as the ad-free branch, reached on the skip path and after
        // DelayShow.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AdViewKt$AdView$4(modifier, adPlacement, label, debugTag, position, showLabel, spaceAbove,
                    spaceBelow, changed, defaults);
        }
    }

    /**
     * Chooses what fills the ad area from AdState: a spacer of adMinHeight while there is no slot,
     * otherwise the composable for the slot's network and type.
     */
    public static final void AdViewInner(n_2 modifier, AdState adState, boolean adMobOption, String debugText,
            AdSizeCallback onAdEvent, j_2 parentComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(-2119867964);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(adState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(adMobOption) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(debugText) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.i(onAdEvent) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192: all five groups must read 2 for the body to be skipped.
        if ((0xb6db & dirty) == 9362 && composer.B()) {
            composer.P();
        } else {
            composer.U(-46057706);
            // No slot yet: reserve the minimum ad height.
            if (adState.uniqueAdSlot == null) {
                // The spacer keeps the layout at adMinHeight, so content below does not jump when
                // a slot arrives. The early return then registers its own restart lambda.
                androidx.compose.foundation.layout.a_2.c(w0_2.d(k_2.b, adState.adMinHeight), composer);
                composer.t(false);
                s1_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new AdViewKt$AdViewInner$1(modifier, adState, adMobOption, debugText, onAdEvent, changed);
                }
                return;
            }
            composer.t(false);
            UniqueAdSlot uniqueAdSlot = adState.uniqueAdSlot;
            AdSlot adSlot = uniqueAdSlot.adSlot;
            AdNetwork network = adSlot.getNetwork();
            EmptyMarker empty = i_2.b;
            // The cases follow the declaration order of AdNetwork constants, so reordering that
            // enum would send slots to a different composable.
            switch (network.ordinal()) {
                case 0: {
                    composer.U(-46057481);
                    AdType type = adSlot.getType();
                    // Only the Native type gets AdMobNativeAd; every other AdMob type falls to the
                    // banner path with adMinHeight.
                    switch (type) {
                        case Native: {
                            composer.U(-46057418);
                            composer.U(-46057254);
                            // Like each branch below, the wrapping callback is rebuilt when the
                            // slot differs or when onAdEvent's group (bits 12-14) holds 16384, so
                            // it always wraps the current callback and slot.
                            boolean callbackChanged = (0xe000 & dirty) == 16384;
                            boolean invalid = composer.g(uniqueAdSlot) | callbackChanged;
                            Object it = composer.K();
                            if (invalid || it == empty) {
                                it = new AdViewKt$AdViewInner$2$1(onAdEvent, uniqueAdSlot);
                                composer.g0(it);
                            }
                            AdEventCallback callback = (AdEventCallback) it;
                            composer.t(false);
                            // The modifier group passes through unchanged, and debugText moves
                            // from bits 9-11 to AdMobNativeAd's third group: 2048 >> 3 = 256. The
                            // callback group is left zero because a wrapped callback is passed.
                            AdMobNativeAd(modifier, uniqueAdSlot, debugText, callback, composer,
                                    dirty & 0xe | dirty >> 3 & 0x380);
                            composer.t(false);
                            break;
                        }
                        default: {
                            composer.U(-46057180);
                            int adMinHeight = adState.adMinHeight;
                            composer.U(-46056936);
                            boolean callbackChanged = (dirty & 0xe000) == 16384;
                            boolean invalid = composer.g(uniqueAdSlot) | callbackChanged;
                            Object it = composer.K();
                            if (invalid || it == empty) {
                                it = new AdViewKt$AdViewInner$3$1(onAdEvent, uniqueAdSlot);
                                composer.g0(it);
                            }
                            AdEventCallback callback = (AdEventCallback) it;
                            composer.t(false);
                            // Shifting left by 3 moves adMobOption from 0x380 to 0x1c00 and
                            // debugText from 0x1c00 to 0xe000, matching AdMobAd's fourth and fifth
                            // groups; for example 256 << 3 = 2048.
                            int shifted = dirty << 3;
                            AdMobAd(modifier, uniqueAdSlot, adMinHeight, adMobOption, debugText, callback, composer,
                                    shifted & 0x1c00 | dirty & 0xe | shifted & 0xe000);
                            composer.t(false);
                            break;
                        }
                    }
                    composer.t(false);
                    break;
                }
                case 1: {
                    composer.U(-46056844);
                    // Nimbus is the only network that also receives the AdState label.
                    String label = adState.label;
                    int adMinHeight = adState.adMinHeight;
                    composer.U(-46056619);
                    boolean callbackChanged = (dirty & 0xe000) == 16384;
                    boolean invalid = composer.g(uniqueAdSlot) | callbackChanged;
                    Object it = composer.K();
                    if (invalid || it == empty) {
                        it = new AdViewKt$AdViewInner$4$1(onAdEvent, uniqueAdSlot);
                        composer.g0(it);
                    }
                    AdEventCallback callback = (AdEventCallback) it;
                    composer.t(false);
                    // debugText moves from 0x1c00 to 0xe000, NimbusAd's fifth group, since label
                    // and adMinHeight sit before it there.
                    NimbusAd(modifier, uniqueAdSlot, label, adMinHeight, debugText, callback, composer,
                            dirty & 0xe | dirty << 3 & 0xe000);
                    composer.t(false);
                    break;
                }
                case 2: {
                    composer.U(-46056541);
                    int adMinHeight = adState.adMinHeight;
                    composer.U(-46056349);
                    boolean callbackChanged = (0xe000 & dirty) == 16384;
                    boolean invalid = composer.g(uniqueAdSlot) | callbackChanged;
                    Object it = composer.K();
                    if (invalid || it == empty) {
                        it = new AdViewKt$AdViewInner$5$1(onAdEvent, uniqueAdSlot);
                        composer.g0(it);
                    }
                    AdEventCallback callback = (AdEventCallback) it;
                    composer.t(false);
                    // In AmazonAd, PubmaticAd and BackFillAd, debugText is also the fourth group,
                    // so its bits pass through without shifting.
                    AmazonAd(modifier, uniqueAdSlot, adMinHeight, debugText, callback, composer,
                            dirty & 0xe | dirty & 0x1c00);
                    composer.t(false);
                    break;
                }
                case 3: {
                    composer.U(-46056269);
                    int adMinHeight = adState.adMinHeight;
                    composer.U(-46056075);
                    boolean callbackChanged = (0xe000 & dirty) == 16384;
                    boolean invalid = composer.g(uniqueAdSlot) | callbackChanged;
                    Object it = composer.K();
                    if (invalid || it == empty) {
                        it = new AdViewKt$AdViewInner$6$1(onAdEvent, uniqueAdSlot);
                        composer.g0(it);
                    }
                    AdEventCallback callback = (AdEventCallback) it;
                    composer.t(false);
                    PubmaticAd(modifier, uniqueAdSlot, adMinHeight, debugText, callback, composer,
                            dirty & 0xe | dirty & 0x1c00);
                    composer.t(false);
                    break;
                }
                case 4: {
                    composer.U(-46055995);
                    int adMinHeight = adState.adMinHeight;
                    composer.U(-46055801);
                    boolean callbackChanged = (0xe000 & dirty) == 16384;
                    boolean invalid = composer.g(uniqueAdSlot) | callbackChanged;
                    Object it = composer.K();
                    if (invalid || it == empty) {
                        it = new AdViewKt$AdViewInner$7$1(onAdEvent, uniqueAdSlot);
                        composer.g0(it);
                    }
                    AdEventCallback callback = (AdEventCallback) it;
                    composer.t(false);
                    BackFillAd(modifier, uniqueAdSlot, adMinHeight, debugText, callback, composer,
                            dirty & 0xe | dirty & 0x1c00);
                    composer.t(false);
                    break;
                }
                // An ordinal beyond 4 draws nothing inside an empty group.
                default:
                    composer.U(-46055747);
                    composer.t(false);
                    break;
            }
        }
        // Reached after any network branch and on the skip path, but not after the no-slot return,
        // which registered AdViewKt$AdViewInner$1 instead.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AdViewKt$AdViewInner$8(modifier, adState, adMobOption, debugText, onAdEvent, changed);
        }
    }

    /**
     * Shows an Amazon slot through one AmazonAdapter2 that is built once per call site. It adds an
     * effect bound to that adapter and sizes the view from adMinHeight and density.
     */
    public static final void AmazonAd(n_2 modifier, UniqueAdSlot uniqueAdSlot, int adMinHeight, String debugText,
            AdEventCallback onAdEvent, j_2 parentComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(-56452608);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(uniqueAdSlot) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(adMinHeight) ? 256 : 128;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.i(onAdEvent) ? 16384 : 8192;
        }
        // 8338 = 2+16+128+8192 covers modifier, slot, adMinHeight and onAdEvent. debugText is
        // never checked here, so it does not affect skipping.
        if ((0xa2db & dirty) == 8338 && composer.B()) {
            composer.P();
        } else {
            AdWaterfallProvider adControllerProvider = (AdWaterfallProvider) composer.m(ActivityCompositionLocals.LocalAdControllerProvider);
            float density = ((ScreenDensity) composer.m(h1_2.e)).getDensity();
            composer.U(1569104889);
            Object it = composer.K();
            EmptyMarker empty = i_2.b;
            if (it == empty) {
                // The adapter is built only on the EmptyMarker path, so the effect and update
                // lambda below share one instance across passes.
                it = new AmazonAdapter2(adControllerProvider.adManager);
                composer.g0(it);
            }
            AmazonAdapter2 amazonAdapter = (AmazonAdapter2) it;
            composer.t(false);
            composer.U(1569104941);
            Object it2 = composer.K();
            if (it2 == empty) {
                it2 = x_2.p("", b3.a);
                composer.g0(it2);
            }
            e1_2 statusText = (e1_2) it2;
            composer.t(false);
            // Unlike the callback below, this effect object is built fresh on each non-skipped
            // pass; it is keyed on the constant EmptyResult.INSTANCE.
            p_2.c(EmptyResult.INSTANCE, new AmazonAdKt$AmazonAd$1(amazonAdapter), composer);
            n_2 adModifier = w0_2.m(w0_2.c(modifier, 1.0F));
            composer.U(1569105195);
            // The size callback depends only on adMinHeight (256 means changed) and density, so a
            // new slot or event callback keeps it.
            boolean invalid = (dirty & 0x380) == 256 | composer.d(density);
            Object it3 = composer.K();
            if (invalid || it3 == empty) {
                it3 = new AmazonAdKt$AmazonAd$2$1(adMinHeight, density);
                composer.g0(it3);
            }
            AdEventCallback rememberedCallback = (AdEventCallback) it3;
            composer.t(false);
            // The update lambda is rebuilt each pass with the slot, adapter, event callback,
            // status text and density.
            androidx.compose.ui.viewinterop.f_2.a(rememberedCallback, adModifier,
                    new AmazonAdKt$AmazonAd$3(uniqueAdSlot, amazonAdapter, onAdEvent, statusText, density), composer,
                    0, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AmazonAdKt$AmazonAd$4(modifier, uniqueAdSlot, adMinHeight, debugText, onAdEvent, changed);
        }
    }

    /**
     * Shows a backfill slot using a RequestUriBuilder built from the ad manager and Google API
     * availability. It has one effect bound to the slot and debug text, and one size callback
     * bound to height and density.
     */
    public static final void BackFillAd(n_2 modifier, UniqueAdSlot uniqueAdSlot, int adMinHeight, String debugText,
            AdEventCallback onAdEvent, j_2 parentComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(-2099936704);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(uniqueAdSlot) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(adMinHeight) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(debugText) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.i(onAdEvent) ? 16384 : 8192;
        }
        // 9362 covers all five groups, including debugText, which this composable uses for its
        // effect.
        if ((0xb6db & dirty) == 9362 && composer.B()) {
            composer.P();
        } else {
            AdWaterfallProvider adControllerProvider = (AdWaterfallProvider) composer.m(ActivityCompositionLocals.LocalAdControllerProvider);
            composer.U(-886913277);
            Object it = composer.K();
            EmptyMarker empty = i_2.b;
            if (it == empty) {
                // Built once; both provider dependencies are captured at first composition.
                it = new RequestUriBuilder(adControllerProvider.adManager,
                        adControllerProvider.googleApiAvailabilityProvider);
                composer.g0(it);
            }
            RequestUriBuilder requestUriBuilder = (RequestUriBuilder) it;
            composer.t(false);
            composer.U(-886913224);
            Object it2 = composer.K();
            if (it2 == empty) {
                it2 = x_2.p("", b3.a);
                composer.g0(it2);
            }
            e1_2 statusText = (e1_2) it2;
            composer.t(false);
            float density = ((ScreenDensity) composer.m(h1_2.e)).getDensity();
            EmptyResult emptyResult = EmptyResult.INSTANCE;
            composer.U(-886913117);
            // The effect is rebuilt when the slot group holds 32 or debugText holds 2048, so a new
            // slot gets its own effect object.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object it3 = composer.K();
            if (invalid || it3 == empty) {
                it3 = new BackFillAdKt$BackFillAd$1$1(uniqueAdSlot, debugText);
                composer.g0(it3);
            }
            AdEventCallback effect = (AdEventCallback) it3;
            composer.t(false);
            p_2.c(emptyResult, effect, composer);
            n_2 adModifier = w0_2.m(w0_2.c(modifier, 1.0F));
            composer.U(-886912777);
            // Kept separate from the effect above: a height or density change swaps only the size
            // callback.
            boolean sizeInvalid = (dirty & 0x380) == 256 | composer.d(density);
            Object it4 = composer.K();
            if (sizeInvalid || it4 == empty) {
                it4 = new BackFillAdKt$BackFillAd$2$1(adMinHeight, density);
                composer.g0(it4);
            }
            AdEventCallback rememberedCallback = (AdEventCallback) it4;
            composer.t(false);
            // The update lambda is built fresh each pass and takes statusText first, unlike the
            // other networks, which pass it near the end.
            androidx.compose.ui.viewinterop.f_2.a(rememberedCallback, adModifier,
                    new BackFillAdKt$BackFillAd$3(statusText, uniqueAdSlot, requestUriBuilder, onAdEvent, density),
                    composer, 0, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BackFillAdKt$BackFillAd$4(modifier, uniqueAdSlot, adMinHeight, debugText, onAdEvent, changed);
        }
    }

    /**
     * Shows placeholder first and content once the delay has run, unless showImmediately is set.
     * In that case content is invoked directly and no state or effect is created.
     */
    public static final void DelayShow(long delayMillis, boolean showImmediately, AdSizeCallback placeholder,
            AdSizeCallback content, j_2 parentComposer, int changed, int defaults) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(1032614732);
        int dirty;
        // Omitted arguments preset their groups. Only showImmediately also receives a replacement
        // value, false, below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.f(delayMillis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultShowImmediately = defaults & 2;
        if (defaultShowImmediately != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.h(showImmediately) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(placeholder) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            if (defaultShowImmediately != 0) {
                showImmediately = false;
            }
            // With AdView's 300 ms and position 0 or null this branch runs, so the first ad
            // appears on the first frame.
            if (showImmediately) {
                composer.U(-371368473);
                // Content's group sits in bits 9-11; shifting by 9 and masking 0xe gives its own
                // low group, for example 2048 >> 9 = 4.
                content.invoke(composer, dirty >> 9 & 0xe);
                composer.t(false);
            } else {
                Object it = ComposeNodeUtils.startGroupsAndGetRemembered(composer, -371368442, -371368421);
                EmptyMarker empty = i_2.b;
                if (it == empty) {
                    // Visibility starts false and is built once, so placeholder shows on the first
                    // pass and the choice survives later passes.
                    it = x_2.p(Boolean.FALSE, b3.a);
                    composer.g0(it);
                }
                e1_2 isVisible = (e1_2) it;
                composer.t(false);
                // Show the placeholder until the delay has passed.
                if ((Boolean) isVisible.getValue()) {
                    composer.U(-371368362);
                    content.invoke(composer, dirty >> 9 & 0xe);
                    composer.t(false);
                } else {
                    composer.U(-371368323);
                    // Placeholder's group is bits 6-8, so a shift of 6 brings 256 down to 4.
                    placeholder.invoke(composer, dirty >> 6 & 0xe);
                    composer.t(false);
                }
                EmptyResult emptyResult = EmptyResult.INSTANCE;
                composer.U(-371368256);
                // Only a changed delay (group value 4) rebuilds the effect object, which receives
                // delayMillis and the isVisible holder.
                boolean invalid = (dirty & 0xe) == 4;
                Object it2 = composer.K();
                if (invalid || it2 == empty) {
                    it2 = new AdViewKt$DelayShow$1$1(delayMillis, isVisible, null);
                    composer.g0(it2);
                }
                AdSizeCallback delayEffect = (AdSizeCallback) it2;
                composer.t(false);
                // Keyed on the constant EmptyResult.INSTANCE; once isVisible turns true, the next
                // pass takes the content branch above.
                p_2.e(emptyResult, delayEffect, composer);
                composer.t(false);
            }
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda gets the possibly replaced showImmediately, since it was
            // reassigned to false above when omitted.
            scope.d = new AdViewKt$DelayShow$2(delayMillis, showImmediately, placeholder, content, changed, defaults);
        }
    }

    /**
     * Shows a Nimbus slot through one NimbusAdapter built per call site. Both view-interop lambdas
     * are built fresh each pass, carrying the slot, debug text, adapter and, for the third, the
     * label and status text.
     */
    public static final void NimbusAd(n_2 modifier, UniqueAdSlot uniqueAdSlot, String label, int adMinHeight,
            String debugText, AdEventCallback onAdEvent, j_2 parentComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(925032417);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(uniqueAdSlot) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(adMinHeight) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.g(debugText) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.i(onAdEvent) ? 131072 : 65536;
        }
        // 74898 is a 2 in each of the six groups, so label and debugText changes also force the
        // body to run.
        if ((dirty & 0x5b6db) == 74898 && composer.B()) {
            composer.P();
        } else {
            AdWaterfallProvider adControllerProvider = (AdWaterfallProvider) composer.m(ActivityCompositionLocals.LocalAdControllerProvider);
            float density = ((ScreenDensity) composer.m(h1_2.e)).getDensity();
            composer.U(-1750540487);
            Object it = composer.K();
            EmptyMarker empty = i_2.b;
            if (it == empty) {
                // The effect below and both lambdas share this one adapter across passes.
                it = new NimbusAdapter(adControllerProvider.adManager);
                composer.g0(it);
            }
            NimbusAdapter nimbusAdapter = (NimbusAdapter) it;
            composer.t(false);
            composer.U(-1750540435);
            Object it2 = composer.K();
            if (it2 == empty) {
                it2 = x_2.p("", b3.a);
                composer.g0(it2);
            }
            e1_2 statusText = (e1_2) it2;
            composer.t(false);
            // Built fresh on each non-skipped pass but keyed on the constant EmptyResult.INSTANCE.
            p_2.c(EmptyResult.INSTANCE, new NimbusAdKt$NimbusAd$1(nimbusAdapter), composer);
            n_2 adModifier = w0_2.m(w0_2.c(modifier, 1.0F));
            // Unlike the other networks, the first argument here is not remembered; it takes
            // adMinHeight and density directly.
            androidx.compose.ui.viewinterop.f_2.a(
                    new NimbusAdKt$NimbusAd$2(uniqueAdSlot, debugText, nimbusAdapter, adMinHeight, density),
                    adModifier,
                    new NimbusAdKt$NimbusAd$3(uniqueAdSlot, nimbusAdapter, label, debugText, onAdEvent, statusText),
                    composer, 0, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new NimbusAdKt$NimbusAd$4(modifier, uniqueAdSlot, label, adMinHeight, debugText, onAdEvent,
                    changed);
        }
    }

    /**
     * Shows a Pubmatic slot using AdRequestParams built once from the ad manager. It has no
     * effect, only a remembered size callback and a fresh update lambda.
     */
    public static final void PubmaticAd(n_2 modifier, UniqueAdSlot uniqueAdSlot, int adMinHeight, String debugText,
            AdEventCallback onAdEvent, j_2 parentComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(1577024544);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(uniqueAdSlot) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(adMinHeight) ? 256 : 128;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.i(onAdEvent) ? 16384 : 8192;
        }
        // Same mask as AmazonAd: debugText is neither checked nor part of the skip pattern.
        if ((0xa2db & dirty) == 8338 && composer.B()) {
            composer.P();
        } else {
            float density = ((ScreenDensity) composer.m(h1_2.e)).getDensity();
            AdWaterfallProvider adControllerProvider = (AdWaterfallProvider) composer.m(ActivityCompositionLocals.LocalAdControllerProvider);
            composer.U(-406945860);
            Object it = composer.K();
            EmptyMarker empty = i_2.b;
            if (it == empty) {
                // Built only on the EmptyMarker path and reused by every later update lambda.
                it = new AdRequestParams(adControllerProvider.adManager);
                composer.g0(it);
            }
            AdRequestParams requestParams = (AdRequestParams) it;
            composer.t(false);
            composer.U(-406945806);
            Object it2 = composer.K();
            if (it2 == empty) {
                it2 = x_2.p("", b3.a);
                composer.g0(it2);
            }
            e1_2 statusText = (e1_2) it2;
            composer.t(false);
            n_2 adModifier = w0_2.m(w0_2.c(modifier, 1.0F));
            composer.U(-406945647);
            // Rebuilt only for a new adMinHeight (256) or density; the slot and callback travel in
            // the update lambda instead.
            boolean invalid = (dirty & 0x380) == 256 | composer.d(density);
            Object it3 = composer.K();
            if (invalid || it3 == empty) {
                it3 = new PubmaticAdKt$PubmaticAd$1$1(adMinHeight, density);
                composer.g0(it3);
            }
            AdEventCallback rememberedCallback = (AdEventCallback) it3;
            composer.t(false);
            // Each non-skipped pass builds a new PubmaticAdKt$PubmaticAd$2, so a changed slot
            // reaches the view here.
            androidx.compose.ui.viewinterop.f_2.a(rememberedCallback, adModifier,
                    new PubmaticAdKt$PubmaticAd$2(uniqueAdSlot, requestParams, onAdEvent, statusText, density),
                    composer, 0, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PubmaticAdKt$PubmaticAd$3(modifier, uniqueAdSlot, adMinHeight, debugText, onAdEvent, changed);
        }
    }

    /**
     * Lays out an ad with optional label and vertical spacing around AdViewInner, passing adState,
     * adMobOption, debugText and onAdEvent through unchanged.
     */
    public static final void AdViewPadded(n_2 modifier, AdState adState, boolean adMobOption, boolean showLabel,
            float spaceAbove, float spaceBelow, String debugText, AdSizeCallback onAdEvent, j_2 parentComposer,
            int changed, int defaults) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) parentComposer;
        composer.V(713555306);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(adState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.h(adMobOption) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(showLabel) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.d(spaceAbove) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            // 196608 is 0x30000, the preset for spaceBelow's group, written in decimal unlike its
            // neighbours.
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.d(spaceBelow) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.g(debugText) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer.i(onAdEvent) ? 8388608 : 4194304;
        }
        // All eight groups must read 2, 4793490 = 2+16+...+4194304, for the body to be skipped.
        if ((0x16db6db & dirty) == 4793490 && composer.B()) {
            composer.P();
        } else {
            // Only modifier gets a replacement when omitted; the other defaults bits preset their
            // groups but keep the passed values.
            k_2 companion = k_2.b;
            if (defaultModifier != 0) {
                modifier = companion;
            }
            int modifierFlags = dirty & 0xe;
            // Column: optional label, top spacer, ad box, bottom spacer.
            composer.U(-483455358);
            // The column's policy and content come from the caller's modifier. The inner box below
            // uses the plain companion modifier.
            g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composer);
            composer.U(-1323940314);
            int columnKeyHash = composer.P;
            l1_2 columnLocals = composer.p();
            NodeFactory nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = androidx.compose.ui.layout.p_2.l(modifier);
            int contentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Checked once and reused for the box node. On failure invalidApplier is called and
            // the method throws before any node is emitted.
            boolean validApplier = composer.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            AdSizeCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            x_2.w(composer, columnPolicy, setMeasurePolicy);
            AdSizeCallback setLocals = androidx.compose.ui.node.g_2.d;
            x_2.w(composer, columnLocals, setLocals);
            AdSizeCallback setKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is rewritten only while inserting or when the read-back value differs,
            // so an unchanged hash costs no update.
            if (composer.O || !Objects.equals(composer.K(), columnKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(contentFlags >> 3 & 0x70, columnContent, new b2_2(composer),
                    composer, 2058660585);
            composer.U(-1038862245);
            // The label is the fixed string "Advertisement" at 12 sp, in the adLabel color from
            // ThemeLocals, so it follows the theme.
            if (showLabel) {
                n_2 labelModifier = androidx.compose.foundation.layout.a_2.s(w0_2.m(w0_2.c(companion, 1.0F)), 0.0F, 1,
                        0.0F, 4, 5);
                long fontSize = DimensKt.sp(12);
                t0_2.b("Advertisement", labelModifier,
                        ((AppColors) composer.m(ThemeLocals.LocalAppColors)).adLabel.color, fontSize, null, null, null,
                        0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composer,
                        3126, 0, 130544);
            }
            composer.t(false);
            composer.U(-1038861808);
            float zero = 0;
            // Float.compare treats 0 and negatives as not greater, so they add no spacer. It
            // orders NaN above zero, so a NaN spacing would still emit one.
            if (Float.compare(spaceAbove, zero) > 0) {
                androidx.compose.foundation.layout.a_2.c(w0_2.d(companion, spaceAbove), composer);
            }
            composer.t(false);
            composer.U(733328855);
            // The box hosts AdViewInner alone, using the same node factory and setters as the
            // column.
            g0_2 boxPolicy = androidx.compose.foundation.layout.m_2.c(androidx.compose.ui.a_2.b, false, composer);
            composer.U(-1323940314);
            int boxKeyHash = composer.P;
            l1_2 boxLocals = composer.p();
            androidx.compose.runtime.internal.b_2 boxContent = androidx.compose.ui.layout.p_2.l(companion);
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            x_2.w(composer, boxPolicy, setMeasurePolicy);
            x_2.w(composer, boxLocals, setLocals);
            if (composer.O || !Objects.equals(composer.K(), boxKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(0, boxContent, new b2_2(composer), composer, 2058660585);
            // AdViewInner receives this aligned companion modifier, not the caller's, so the
            // modifier group it receives is zero.
            n_2 alignedModifier = androidx.compose.foundation.layout.p_2.a.a(companion, androidx.compose.ui.a_2.f);
            // Shifting by 9 moves debugText from bits 18-20 to 9-11 and onAdEvent from 21-23 to
            // 12-14, matching AdViewInner's fourth and fifth groups. adState and adMobOption
            // already share positions.
            int shifted = dirty >> 9;
            AdViewInner(alignedModifier, adState, adMobOption, debugText, onAdEvent, composer,
                    dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
            // Closes the box groups before the bottom spacer, so the spacer becomes a sibling of
            // the box inside the column.
            ComposeNodeUtils.endGroups(composer, false, true, false, false);
            composer.U(-749380510);
            // Uses the same zero comparison as spaceAbove, so spacing only appears where its value
            // compares greater than zero.
            if (Float.compare(spaceBelow, zero) > 0) {
                androidx.compose.foundation.layout.a_2.c(w0_2.d(companion, spaceBelow), composer);
            }
            ComposeNodeUtils.endGroups(composer, false, false, true, false);
            composer.t(false);
        }
        // The restart lambda reuses the AdViewKt$AdView$6 name. It receives this composable's
        // eight arguments along with the original changed and defaults values.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AdViewKt$AdView$6(modifier, adState, adMobOption, showLabel, spaceAbove, spaceBelow,
                    debugText, onAdEvent, changed, defaults);
        }
    }
}
