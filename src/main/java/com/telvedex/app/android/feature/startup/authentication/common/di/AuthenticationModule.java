/*
 * Provides the objects behind the authentication activity: start-destination logic, navigation,
 * form state, email sign-in and the activity's view model. Each method checks its parameters for
 * null and then constructs a new object per call, except provideAuthenticationViewModel, which
 * goes through a ViewModelProvider scoped to the activity. The view model is obtained in two
 * steps: provideAuthenticationViewModelFactory wraps a lambda over the interactor, router,
 * trackers and application, and provideAuthenticationViewModel uses that factory only when the
 * activity's ViewModelStore holds no AuthenticationViewModel yet.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.StartDestinationSetter;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthNavigator;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationModule {
    public final StartDestinationSetter provideAuthenticationCoordinator(KeyValueStore configRepository, AuthRepository authenticationManager) {
        // Parameter checks run before any construction, so a null argument throws without building
        // a StartDestinationSetter.
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        return new StartDestinationSetter(configRepository, authenticationManager);
    }

    /**
     * Each call wraps the given activity in a new AuthNavigator, which points every navigator at
     * it. A router that a view model kept across a configuration change reaches the new activity.
     */
    public final AuthenticationRouter provideAuthenticationRouter(AuthenticationActivity activity) {
        // A null activity throws here, before any navigator is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new AuthNavigator(activity);
    }

    public final LoginFormState provideAuthenticationInteractor(AppInfoProvider appInfoManager) {
        // The same AppInfoProvider is passed straight into the new LoginFormState.
        Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
        return new LoginFormState(appInfoManager);
    }

    public final EmailAuthenticationInteractor provideEmailAuthenticator(AuthRepository authenticationManager,
                                                                         UserRepository userRepository,
                                                                         AuthenticationRouter authenticationRouter,
                                                                         TrackingModule trackers) {
        // All four parameters are checked before the interactor is constructed, so one null
        // argument stops the call without a partial object.
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(authenticationRouter, "authenticationRouter");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        // Arguments are passed in the order they are declared: repository, user repository,
        // router, trackers.
        return new EmailAuthenticationInteractor(authenticationManager, userRepository, authenticationRouter, trackers);
    }

    public final AuthenticationViewModel provideAuthenticationViewModel(ViewModelFactory<AuthenticationViewModel> factory, AuthenticationActivity target) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // Scoped to the activity's ViewModelStore, so every caller that passes this activity gets
        // the same stored instance, and the factory is consulted only on first creation.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(AuthenticationViewModel.class);
        // The string is only the text of the exception thrown if the result were null.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target\u2026ionViewModel::class.java)");
        return (AuthenticationViewModel) viewModel;
    }

    public final ViewModelFactory<AuthenticationViewModel> provideAuthenticationViewModelFactory(LoginFormState authenticationInteractor,
                                                                                                 AuthenticationRouter authenticationRouter,
                                                                                                 TrackingModule trackers,
                                                                                                 BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(authenticationInteractor, "authenticationInteractor");
        Intrinsics.checkNotNullParameter(authenticationRouter, "authenticationRouter");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // The lambda captures these four objects; a view model that already exists keeps the ones
        // captured at its creation even if later calls pass different ones.
        return new ViewModelFactory<>(new AuthenticationViewModelProvider(authenticationInteractor, authenticationRouter, trackers, baseApplication));
    }
}
