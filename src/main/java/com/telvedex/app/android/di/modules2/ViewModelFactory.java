package com.telvedex.app.android.di.modules2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import k.j0.d.m_2;

/**
 * View model factory
 */
public final class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    /**
     * Stored with the type T, although the constructor accepts a producer of any subtype of T.
     */
    private final k.j0.c.a<T> createCallback;

    public ViewModelFactory(final k.j0.c.a<? extends T> createCallback) {
        m_2.f(createCallback, "createCallback");
        this.createCallback = (k.j0.c.a<T>) createCallback;
    }

    @Override
    public <V extends ViewModel> V create(final Class<V> modelClass) {
        m_2.f(modelClass, "modelClass");
        // The callback runs on every create, whatever class was asked for.
        final ViewModel viewModel = this.createCallback.invoke();
        // A model that does not fit modelClass fails here with a ClassCastException naming both
        // classes, not later where it is used.
        checkModelClass(viewModel, modelClass);
        return (V) viewModel;
    }

    private <V> V checkModelClass(final Object viewModel, final Class<V> modelClass1) {
        if (!modelClass1.isAssignableFrom(viewModel.getClass())) {
            throw new ClassCastException(viewModel.getClass().getSimpleName() + " cannot be cast to " + modelClass1.getSimpleName());
        }
        return (V) viewModel;
    }
}
