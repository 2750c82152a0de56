package com.valtator.render;

public final class CompanionSize {
    /**
     * The width of this companion banner.
     */
    public final int width;

    /**
     * The height of this companion banner.
     */
    public final int height;

    public final boolean fixedHeight;

    /**
     * Sizes built this way always have a fixed height.
     */
    public CompanionSize(int width, int height) {
        this.width = width;
        this.height = height;
        fixedHeight = true;
    }

    /**
     * Note the argument order: width, then fixedHeight, then height.
     */
    public CompanionSize(int width, boolean fixedHeight, int height) {
        this.width = width;
        this.fixedHeight = fixedHeight;
        this.height = height;
    }
}
