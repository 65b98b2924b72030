/*
 * Builds the request-reset-password view model in two steps. provideViewModelFactory wraps the
 * five dependencies in an initializer inside a ViewModelFactory. provideViewModel then asks the
 * fragment's ViewModelProvider for the view model using that factory.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class RequestResetPasswordModule {
    public final RequestResetPasswordViewModel provideViewModel(
            ViewModelFactory<RequestResetPasswordViewModel> factory,
            RequestResetPasswordFragment target
    ) {
        // ViewModelProvider returns the instance already stored for this class in the fragment's
        // ViewModelStore if there is one. The factory therefore only runs on the first request,
        // and the same view model is handed back on later calls for that store.
        ViewModel viewModel = new ViewModelProvider(target, factory).get(RequestResetPasswordViewModel.class);
        return (RequestResetPasswordViewModel) viewModel;
    }

    public final ViewModelFactory<RequestResetPasswordViewModel> provideViewModelFactory(
            LoginFormState authenticationInteractor,
            AuthRepository authenticationManager,
            AuthenticationRouter authenticationRouter,
            TrackingModule trackers,
            BaseApplication baseApplication
    ) {
        // Nothing is constructed yet. The initializer only captures the dependencies until it is
        // invoked.
        return new ViewModelFactory<>(
                new RequestResetPasswordViewModelInitializer(
                        authenticationInteractor, authenticationManager, authenticationRouter,
                        trackers, baseApplication
                )
        );
    }
}
