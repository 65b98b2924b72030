/*
 * Holds the BaseApplication handed in at construction and exposes it as Application, Context and
 * BaseApplication, so all three lookups resolve to the same object. It also builds
 * AppInfoProvider, AppExecutors and StringProvider instances from the dependencies passed in. The
 * factories in this package call these methods. Each build method checks that its argument is not
 * null and creates a new object per call.
 */
package com.telvedex.app.android.di.modules;

import android.app.Application;
import android.content.Context;

import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.appinfo.DefaultAppInfoProvider;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.strings.StringProvider;
import com.telvedex.app.android.strings.AndroidStringProvider;
import com.telvedex.app.android.core.framework.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {

    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        super();
        // A null application fails here at construction, and the field is final, so the three
        // accessor methods below never return null from it.
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final AppInfoProvider provideAppInfoManager(KeyValueStore configRepository) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        return new DefaultAppInfoProvider(configRepository);
    }

    public final Application provideApplication() {
        return application;
    }

    public final Context provideContext() {
        return application;
    }

    public final BaseApplication provideBaseApplication() {
        return application;
    }

    public final AppExecutors provideAppExecutors(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        return new AppExecutors(appData);
    }

    /**
     * Returns a new AndroidStringProvider over the given context on every call.
     */
    public final StringProvider provideTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AndroidStringProvider(context);
    }
}
