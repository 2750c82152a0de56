package com.selterex.app;

/**
 * Immutable holder for a single DependencyProvider, fixed when constructed.
 */
public final class AppComponentHolderO
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderO(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }
}
