/*
 * Holds the construction logic behind the AppModule2 factories in this package: each method takes
 * already-built dependencies and returns the object, while the matching Factory class resolves the
 * arguments and null-checks the result. Gson and NetworkModule feed provideRemoteDataSource, and
 * AppData feeds provideSessionStore. The class keeps no fields of its own.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.tracking.network.RetrofitServiceFactory;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.strings.StringProvider;
import com.telvedex.app.android.core.json.GsonFactory;
import com.telvedex.app.android.core.json.SectionDeserializer;
import com.telvedex.app.android.network.ConnectionStatus;
import com.telvedex.app.android.network.ConnectivityMonitor;
import com.telvedex.app.android.paging.network.NetworkModule;

public final class AppModule2 {

    public final ConnectionStatus provideLocalStore() {
        // Always returns the same ConnectivityMonitor.INSTANCE, so every caller shares one monitor
        // regardless of scoping.
        return ConnectivityMonitor.INSTANCE;
    }

    public final Gson provideGson(StringProvider stringResourceManager) {
        // GsonFactory here is the imported core.json class, because a single-type import shadows
        // the same-named Dagger factory in this package.
        final GsonBuilder gsonBuilder = GsonFactory.createGson(stringResourceManager);
        // The Section adapter goes onto the builder before create(), since changes made to a
        // GsonBuilder after create() do not reach a Gson already built.
        gsonBuilder.registerTypeAdapter(Section.class, new SectionDeserializer(stringResourceManager));
        return gsonBuilder.create();
    }

    public final ReconnectionManager provideSessionStore(AppData appData) {
        // Returns a new ReconnectionManager on every call; sharing one requires caching outside this
        // method.
        ReconnectionManager reconnectionManager = new ReconnectionManager(appData.getContext());
        appData.setReconnectionManager(reconnectionManager);
        return reconnectionManager;
    }

    public final ServiceFactory provideRemoteDataSource(Gson gson, NetworkModule appApi) {
        return new RetrofitServiceFactory(gson, appApi);
    }

    public final NetworkModule provideAppApi(final Application application, Gson gson, AppInfoProvider appInfoManager) {
        // NetworkModule takes appInfoManager before gson, the reverse of this method's parameter
        // order.
        return new NetworkModule(application, appInfoManager, gson);
    }
}
