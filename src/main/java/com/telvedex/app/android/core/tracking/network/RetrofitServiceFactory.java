package com.telvedex.app.android.core.tracking.network;

import com.google.gson.Gson;
import com.telvedex.app.android.network.call.ApiCallAdapterFactory;
import com.telvedex.app.android.network.call.LiveDataCallAdapterFactory;
import com.telvedex.app.android.paging.network.NetworkModule;
import k.j0.d.Intrinsics;
import l.c0;
import retrofit2.Retrofit;
import retrofit2.y.a.GsonConverterFactory;
import retrofit2.y.b.k_2;

public final class RetrofitServiceFactory implements ServiceFactory {
    private final Gson gson;
    private final NetworkModule appApi;

    public RetrofitServiceFactory(Gson gson, NetworkModule appApi) {
        this.gson = gson;
        this.appApi = appApi;
    }

    /**
     * Builds a fresh Retrofit for the given client and base URL. Nothing is cached, so every call
     * pays the build cost.
     */
    private Retrofit createRetrofit(c0 client, Gson gson, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.g(client);
        builder.b(k_2.f());
        builder.b(GsonConverterFactory.create(gson));
        builder.a(new LiveDataCallAdapterFactory());
        builder.a(new ApiCallAdapterFactory());
        Retrofit retrofit = builder.build();
        Intrinsics.e(retrofit, "Retrofit.Builder()\n     \u2026\n                .build()");
        return retrofit;
    }

    @Override
    public <T> T createService(Class<T> serviceClass, String baseUrl) {
        Intrinsics.f(serviceClass, "serviceClass");
        Intrinsics.f(baseUrl, "baseUrl");
        // Every service shares the client from appApi, but the Retrofit around it is rebuilt on
        // each call.
        return createRetrofit(appApi.getOkHttpClient(), gson, baseUrl).create(serviceClass);
    }
}
