/*
 * Builds view models from a single no-argument callback, whatever class the ViewModelProvider
 * requests. create() invokes the callback, then checks that the produced object is assignable to
 * the requested class before casting. A mismatch therefore surfaces as a ClassCastException naming
 * both classes, instead of failing later at the call site.
 */
package com.telvedex.app.android.di.modules2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model factory
 */
public final class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    private final kotlin.jvm.functions.Function0<T> createCallback;

    public ViewModelFactory(final kotlin.jvm.functions.Function0<? extends T> createCallback) {
        Intrinsics.checkNotNullParameter(createCallback, "createCallback");
        // The callback only produces values, so narrowing its type from ? extends T to T does not
        // change what it returns.
        this.createCallback = (kotlin.jvm.functions.Function0<T>) createCallback;
    }

    @Override
    public <V extends ViewModel> V create(final Class<V> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The callback runs again on each create() call, so the factory keeps no instance of its
        // own.
        final ViewModel viewModel = this.createCallback.invoke();
        checkModelClass(viewModel, modelClass);
        return (V) viewModel;
    }

    private <V> V checkModelClass(final Object viewModel, final Class<V> modelClass1) {
        // Example: asking for ViewModel.class passes for any produced model, while asking for an
        // unrelated subclass throws.
        if (!modelClass1.isAssignableFrom(viewModel.getClass())) {
            throw new ClassCastException(viewModel.getClass().getSimpleName() + " cannot be cast to " + modelClass1.getSimpleName());
        }
        return (V) viewModel;
    }
}
