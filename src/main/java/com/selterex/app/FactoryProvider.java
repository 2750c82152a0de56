package com.selterex.app;

import components.RetainedLifecycle;
import inject.Provider2;

/**
 * Returns a new RetainedLifecycle on every get(). Sharing depends on its wrapper.
 */
public final class FactoryProvider
        implements Provider2
{
    @Override
    public final Object get()
    {
        return new RetainedLifecycle();
    }
}
