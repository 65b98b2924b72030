package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.core.framework.update.DefaultUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkModule {

    /**
     * Builds a new DefaultUpdateManager on every call; the context and app info provider are passed
     * straight through.
     */
    public final UpdateManager provideFramework(Context context, AppInfoProvider appInfoManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
        return new DefaultUpdateManager(context, appInfoManager);
    }
}
