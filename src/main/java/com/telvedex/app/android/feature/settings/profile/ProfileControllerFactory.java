/*
 * Dagger factory that builds a ProfileController by passing the fragment from its provider to
 * ProfileModule.provideRouter. The static create and provideController methods let callers build
 * the factory or call the module directly without one.
 */
package com.telvedex.app.android.feature.settings.profile;

public final class ProfileControllerFactory implements dagger.internal.Factory<ProfileController> {
    private final ProfileModule controllerModule;

    private final javax.inject.Provider<ProfileFragment> fragmentProvider;

    public ProfileControllerFactory(ProfileModule controllerModule,
            javax.inject.Provider<ProfileFragment> fragmentProvider) {
        this.controllerModule = controllerModule;
        this.fragmentProvider = fragmentProvider;
    }

    public static ProfileControllerFactory create(ProfileModule controllerModule,
            javax.inject.Provider<ProfileFragment> fragmentProvider) {
        return new ProfileControllerFactory(controllerModule, fragmentProvider);
    }

    public static ProfileController provideController(ProfileModule instance,
            ProfileFragment fragment) {
        ProfileController controller = instance.provideRouter(fragment);
        // Throws if the module returned null, so get never yields a null controller.
        dagger.internal.Preconditions.checkNotNullFromProvides(controller);
        return controller;
    }

    @Override
    public ProfileController get() {
        // Asks the fragment provider on every call, so each get passes whatever fragment the
        // provider returns at that moment.
        return provideController(controllerModule, fragmentProvider.get());
    }
}
