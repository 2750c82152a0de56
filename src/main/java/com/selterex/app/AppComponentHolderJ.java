package com.selterex.app;

/**
 * Immutable holder for a single DependencyProvider, fixed when constructed.
 */
public final class AppComponentHolderJ
{
    public final DependencyProvider dependencyProvider;

    public AppComponentHolderJ(DependencyProvider dependencyProvider)
    {
        this.dependencyProvider = dependencyProvider;
    }
}
