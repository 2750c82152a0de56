/*
 * Gathers what a ViewModelComponent needs: the app and retained components fixed at construction,
 * plus a SavedStateHandle and a ViewModelLifecycle set through the fluent setters. Both setters
 * must be called, in either order, before build. Build checks each value and then creates the
 * component from the two components and the handle.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import com.selterex.app.ActivityRetainedComponent;
import com.selterex.app.AppComponentImpl;
import com.selterex.app.ViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

/**
 * Builds the ViewModelComponent that HiltViewModelFactory creates a view model from.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponent retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected at once, so a missing handle shows up at build only when this setter
        // was skipped.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // The lifecycle must be set even though the constructor below receives only the two
        // components and the handle.
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponent(appComponent, retainedComponent, savedStateHandle);
    }
}
