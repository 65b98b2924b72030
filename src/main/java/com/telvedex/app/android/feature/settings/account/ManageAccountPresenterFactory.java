/*
 * Dagger factory that yields the ManageAccountPresenter by passing the fragment from its provider
 * to module.provideRouter. get() resolves the fragment provider on every call, and the static
 * providePresenter builds a presenter without a factory instance.
 */
package com.telvedex.app.android.feature.settings.account;

public final class ManageAccountPresenterFactory implements dagger.internal.Factory<ManageAccountPresenter> {
    private final ManageAccountModule module;

    private final javax.inject.Provider<ManageAccountFragment> fragment;

    public ManageAccountPresenterFactory(ManageAccountModule module, javax.inject.Provider<ManageAccountFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    public static ManageAccountPresenterFactory create(ManageAccountModule module,
                                                       javax.inject.Provider<ManageAccountFragment> fragment) {
        return new ManageAccountPresenterFactory(module, fragment);
    }

    public static ManageAccountPresenter providePresenter(ManageAccountModule module,
                                                          ManageAccountFragment fragment) {
        ManageAccountPresenter instance = module.provideRouter(fragment);
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null presenter.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ManageAccountPresenter get() {
        return providePresenter(module, fragment.get());
    }
}
