package com.telvedex.app.android.di.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.common.remote.datasource.RemoteDataSource;
import com.telvedex.app.android.common.resources.StringResourceManager;
import com.telvedex.app.android.core.json.SectionDeserializer;
import com.telvedex.app.android.paging.network.NetworkModule;

/**
 * Plain provider methods. AppStorageFactory, GsonFactory, SessionStoreFactory,
 * RemoteDataSourceFactory and AppApiFactory each delegate to one method here.
 */
public final class AppModule2 {

    public final com.telvedex.app.android.common.store.local.LocalStore provideLocalStore() {
        // Always returns the same DefaultLocalStore.INSTANCE, so every caller shares one store
        // regardless of scoping.
        return com.telvedex.app.android.common.store.local.DefaultLocalStore.INSTANCE;
    }

    public final Gson provideGson(StringResourceManager stringResourceManager) {
        // The Section deserializer is applied after the default setup and before create().
        // GsonBuilder settings are fixed at create(), so later changes would not reach the
        // returned Gson.
        final GsonBuilder gsonBuilder = com.telvedex.app.android.core.json.GsonConfig.createDefaultGsonBuilder(stringResourceManager);
        gsonBuilder.c(Section.class, new SectionDeserializer(stringResourceManager));
        return gsonBuilder.create();
    }

    public final com.telvedex.app.android.common.store.session.SessionStore provideSessionStore(AppData appData) {
        // Returns a new SessionStore on every call; sharing one requires caching outside this
        // method.
        return new com.telvedex.app.android.common.store.session.SessionStore(appData);
    }

    public final RemoteDataSource provideRemoteDataSource(Gson gson, NetworkModule appApi) {
        return new com.telvedex.app.android.common.remote.datasource.DefaultRemoteDataSource(gson, appApi);
    }

    public final NetworkModule provideAppApi(final Application application, Gson gson, AppInfoProvider appInfoManager) {
        // Parameter order differs from the NetworkModule constructor, which takes appInfoManager
        // before gson.
        return new NetworkModule(application, appInfoManager, gson);
    }
}
