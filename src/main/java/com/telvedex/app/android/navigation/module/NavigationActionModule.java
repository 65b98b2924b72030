package com.telvedex.app.android.navigation.module;

import com.telvedex.app.android.actions.routing.RoutingActionHandler;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class NavigationActionModule {
	public final RoutingActionHandler provideNavigationAction(TrackingModule trackers) {
		// With null and mask 2, RoutingActionHandler uses its declared default for the second
		// argument.
		return new RoutingActionHandler(trackers, null, 2, null);
	}
}
