/*
 * Turns each value a flow emits into a new RemoveAdsState on the view model, taking the price and
 * period from AdRequestLoader and writing the copy back to the view model's mutable state. Null
 * values are ignored and leave the state unchanged.
 */
package com.selterex.app.compose.screen.ads;

import billing.AdRequestLoader;

import com.android.billingclient.api.k_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.q0_2;

import result.EmptyResult;

public final class ProductCollector implements FlowCollector {

    public final RemoveAdsViewModel viewModel;

    public ProductCollector(RemoveAdsViewModel removeAdsViewModel) {
        this.viewModel = removeAdsViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        k_2 product = (k_2) value;
        if (product != null) {
            q0_2 mutableState = this.viewModel.mutableState;
            // The current state is read first so that the copy keeps the fields that are not
            // replaced.
            RemoveAdsState removeAdsState = (RemoveAdsState) this.viewModel.state.b.getValue();
            // A null price becomes the empty string because copy$default rejects a null price, and
            // bit 2 is clear in mask 9.
            String price = AdRequestLoader.price(product);
            // Keep the top bar state and closeScreen flag, replace price and period.
            mutableState.k(RemoveAdsState.copy$default(removeAdsState, null, price == null ? "" : price, AdRequestLoader.period(product), false, 9));
        }
        // Returns the shared EmptyResult instance without suspending, whether or not the state was
        // updated.
        return EmptyResult.INSTANCE;
    }
}
