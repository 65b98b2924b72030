/*
 * Gives a TelvedexGlideModule its network module by assigning the field directly, so the module
 * gets the dependency without a constructor argument.
 */
package com.telvedex.app.android.core.framework.glide;

import com.telvedex.app.android.paging.network.NetworkModule;

public final class GlideModuleInjector {
    public static final void inject(TelvedexGlideModule $this$inject, NetworkModule appApi) {
        $this$inject.appApi = appApi;
    }
}
