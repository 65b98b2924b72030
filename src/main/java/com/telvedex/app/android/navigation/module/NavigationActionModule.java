/*
 * Provides routing action handling by pairing the supplied tracking module with a
 * DefaultCoroutineScopeFactory that is newly created each time provideNavigationAction runs.
 */
package com.telvedex.app.android.navigation.module;

import com.telvedex.app.android.actions.routing.RoutingActionHandler;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory;

public final class NavigationActionModule {
	public final RoutingActionHandler provideNavigationAction(TrackingModule trackers) {
		// RoutingActionHandler gets its declared default for the second argument.
		return new RoutingActionHandler(trackers, new DefaultCoroutineScopeFactory());
	}
}
