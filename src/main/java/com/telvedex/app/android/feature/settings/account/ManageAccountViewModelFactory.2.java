package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

/**
 * Supplies ManageAccountViewModel by giving the module a ViewModelFactory together with the
 * fragment.
 */
public final class ManageAccountViewModelFactory implements h.a.c<ManageAccountViewModel> {
    private final ManageAccountModule module;

    private final j.a.a<ViewModelFactory<ManageAccountViewModel>> viewModelFactory;

    private final j.a.a<ManageAccountFragment> fragment;

    public ManageAccountViewModelFactory(ManageAccountModule module, j.a.a<ViewModelFactory<ManageAccountViewModel>> viewModelFactory, j.a.a<ManageAccountFragment> fragment) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.fragment = fragment;
    }

    public static ManageAccountViewModelFactory create(ManageAccountModule module,
                                                       j.a.a<ViewModelFactory<ManageAccountViewModel>> viewModelFactory,
                                                       j.a.a<ManageAccountFragment> fragment) {
        return new ManageAccountViewModelFactory(module, viewModelFactory, fragment);
    }

    public static ManageAccountViewModel provideViewModel(ManageAccountModule module,
                                                          ViewModelFactory<ManageAccountViewModel> viewModelFactory,
                                                          ManageAccountFragment fragment) {
        // The module receives the factory rather than a view model, so whether an existing view
        // model is reused is decided there.
        ManageAccountViewModel instance = module.provideViewModel(viewModelFactory, fragment);
        h.a.f_2.e(instance);
        return instance;
    }

    @Override
    public ManageAccountViewModel get() {
        // viewModelFactory.get() runs before fragment.get(), and both providers are asked again on
        // each call.
        return provideViewModel(module, viewModelFactory.get(), fragment.get());
    }
}
