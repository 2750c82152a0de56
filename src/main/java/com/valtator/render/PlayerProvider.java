/*
 * Empty interface that ExoPlayerProvider implements as the renderer's player source.
 */
package com.valtator.render;

public interface PlayerProvider { }
