package com.selterex.app;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Returns a new RetainedLifecycleImpl on every get(). Sharing depends on its wrapper.
 */
public final class FactoryProvider
        implements Provider<Object>
{
    @Override
    public final Object get()
    {
        return new RetainedLifecycleImpl();
    }
}
