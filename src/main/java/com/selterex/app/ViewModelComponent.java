package com.selterex.app;

import androidx.lifecycle.s0_2;

import components.ViewModelEntryPoint;
import generated.ScopeHolder;
import inject.CachedProvider;
import inject.Provider2;
import inject.SingleCachedProvider;

/**
 * One instance carries the savedStateHandle passed at construction, alongside the application
 * component.
 */
public final class ViewModelComponent
        implements ViewModelEntryPoint,
        ScopeHolder
{
    public final AppComponentImpl appComponent;

    public final s0_2 savedStateHandle;

    public final DependencyProvider dependency0;
    public final DependencyProvider dependency1;
    public final DependencyProvider dependency2;
    public final Provider2 provider4;
    public final Provider2 provider5;
    public final Provider2 provider6;
    public final Provider2 provider7;
    public final Provider2 provider8;
    public final Provider2 provider9;
    public final Provider2 provider10;
    public final Provider2 provider11;
    public final Provider2 provider12;
    public final DependencyProvider dependency3;
    public final DependencyProvider dependency13;
    public final DependencyProvider dependency14;
    public final DependencyProvider dependency15;
    public final DependencyProvider dependency16;
    public final DependencyProvider dependency17;
    public final DependencyProvider dependency18;
    public final DependencyProvider dependency19;
    public final DependencyProvider dependency20;
    public final DependencyProvider dependency21;
    public final DependencyProvider dependency22;
    public final DependencyProvider dependency23;
    public final DependencyProvider dependency24;
    public final Provider2 provider26;
    public final DependencyProvider dependency25;
    public final DependencyProvider dependency27;
    public final DependencyProvider dependency28;
    public final DependencyProvider dependency29;
    public final DependencyProvider dependency30;
    public final DependencyProvider dependency31;
    public final DependencyProvider dependency32;
    public final DependencyProvider dependency33;

    public ViewModelComponent(AppComponentImpl componentImpl,
                       ActivityRetainedComponent activityRetainedComponent,
                       s0_2 savedStateHandle)
    {
        this.appComponent = componentImpl;
        this.savedStateHandle = savedStateHandle;
        // Each index from 0 to 33 appears exactly once here, always with a trailing 1.
        // ActivityComponent reuses the indices 0–3 with 0 instead.
        this.dependency0 = new DependencyProvider(componentImpl, this, 0, 1);
        this.dependency1 = new DependencyProvider(componentImpl, this, 1, 1);
        this.dependency2 = new DependencyProvider(componentImpl, this, 2, 1);
        // Only 4 and 26 use CachedProvider, and only 5–12 use SingleCachedProvider. All other
        // indices are stored unwrapped, so each use goes straight to DependencyProvider.
        this.provider4 = CachedProvider.wrap(new DependencyProvider(componentImpl, this, 4, 1));
        this.provider5 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 5, 1));
        this.provider6 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 6, 1));
        this.provider7 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 7, 1));
        this.provider8 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 8, 1));
        this.provider9 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 9, 1));
        this.provider10 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 10, 1));
        this.provider11 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 11, 1));
        this.provider12 = SingleCachedProvider.wrap(new DependencyProvider(componentImpl, this, 12, 1));
        // Fields are assigned out of index order: 3 comes after 12, and 26 before 25. The index
        // passed, not the position, selects the binding.
        this.dependency3 = new DependencyProvider(componentImpl, this, 3, 1);
        this.dependency13 = new DependencyProvider(componentImpl, this, 13, 1);
        this.dependency14 = new DependencyProvider(componentImpl, this, 14, 1);
        this.dependency15 = new DependencyProvider(componentImpl, this, 15, 1);
        this.dependency16 = new DependencyProvider(componentImpl, this, 16, 1);
        this.dependency17 = new DependencyProvider(componentImpl, this, 17, 1);
        this.dependency18 = new DependencyProvider(componentImpl, this, 18, 1);
        this.dependency19 = new DependencyProvider(componentImpl, this, 19, 1);
        this.dependency20 = new DependencyProvider(componentImpl, this, 20, 1);
        this.dependency21 = new DependencyProvider(componentImpl, this, 21, 1);
        this.dependency22 = new DependencyProvider(componentImpl, this, 22, 1);
        this.dependency23 = new DependencyProvider(componentImpl, this, 23, 1);
        this.dependency24 = new DependencyProvider(componentImpl, this, 24, 1);
        // Wrapped in CachedProvider like provider4, unlike its unwrapped neighbours.
        this.provider26 = CachedProvider.wrap(new DependencyProvider(componentImpl, this, 26, 1));
        this.dependency25 = new DependencyProvider(componentImpl, this, 25, 1);
        this.dependency27 = new DependencyProvider(componentImpl, this, 27, 1);
        this.dependency28 = new DependencyProvider(componentImpl, this, 28, 1);
        this.dependency29 = new DependencyProvider(componentImpl, this, 29, 1);
        this.dependency30 = new DependencyProvider(componentImpl, this, 30, 1);
        this.dependency31 = new DependencyProvider(componentImpl, this, 31, 1);
        this.dependency32 = new DependencyProvider(componentImpl, this, 32, 1);
        this.dependency33 = new DependencyProvider(componentImpl, this, 33, 1);
    }
}
