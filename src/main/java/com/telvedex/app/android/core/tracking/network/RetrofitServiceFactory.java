/*
 * Builds Retrofit proxies for service interfaces such as TrackingApi and LogApi against a given
 * base URL. It uses the OkHttp client from NetworkModule and the injected Gson. Each createService
 * call fetches the client and builds a new Retrofit instance, so nothing is cached between calls.
 */
package com.telvedex.app.android.core.tracking.network;

import com.google.gson.Gson;
import com.telvedex.app.android.network.call.ApiCallAdapterFactory;
import com.telvedex.app.android.network.call.LiveDataCallAdapterFactory;
import com.telvedex.app.android.paging.network.NetworkModule;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitServiceFactory implements ServiceFactory {
    private final Gson gson;
    private final NetworkModule appApi;

    public RetrofitServiceFactory(Gson gson, NetworkModule appApi) {
        this.gson = gson;
        this.appApi = appApi;
    }

    private Retrofit createRetrofit(OkHttpClient client, Gson gson, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(client);
        // Retrofit asks converter factories in the order they were added, so String and primitive
        // bodies go to the scalars converter before Gson, which takes every other type.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        builder.addCallAdapterFactory(new ApiCallAdapterFactory());
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026\n                .build()");
        return retrofit;
    }

    @Override
    public <T> T createService(Class<T> serviceClass, String baseUrl) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Retrofit's builder rejects a base URL whose path does not end in a slash, and relative
        // endpoint paths resolve against that URL.
        return createRetrofit(appApi.getOkHttpClient(), gson, baseUrl).create(serviceClass);
    }
}
