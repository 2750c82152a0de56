package com.selterex.app;

/**
 * Immutable holder for a single DependencyProvider, fixed when constructed.
 */
public final class AppComponentHolderH
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderH(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }
}
