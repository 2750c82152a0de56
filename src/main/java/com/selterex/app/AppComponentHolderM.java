package com.selterex.app;

/**
 * Immutable holder for a single DependencyProvider, fixed when constructed.
 */
public final class AppComponentHolderM
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderM(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }
}
