/*
 * Drives one ad slot through a state flow. The constructor picks the waterfall once: built-in
 * lists in a debuggable build, otherwise the repository's current waterfalls. It seeds the flow
 * with a slotless AdState sized from the slot percentages of the waterfall item r_2.V returns.
 * Unless remove-ads is purchased, it starts AdController$1 on repository updates and registers
 * AdController$2 with collectWhenBackOnline. showNextAd publishes the waterfall's next slot while
 * online. onPause publishes a null slot and onResume calls showNextAd; both do nothing once
 * remove-ads is purchased.
 */
package com.selterex.app.ads;

import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver;
import com.selterex.app.provider.ConnectivityChecker;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.data.repository.WaterfallDataRepository;
import com.selterex.domain.model.ads.AdKt;
import com.selterex.domain.model.ads.AdSlot;
import com.selterex.domain.model.ads.AdType;
import com.selterex.domain.model.ads.Waterfalls;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleObserver;

import java.util.Iterator;

import kotlin.collections.r_2;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.q0_2;
import kotlinx.coroutines.w_2;

import util.Logger;
import mapping.WaterfallMapper;
import repository.WaterfallRepository;
import scheduling.DispatcherScheduler;
import util.CoroutineHelpers;
import util.NullChecks;

public final class AdController implements w_2, LifecycleResumePauseObserver {
    public final kotlin.coroutines.i_2 coroutineContext;
    public final AdPlacement adPlacement;
    public final WaterfallRepository waterfallRepository;
    public final ConnectivityObserver connectivityObserver;
    public final AppConfigProvider appConfigProvider;
    /**
     * May be null, since str2 is not checked; it appears only in log lines.
     */
    public final String adId;
    public final ScheduleObserver tracker;
    /**
     * Refresh and timeout in milliseconds: seconds times 1000L, so 32 becomes 32000. The long
     * literal makes the multiplication long.
     */
    public final long refreshMillis;
    public final long timeoutMillis;
    public AdWaterfall waterfall;
    /**
     * showNextAd clears it whenever it runs online; offline calls leave it as it was.
     */
    public boolean adPending;

    public final q0_2 mutableAdState;
    public final d0_2 adState;

