package com.selterex.app;

/**
 * Immutable holder for a single DependencyProvider, fixed when constructed.
 */
public final class AppComponentHolderN
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderN(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }
}
