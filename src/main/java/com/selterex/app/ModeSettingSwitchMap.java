/*
 * Builds a table indexed by ModeSetting ordinal, with Night at 1, Day at 2 and Auto at 3, leaving
 * every other slot 0. Each store has its own try, so a constant missing at run time leaves just
 * its slot 0.
 */
package com.selterex.app;

import com.selterex.domain.model.config.ModeSetting;

// Maps ModeSetting ordinals to switch case indexes
public abstract class ModeSettingSwitchMap
{
    public static final int[] $SwitchMap$com$selterex$domain$model$config$ModeSetting;

    static
    {
        int[] is = new int[ModeSetting.values().length];
        try
        {
            is[ModeSetting.Night.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            is[ModeSetting.Day.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            is[ModeSetting.Auto.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$selterex$domain$model$config$ModeSetting = is;
    }
}
