/*
 * Dagger module methods for the flow-based library stack. provideLibraryApi builds a
 * DefaultLibraryApi from a ServiceFactory as the LibraryResultSource. provideLibraryRepository
 * builds a DefaultLibraryRepository on top of that source and the playlist store. Each method
 * null-checks its parameters before constructing anything.
 */
package com.telvedex.app.android.library.di;

import android.content.Context;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.di.library.remote.DefaultLibraryApi;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.di.library.repository.DefaultLibraryRepository;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.offline.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryModule {
    public final LibraryFlowRepository provideLibraryRepository(Context context, PlaylistRepository offlineManager, LibraryResultSource libraryApi) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(offlineManager, "offlineManager");
        Intrinsics.checkNotNullParameter(libraryApi, "libraryApi");
        // A new repository is created on each call; any sharing depends on how the binding is
        // scoped.
        return new DefaultLibraryRepository(context, offlineManager, libraryApi);
    }

    public final LibraryResultSource provideLibraryApi(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new DefaultLibraryApi(serviceFactory);
    }
}
