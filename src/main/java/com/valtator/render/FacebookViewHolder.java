/*
 * Holds the check object that FacebookAdController runs when an ad loads, and the ad view, which
 * destroy detaches and clears.
 */
package com.valtator.render;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class FacebookViewHolder {
    public final ed.e_2 viewCheck;

    @Nullable
    public View view;

    public FacebookViewHolder(ed.e_2 viewCheck) {
        this.viewCheck = viewCheck;
    }
}
