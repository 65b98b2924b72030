/*
 * Builds and holds one instance of each repository, all sharing the same NetworkModule,
 * ReconnectionManager and AppExecutors, and exposes them through getters. RepositoryBase, nested
 * here, is their common parent. Its execute2 turns a request function into a result LiveData, and
 * createCall turns one into a bare NetworkBoundResource. createSavingCall builds a resource that
 * can replace or save the response in convertResult before it is delivered.
 * createSavingCallDefault supplies a no-op pre-save hook when the caller omits it.
 */
package com.telvedex.app.android.browse;

import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Repositories {

    public Repositories(
            NetworkModule api,
            ReconnectionManager reconnectionManager,
            AppExecutors appExecutors,
            AuthRepository authenticationManager,
            AppDatabase database,
            AppInfoProvider appInfoManager,
            KeyValueStore configRepository
    ) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        // All six repositories are created eagerly here and never replaced, so each getter returns
        // the same instance for the life of this object.
        appStatusRepository = new AppStatusRepository(api, reconnectionManager, appExecutors);
        // Only the user and browse repositories receive the authentication manager and database.
        // The browse repository also gets the config store and app info.
        authRepository = new UserRepository(api, reconnectionManager, appExecutors, authenticationManager, database);
        appRepository = new BrowseRepository(
                api,
                reconnectionManager,
                appExecutors,
                configRepository,
                authenticationManager,
                database,
                appInfoManager
        );
        feedRepository = new FeedRepository(api, reconnectionManager, appExecutors);
        legalRepository = new LegalRepository(api, reconnectionManager, appExecutors);
        paymentRepository = new PaymentRepository(api, reconnectionManager, appExecutors);
    }

    private final AppStatusRepository appStatusRepository;
    private final UserRepository authRepository;
    private final BrowseRepository appRepository;
    private final FeedRepository feedRepository;
    private final LegalRepository legalRepository;
    private final PaymentRepository paymentRepository;

    public final BrowseRepository getAppRepository() {
        return appRepository;
    }

    public final FeedRepository getFeedRepository() {
        return feedRepository;
    }

    public final LegalRepository getLegalRepository() {
        return legalRepository;
    }

    public final PaymentRepository getPaymentRepository() {
        return paymentRepository;
    }

    public final AppStatusRepository getAppStatusRepository() {
        return appStatusRepository;
    }

    public final UserRepository getAuthRepository() {
        return authRepository;
    }

    /**
     * Holds the reconnection manager and executors that are given to every NetworkBoundResource
     * this class builds. Subclasses that build their own resources must keep their own copies,
     * because these fields are private.
     */
    public static class RepositoryBase {

        private final ReconnectionManager reconnectionManager;
        private final AppExecutors appExecutors;

        public RepositoryBase(ReconnectionManager reconnectionManager, AppExecutors appExecutors) {
            Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
            Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
            this.reconnectionManager = reconnectionManager;
            this.appExecutors = appExecutors;
        }

        /**
         * Entry point for createSavingCall in which onPreSave may be omitted. When the 4 bit of
         * mask is set, NoOpCallback is swapped in, so mask 4 or 5 uses the no-op while mask 0
         * keeps the given hook. Any non-null marker is refused with UnsupportedOperationException
         * before anything is built.
         */
        public static /* synthetic */ NetworkBoundResource createSavingCallDefault(RepositoryBase repositoryBase, Function0 call, Function1 onSave, Function1 onPreSave, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: makeNetworkCall");
            }
            if ((mask & 4) != 0) {
                onPreSave = NoOpCallback.INSTANCE;
            }
            return repositoryBase.createSavingCall(call, onSave, onPreSave);
        }

        /**
         * Returns null for any input, which in createSavingCall means the response goes to onSave
         * and is passed on unchanged.
         */
        static final class NoOpCallback extends Lambda implements Function1 {
            public static final NoOpCallback INSTANCE = new NoOpCallback();

            NoOpCallback() {
                super(1);
            }

            @Override
            public final Void invoke(Object obj) {
                return null;
            }
        }

        /**
         * A shortcut that builds the resource with createCall and returns only its result
         * LiveData, which is the form LegalRepository and PaymentRepository return.
         */
        protected final <T> EventLiveData<Resource<T>> execute2(final Function0<ApiCall<T>> call) {
            Intrinsics.checkNotNullParameter(call, "call");
            return createCall(call).getResultLiveData();
        }

        protected final <T> NetworkBoundResource<T> createCall(final Function0<ApiCall<T>> call) {
            Intrinsics.checkNotNullParameter(call, "call");
            return new NetworkBoundResource<T>(reconnectionManager, appExecutors) {

                @Override
                protected ApiCall<T> createCall(T onPreSaveModified) {
                    // The request function runs only when the resource invokes its createCall, not
                    // when the outer createCall builds the resource.
                    return call.invoke();
                }
            };
        }

        protected final <T> NetworkBoundResource<T> createSavingCall(
                final Function0<ApiCall<T>> call,
                final Function1<? super T, Unit> onSave,
                final Function1<? super T, ? extends T> onPreSave
        ) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(onSave, "onSave");
            Intrinsics.checkNotNullParameter(onPreSave, "onPreSave");
            return new NetworkBoundResource<T>(reconnectionManager, appExecutors) {

                @Override
                protected ApiCall<T> createCall(T onPreSaveModified) {
                    return call.invoke();
                }

                // A non-null result from onPreSave replaces the response and skips saving.
                @Override
                protected T convertResult(T it) {
                    // For example, if onPreSave maps a response to another object, that object is
                    // returned and onSave is never called. With NoOpCallback it returns null, so
                    // onSave runs and the original response is returned.
                    T modifiedResult = onPreSave.invoke(it);
                    if (modifiedResult != null) {
                        return modifiedResult;
                    } else {
                        onSave.invoke(it);
                        // The parent's convertResult runs only on this branch, after onSave. The
                        // value returned is the original response it.
                        super.convertResult(it);
                        return it;
                    }
                }
            };
        }
    }
}
