/*
 * Dagger module that supplies FlavorActionHandler; each createFlavor call builds a new handler
 * with no dependencies.
 */
package com.telvedex.app.android.flavor.provider;

import com.telvedex.app.android.actions.flavor.FlavorActionHandler;

import dagger.Module;
import dagger.Provides;

@Module
public final class FlavorModule {

    @Provides
    public final FlavorActionHandler createFlavor() {
        return new FlavorActionHandler();
    }
}
