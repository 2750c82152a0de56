/*
 * Re-applies the video player's layout whenever the watched view's bounds change, and skips the
 * update while the owner has no player handle.
 */
package com.valtator.render;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final VideoPlayer owner;

    public LayoutChangeListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        playback.PlayerHandle player = owner.player;
        if (player != null) owner.updateLayout(player);
    }
}
