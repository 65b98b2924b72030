/*
 * Decides once per instance whether the authentication wrapper graph opens on the welcome screen
 * or the authentication screen. The choice depends on whether the key-value store records that the
 * current user has seen the welcome carousel. The first setStartDestination call inflates the
 * graph, sets its start, installs it on the activity's nav host and raises destinationSet; later
 * calls do nothing.
 */
package com.telvedex.app.android.feature.startup.authentication;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class decides the start destination of the app and then sets it as value
 * on the navigation controller.
 */
public final class StartDestinationSetter {
    private final KeyValueStore configRepository;
    private final AuthRepository authenticationManager;
    /**
     * AuthenticationActivity calls setStartDestination from every onStart, and this flag makes
     * only the first call install a graph.
     */
    private boolean destinationSet;

    public final void setStartDestination(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!this.destinationSet) {
            // The activity's layout must contain R.id.navHostWrapperFragment with a nav
            // controller, or findNavController throws.
            NavController intentLandingPage = androidx.navigation.ActivityKt.findNavController(activity, R.id.navHostWrapperFragment);
            NavInflater navInflater = intentLandingPage.getNavInflater();
            Intrinsics.checkNotNullExpressionValue(navInflater, "navInflater");
            NavGraph navGraph = navInflater.inflate(R.navigation.nav_graph_authentication_wrapper);
            // With no user the id is null, and the carousel check is made with that null id.
            User user = authenticationManager.getUser();
            if (KeyValueStoreExtensionsKt.getUserHasSeenWelcomeCarousel(
                this.configRepository,
                user != null ? user.getId() : null
            )) {
                // Carousel already seen leads to the authentication screen; otherwise the welcome
                // screen is first.
                navGraph.setStartDestination(R.id.authenticationWrapperFragment);
            } else {
                navGraph.setStartDestination(R.id.welcomeFragment);
            }

            intentLandingPage.setGraph(navGraph);
            // Raised only after setGraph returns, so a failure earlier in the method leaves the
            // next call free to retry.
            this.destinationSet = true;
        }

    }

    public StartDestinationSetter(KeyValueStore configRepository, AuthRepository authenticationManager) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        this.configRepository = configRepository;
        this.authenticationManager = authenticationManager;
    }
}
