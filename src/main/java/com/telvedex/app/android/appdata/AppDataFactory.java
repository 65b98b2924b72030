package com.telvedex.app.android.appdata;

import com.telvedex.app.android.core.framework.BaseApplication;

public final class AppDataFactory implements h.a.c<AppData> {
    private final j.a.a<BaseApplication> baseApplicationProvider;

    public AppDataFactory(j.a.a<BaseApplication> baseApplicationProvider) {
        this.baseApplicationProvider = baseApplicationProvider;
    }

    public static AppDataFactory create(j.a.a<BaseApplication> baseApplicationProvider) {
        return new AppDataFactory(baseApplicationProvider);
    }

    public static AppData newInstance(BaseApplication baseApplication) {
        return new AppData(baseApplication);
    }

    @Override
    public AppData get() {
        // Each get() builds a new AppData, so each call starts its own 200 ms readiness polling
        // with every dependency still unset.
        return newInstance(this.baseApplicationProvider.get());
    }
}
