/*
 * Creates an AppData from a provider of the application. Each get() asks the provider for the
 * application and builds a new AppData, so every call starts its own readiness-polling loop.
 */
package com.telvedex.app.android.appdata;

import com.telvedex.app.android.core.framework.BaseApplication;

public final class AppDataFactory implements dagger.internal.Factory<AppData> {
    private final javax.inject.Provider<BaseApplication> baseApplicationProvider;

    public AppDataFactory(javax.inject.Provider<BaseApplication> baseApplicationProvider) {
        this.baseApplicationProvider = baseApplicationProvider;
    }

    public static AppDataFactory create(javax.inject.Provider<BaseApplication> baseApplicationProvider) {
        return new AppDataFactory(baseApplicationProvider);
    }

    /**
     * Lets callers that already hold the application build an AppData without a provider.
     */
    public static AppData newInstance(BaseApplication baseApplication) {
        return new AppData(baseApplication);
    }

    @Override
    public AppData get() {
        return newInstance(this.baseApplicationProvider.get());
    }
}
