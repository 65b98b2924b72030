/*
 * Supplies the About screen's router, view model factory and view model. The factory wraps a
 * ViewModelSupplier built from the router, the trackers and the application.
 */
package com.telvedex.app.android.feature.settings.about;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class AboutModule {
    public final AboutRouter provideRouter(AboutFragment fragment) {
        return new AboutRouterImpl(fragment);
    }

    public final AboutViewModel provideViewModel(ViewModelFactory<AboutViewModel> factory, AboutFragment target) {
        // ViewModelProvider is scoped to the fragment and returns a stored instance if one exists,
        // so the factory is used only when none is stored.
        ViewModel vm = new ViewModelProvider(target, factory).get(AboutViewModel.class);
        return (AboutViewModel)vm;
    }

    public final ViewModelFactory<AboutViewModel> provideViewModelFactory(AboutRouter router, TrackingModule trackers, BaseApplication baseApplication) {
        return new ViewModelFactory<>(new ViewModelSupplier(router, trackers, baseApplication));
    }
}
