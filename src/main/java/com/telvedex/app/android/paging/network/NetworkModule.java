/*
 * Builds the app's HTTP stack on demand: an OkHttpClient with a response cache and authentication,
 * a second client without them, one shared Retrofit.Builder, and several ApiService instances,
 * each created by its lazy on first access. The interceptors look up AuthRepository and
 * TrackingManager only when a request passes through. So initManagers must run before the first
 * request on either client, though construction and the getters may come earlier.
 */
package com.telvedex.app.android.paging.network;

import android.app.Application;
import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.appinfo.model.AppInfoKt;
import com.telvedex.app.android.auth.api.AuthenticatorInterceptor;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.debug.DebugDrawerSetup;
import com.telvedex.app.android.network.call.ApiCallAdapterFactory;
import com.telvedex.app.android.network.call.LiveDataCallAdapterFactory;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.ApiCorrelationInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule {
   /**
    * Each Lazy runs its initializer once, on the first getValue; LazyKt.lazy with one argument
    * locks, so concurrent first calls still build a single instance.
    */
   private final Lazy okHttpClientNoCache$delegate;
   private final Lazy apiServiceRetry$delegate;
   private final Lazy apiService$delegate;
   /**
    * Stays null until initManagers; the authenticator interceptor reads it on every request and
    * throws UninitializedPropertyAccessException while it is null.
    */
   private AuthRepository authenticationManager;
   private final Lazy okHttpClient$delegate;
   private final Lazy retrofitBuilder$delegate;
   private final Lazy apiServiceFallback$delegate;
   private final Lazy apiServiceAlt$delegate;
   private TrackingManager trackingManager;

   public NetworkModule(Application application, AppInfoProvider appInfoManager, Gson gson) {
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
      Intrinsics.checkNotNullParameter(gson, "gson");
      this.apiService$delegate = LazyKt.lazy(new Function0<ApiService>() {
         @Override
         public ApiService invoke() {
            // baseUrl is set on the one shared builder just before build; every service passes the
            // same getBaseUrl value, which the telvedex.backend.url system property can point at
            // another host.
            return getRetrofitBuilder().baseUrl(ApiEndpoints.INSTANCE.getBaseUrl()).build().create(ApiService.class);
         }
      });
      this.apiServiceAlt$delegate = LazyKt.lazy(new Function0<ApiService>() {
         @Override
         public ApiService invoke() {
            return getRetrofitBuilder().baseUrl(ApiEndpoints.INSTANCE.getBaseUrl()).build().create(ApiService.class);
         }
      });
      this.apiServiceFallback$delegate = LazyKt.lazy(new Function0<ApiService>() {
         @Override
         public ApiService invoke() {
            return getRetrofitBuilder().baseUrl(ApiEndpoints.INSTANCE.getBaseUrl()).build().create(ApiService.class);
         }
      });
      this.apiServiceRetry$delegate = LazyKt.lazy(new Function0<ApiService>() {
         @Override
         public ApiService invoke() {
            return getRetrofitBuilder().baseUrl(ApiEndpoints.INSTANCE.getBaseUrl()).build().create(ApiService.class);
         }
      });
      this.okHttpClient$delegate = LazyKt.lazy(new Function0<OkHttpClient>() {
         @Override
         public OkHttpClient invoke() {
            return buildOkHttpClient(application, appInfoManager, false);
         }
      });
      this.okHttpClientNoCache$delegate = LazyKt.lazy(new Function0<OkHttpClient>() {
         @Override
         public OkHttpClient invoke() {
            return buildOkHttpClient(application, appInfoManager, true);
         }
      });
      // Creating the builder forces the cached OkHttpClient, so the first service access also
      // builds that client.
      this.retrofitBuilder$delegate = LazyKt.lazy(new Function0<Retrofit.Builder>() {
         @Override
         public Retrofit.Builder invoke() {
            return buildRetrofitBuilder(gson);
         }
      });
   }

   // The no-cache client has neither the response cache nor the authenticator interceptor.
   private final OkHttpClient buildOkHttpClient(Application application, AppInfoProvider appInfoManager, boolean noCache) {
      File cacheDir = application.getCacheDir();
      Intrinsics.checkNotNullExpressionValue(cacheDir, "application.cacheDir");
      // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB on-disk cache under the app cache directory;
      // the object is built on each call but attached only to the caching client.
      Cache cache = new Cache(cacheDir, 10485760L);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      // Read and connect time out after 30 seconds each; the write timeout keeps OkHttp's default.
      builder.readTimeout(30L, unit);
      builder.connectTimeout(30L, unit);
      if (!noCache) {
         builder.cache(cache);
      }

      if (!noCache) {
         // As a network interceptor it runs on requests that actually go to the network, not on
         // responses served from the cache.
         builder.addNetworkInterceptor(new AuthenticatorInterceptor(new Function0<AuthRepository>() {
            @Override
            public AuthRepository invoke() {
               AuthRepository manager = authenticationManager;
               if (manager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("authenticationManager");
                  throw null;
               }
               return manager;
            }
         }));
      }

      // Added to both clients with the same deferred lookup, so trackingManager must also be set
      // by initManagers first.
      builder.addNetworkInterceptor(new ApiCorrelationInterceptor(new Function0<TrackingManager>() {
         @Override
         public TrackingManager invoke() {
            TrackingManager manager = trackingManager;
            if (manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("trackingManager");
               throw null;
            }
            return manager;
         }
      }));
      DebugDrawerSetup debugDrawerSetup = DebugDrawerSetup.INSTANCE;
      Context applicationContext = application.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
      // The builder is handed over with the application context, so any interceptors added there
      // come after the ones above.
      debugDrawerSetup.addDebugInterceptors(builder, applicationContext);
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
      // An application interceptor at BASIC level logs the request line and the response status
      // once per call, cache hits included.
      builder.addInterceptor(loggingInterceptor);
      // Stetho inspection is added only for app info that isNotProduction reports as
      // non-production.
      if (AppInfoKt.isNotProduction(appInfoManager.getAppInfo())) {
         builder.addNetworkInterceptor(new StethoInterceptor());
      }

      return builder.build();
   }

   private final Retrofit.Builder buildRetrofitBuilder(Gson gson) {
      Retrofit.Builder builder = new Retrofit.Builder();
      // Retrofit asks converter factories in this order, so the scalars one handles String and
      // primitive bodies before Gson, which accepts any type, takes the rest.
      builder.addConverterFactory(ScalarsConverterFactory.create());
      builder.addConverterFactory(GsonConverterFactory.create(gson));
      // Call adapter factories are also asked in order; the first to return an adapter for a
      // method's return type wins.
      builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
      builder.addCallAdapterFactory(new ApiCallAdapterFactory());
      // Every service therefore uses the caching, authenticated client; the no-cache client is not
      // wired in here.
      builder.client(this.getOkHttpClient());
      Intrinsics.checkNotNullExpressionValue(builder, "Retrofit.Builder()\n     \u2026    .client(okHttpClient)");
      return builder;
   }

   /**
    * Later calls replace both managers, and the interceptors use the new ones on their next
    * request because they read the fields each time.
    */
   public final void initManagers(AuthRepository authenticationManager, TrackingManager trackingManager) {
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
      this.authenticationManager = authenticationManager;
      this.trackingManager = trackingManager;
   }

   public final ApiService getApiServiceAlt() {
      return (ApiService)this.apiServiceAlt$delegate.getValue();
   }

   public final ApiService getApiService() {
      return (ApiService)this.apiService$delegate.getValue();
   }

   public final OkHttpClient getOkHttpClient() {
      return (OkHttpClient)this.okHttpClient$delegate.getValue();
   }

   public final ApiService getApiServiceRetry() {
      return (ApiService)this.apiServiceRetry$delegate.getValue();
   }

   /**
    * Built on first call with the same timeouts, tracking, debug, logging and Stetho setup, but
    * with no cache and no authenticator.
    */
   public final OkHttpClient getOkHttpClientNoCache() {
      return (OkHttpClient)this.okHttpClientNoCache$delegate.getValue();
   }

   private final Retrofit.Builder getRetrofitBuilder() {
      return (Retrofit.Builder)this.retrofitBuilder$delegate.getValue();
   }
}
