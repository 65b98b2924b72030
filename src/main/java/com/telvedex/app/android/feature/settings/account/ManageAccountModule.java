/*
 * Dagger provider methods that assemble the account-management screen. The fragment feeds
 * provideRouter, and that router feeds both the interactor and the view-model factory. The
 * repository from providePaymentApi also feeds the interactor. provideViewModel then pulls the
 * view model from the fragment's ViewModelProvider using that factory, so the instance lives in
 * the fragment's ViewModelStore. Each method rejects null arguments with Intrinsics checks before
 * building anything.
 */
package com.telvedex.app.android.feature.settings.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.AccountEventTracker;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.internal.Intrinsics;

public final class ManageAccountModule {

    public final ManageAccountInteractor provideInteractor(UserRepository cachedUserRepository, ManageAccountRepository paymentApi, ManageAccountPresenter manageAccountRouter, AuthRepository authenticationManager, PaymentStatusStore paymentManager, TrackingModule trackers) {
        Intrinsics.checkNotNullParameter(cachedUserRepository, "cachedUserRepository");
        Intrinsics.checkNotNullParameter(paymentApi, "paymentApi");
        Intrinsics.checkNotNullParameter(manageAccountRouter, "manageAccountRouter");
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        Intrinsics.checkNotNullParameter(paymentManager, "paymentManager");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        // The tracking module keys its trackers by class. A missing entry (null) and an entry of
        // another type both fail the instanceof test below.
        BaseEvents baseEvents = (BaseEvents) trackers.getEventsByType().get(AccountEventTracker.class);
        if (!(baseEvents instanceof AccountEventTracker)) {
            String message = ("Tracker of type " + AccountEventTracker.class.getSimpleName() + " not found").toString();
            // Fails injection with a message such as "Tracker of type AccountEventTracker not
            // found" rather than passing a missing tracker on.
            throw new IllegalStateException(message);
        }
        return new DefaultManageAccountInteractor(cachedUserRepository, paymentApi, manageAccountRouter, authenticationManager, paymentManager, (AccountEventTracker) baseEvents);
    }

    public final ManageAccountPresenter provideRouter(ManageAccountFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The router holds the fragment only through a WeakReference, so providing it here does
        // not keep the fragment alive.
        return new ManageAccountRouterImpl(fragment);
    }

    public final ManageAccountRepository providePaymentApi(UserRepository cachedUserRepository, ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(cachedUserRepository, "cachedUserRepository");
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new DefaultPaymentApi(cachedUserRepository, serviceFactory);
    }

    public final ManageAccountViewModel provideViewModel(ViewModelFactory<ManageAccountViewModel> viewModelFactory, ManageAccountFragment target) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // ViewModelProvider returns the instance already in the fragment's store if there is one
        // and calls the factory only when there is not. Repeated provision for the same fragment
        // therefore yields the same view model.
        ViewModel viewModel = new ViewModelProvider(target, viewModelFactory).get(ManageAccountViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target\u2026untViewModel::class.java)");
        return (ManageAccountViewModel) viewModel;
    }

    /**
     * The interactor, router, trackers and application are captured now and used later, when the
     * provider asks the factory for a view model.
     */
    public final ViewModelFactory<ManageAccountViewModel> provideViewModelFactory(ManageAccountInteractor manageAccountInteractor, ManageAccountPresenter manageAccountRouter, TrackingModule trackers, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(manageAccountInteractor, "manageAccountInteractor");
        Intrinsics.checkNotNullParameter(manageAccountRouter, "manageAccountRouter");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // Creation is deferred to ManageAccountViewModelCreator, which builds the view model only
        // when the provider asks for one.
        return new ViewModelFactory<ManageAccountViewModel>(new ManageAccountViewModelCreator(manageAccountInteractor, manageAccountRouter, trackers, baseApplication));
    }
}