    public AdController(
            AdPlacement adPlacement,
            String str,
            String str2,
            AdConfig2 adConfig,
            WaterfallRepository waterfallRepository,
            ConnectivityObserver connectivityObserver,
            AppConfigProvider appConfigProvider,
            ScheduleObserver scheduleObserver
    ) {
        Integer num;
        // Every argument but str2 goes through NullChecks.checkParameter before any field is set.
        NullChecks.checkParameter(adPlacement, "adPlacement");
        NullChecks.checkParameter(str, "label");
        NullChecks.checkParameter(adConfig, "adConfig");
        NullChecks.checkParameter(waterfallRepository, "waterfallRepository");
        NullChecks.checkParameter(connectivityObserver, "connectivityObserver");
        NullChecks.checkParameter(appConfigProvider, "appConfigProvider");
        NullChecks.checkParameter(scheduleObserver, "tracker");
        this.adPlacement = adPlacement;
        this.adId = str2;
        this.waterfallRepository = waterfallRepository;
        this.connectivityObserver = connectivityObserver;
        this.appConfigProvider = appConfigProvider;
        this.tracker = scheduleObserver;
        f1_2 job = CoroutineHelpers.newJob();
        DispatcherScheduler defaultDispatcher = f0_2.a;
        this.coroutineContext = job.f(((kotlinx.coroutines.android.d_2) kotlinx.coroutines.internal.m_2.a).g);
        boolean isDebuggable = adConfig.isDebuggable;
        // In a non-debuggable build, the cast to WaterfallDataRepository throws ClassCastException
        // for any other repository type. There, the waterfalls value at this moment is mapped for
        // the placement.
        this.waterfall = isDebuggable ? AdConfig2.forPlacement(adPlacement) : WaterfallMapper.toWaterfall(adPlacement, (Waterfalls) ((WaterfallDataRepository) waterfallRepository).waterfalls.b.getValue());
        this.refreshMillis = adConfig.refreshSeconds * 1000L;
        this.timeoutMillis = adConfig.timeoutSeconds * 1000L;
        WaterfallItem waterfallItem = (WaterfallItem) r_2.V(this.waterfall.items);
        // A null item, an empty slot list, a null slot or a null slot type each leave num null,
        // and the Banner minimum height is used instead.
        if (waterfallItem != null) {
            // Find the slot with the highest percentage in the first waterfall item
            Iterator iterator = ((Iterable) waterfallItem.adSlotPercentages).iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPercentage = ((AdSlotPercentage) best).percentage;
                    do {
                        Object next;
                        Object candidate = next = iterator.next();
                        int percentage = ((AdSlotPercentage) next).percentage;
                        // Only a strictly greater percentage replaces best, so ties keep the
                        // earlier slot: percentages 50, 50 pick the first, and 20, 50 pick the
                        // second.
                        if (bestPercentage < percentage) {
                            best = candidate;
                            bestPercentage = percentage;
                        }
                    } while (iterator.hasNext());
                }
            }
            AdSlotPercentage adSlotPercentage = (AdSlotPercentage) best;
            if (adSlotPercentage != null) {
                AdSlot adSlot = adSlotPercentage.adSlot;
                if (adSlot != null) {
                    AdType type = adSlot.getType();
                    if (type != null) {
                        num = AdKt.getMinHeight(type);
                    } else {
                        num = null;
                    }
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
        } else {
            num = null;
        }
        int minHeight = num != null ? num.intValue() : AdKt.getMinHeight(AdType.Banner);
        this.mutableAdState = kotlinx.coroutines.flow.i_2.b(new AdState(null, adPlacement, str, minHeight));
        this.adState = new d0_2(this.mutableAdState);
        Logger.info(this, "~ AdController.init " + this.adId);
        // With remove-ads purchased, the constructor stops after creating the state: the slot
        // stays null and no collector is started.
        if (this.appConfigProvider.isRemoveAdsPurchased()) {
            return;
        }
        // Repository updates are followed only in non-debuggable builds, which took their
        // waterfall from the repository; debuggable builds keep the built-in one.
        if (!isDebuggable) {
            d0_2 waterfalls = ((WaterfallDataRepository) this.waterfallRepository).waterfalls;
            kotlinx.coroutines.flow.i_2.j(CoroutineHelpers.onEachValue(new AdController$1(this, null), waterfalls), this);
        }
        this.connectivityObserver.collectWhenBackOnline(this, new AdController$2(this, null));
    }

    /**
     * Offline it does nothing. Online it clears adPending and calls clearUsed when newCycle is
     * true. It then asks the waterfall for a slot and publishes the current state with that slot
     * wrapped in a new UniqueAdSlot, or with null when selectSlot returns none.
     */
    public final void showNextAd(boolean newCycle) {
        Logger.debug(this, "~ showNextAd (" + this.adId + ")");
        if (((ConnectivityChecker) this.connectivityObserver.connectivityState).hasInternet()) {
            this.adPending = false;
            if (newCycle) {
                this.waterfall.clearUsed();
            }
            AdState value = (AdState) this.adState.b.getValue();
            AdSlot adSlot = this.waterfall.selectSlot();
            this.mutableAdState.k(AdState.withUniqueAdSlot(value, adSlot != null ? new UniqueAdSlot(adSlot) : null));
        }
    }

    @Override
    public final kotlin.coroutines.i_2 o() {
        return this.coroutineContext;
    }

    @Override
    public final void onPause() {
        if (this.appConfigProvider.isRemoveAdsPurchased()) {
            return;
        }
        Logger.debug(this, "~ onPause (" + this.adId + ")");
        // Publishes the current state with a null slot instead of leaving the old slot in place.
        this.mutableAdState.k(AdState.withUniqueAdSlot((AdState) this.adState.b.getValue(), null));
    }

    @Override
    public final void onResume() {
        if (this.appConfigProvider.isRemoveAdsPurchased()) {
            return;
        }
        Logger.debug(this, "~ onResume (" + this.adId + ")");
        // Passing false skips clearUsed, so a resume continues the waterfall's current cycle.
        showNextAd(false);
    }
}
