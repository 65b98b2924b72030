package com.telvedex.app.android.feature.settings.account;

/**
 * Produces the presenter from the fragment through ManageAccountModule.provideRouter, so the
 * presenter depends on whichever fragment the provider yields.
 */
public final class ManageAccountPresenterFactory implements h.a.c<ManageAccountPresenter> {
    private final ManageAccountModule module;

    private final j.a.a<ManageAccountFragment> fragment;

    public ManageAccountPresenterFactory(ManageAccountModule module, j.a.a<ManageAccountFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    public static ManageAccountPresenterFactory create(ManageAccountModule module,
                                                       j.a.a<ManageAccountFragment> fragment) {
        return new ManageAccountPresenterFactory(module, fragment);
    }

    public static ManageAccountPresenter providePresenter(ManageAccountModule module,
                                                          ManageAccountFragment fragment) {
        ManageAccountPresenter instance = module.provideRouter(fragment);
        h.a.f_2.e(instance);
        return instance;
    }

    @Override
    public ManageAccountPresenter get() {
        // No instance is kept here. Each call resolves the fragment and asks the module again.
        return providePresenter(module, fragment.get());
    }
}
