/*
 * Shared constants, each computed once at class load by z_2.c or z_2.b from a literal, which the
 * palette classes reuse.
 */
package com.selterex.app.compose.theme;

import androidx.compose.ui.graphics.z_2;

public abstract class AppTheme {

    /**
     * black is read by AppColors, CardColors, ComponentColors and VariantColors as one side of
     * their light and dark choices.
     */
    public static final long black = z_2.c(4278190080L);

    public static final long white = z_2.c(4294967295L);

    /**
     * blackAlt gets the same argument as black, just as redAlt matches red and greenAlt matches
     * green.
     */
    public static final long blackAlt = z_2.c(4278190080L);

    public static final long red = z_2.c(4292086282L);

    public static final long navy = z_2.c(4278790258L);

    public static final long forestGreen = z_2.c(4280635702L);

    public static final long orange = z_2.c(4293690925L);

    public static final long brown = z_2.c(4287587394L);

    public static final long pink = z_2.c(4292373395L);

    public static final long purple = z_2.c(4283577501L);

    public static final long teal = z_2.c(4278617244L);

    public static final long gold = z_2.c(4290416128L);

    public static final long redAlt = z_2.c(4292086282L);

    public static final long blue = z_2.c(4280583639L);

    public static final long darkGray = z_2.c(4284900966L);

    /**
     * translucentWhite and faintWhite pass an int literal to z_2.b; the other constants pass a
     * long literal to z_2.c.
     */
    public static final long translucentWhite = z_2.b(1358954495);

    public static final long faintWhite = z_2.b(822083583);

    public static final long green = z_2.c(4278226689L);

    public static final long lightGreen = z_2.c(4281312305L);

    public static final long strongTranslucentWhite = z_2.c(2969567231L);

    public static final long yellow = z_2.c(4294890537L);

    public static final long greenAlt = z_2.c(4278226689L);

    public static final long darkRed = z_2.c(4289476921L);

    public static final long gray = z_2.c(4286611584L);
}
