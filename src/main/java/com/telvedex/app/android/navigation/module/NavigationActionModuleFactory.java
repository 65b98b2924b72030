/*
 * Builds RoutingActionHandler instances for dependency injection: it pulls a TrackingModule from
 * its provider and hands it to NavigationActionModule. Each get call asks the provider again and
 * builds a new handler.
 */
package com.telvedex.app.android.navigation.module;

import com.telvedex.app.android.actions.routing.RoutingActionHandler;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationActionModuleFactory implements Factory<RoutingActionHandler> {
	private final NavigationActionModule module;

	private final Provider<TrackingModule> trackersProvider;

	public NavigationActionModuleFactory(NavigationActionModule module,
			Provider<TrackingModule> trackersProvider) {
		this.module = module;
		this.trackersProvider = trackersProvider;
	}

	@Override
	public RoutingActionHandler get() {
		return proxyProvideNavigationAction(module, trackersProvider.get());
	}

	public static NavigationActionModuleFactory create(NavigationActionModule module,
			Provider<TrackingModule> trackersProvider) {
		return new NavigationActionModuleFactory(module, trackersProvider);
	}

	public static RoutingActionHandler proxyProvideNavigationAction(NavigationActionModule instance,
			TrackingModule trackers) {
		// Throws a NullPointerException if the module method returns null, so an injected handler
		// is never null.
		return Preconditions.checkNotNullFromProvides(instance.provideNavigationAction(trackers));
	}
}
