package com.telvedex.app.android.feature.settings.profile;

/**
 * Builds a ProfileController from the module and the fragment provider. Nothing is cached here, so
 * every get() builds again.
 */
public final class ProfileControllerFactory implements h.a.c<ProfileController> {
    private final ProfileModule controllerModule;

    private final j.a.a<ProfileFragment> fragmentProvider;

    public ProfileControllerFactory(ProfileModule controllerModule,
            j.a.a<ProfileFragment> fragmentProvider) {
        this.controllerModule = controllerModule;
        this.fragmentProvider = fragmentProvider;
    }

    public static ProfileControllerFactory create(ProfileModule controllerModule,
            j.a.a<ProfileFragment> fragmentProvider) {
        return new ProfileControllerFactory(controllerModule, fragmentProvider);
    }

    /**
     * Delegates to the module's provideRouter, so changing that method changes what this factory
     * returns.
     */
    public static ProfileController provideController(ProfileModule instance,
            ProfileFragment fragment) {
        ProfileController controller = instance.provideRouter(fragment);
        h.a.f_2.e(controller);
        return controller;
    }

    @Override
    public ProfileController get() {
        // The fragment is fetched from its provider again on every call.
        return provideController(controllerModule, fragmentProvider.get());
    }
}
