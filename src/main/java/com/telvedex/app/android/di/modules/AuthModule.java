/*
 * Builds the authentication-side objects: a UserApi from a ServiceFactory, a UserRepository from
 * that UserApi, a CognitoPoolManager from the network module and AppData, an AuthRepository from
 * seven collaborators, and a PaymentStatusStore with no inputs. The matching factories in this
 * package supply the arguments. A UserRepository therefore needs a UserApi first, and the
 * AuthRepository needs the repository and pool manager built before it. The module keeps no
 * fields, and every method constructs a new object per call.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.auth.api.UserApi;
import com.telvedex.app.android.auth.api.DefaultUserApi;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.DefaultAuthenticationManager;
import com.telvedex.app.android.auth.DefaultUserRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.network.ConnectionStatus;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;
import com.telvedex.app.android.feature.settings.account.PaymentManagerImpl;
import com.telvedex.app.android.paging.network.NetworkModule;

import kotlin.jvm.internal.Intrinsics;

public final class AuthModule {

    /**
     * All seven arguments go to DefaultAuthenticationManager in the order declared here, and a new instance
     * is created per call.
     */
    public final AuthRepository provideAuthenticationManager(UserRepository cachedUserRepository,
            com.telvedex.app.android.cognito.CognitoPoolManager cognitoPoolManager,
            com.telvedex.app.android.common.network.reconnection.ReconnectionManager reconnectionManager,
            ConnectionStatus connectivityState, KeyValueStore configRepository, TrackingModule trackers,
            AppData appData) {
        // The arguments are checked in declaration order, so when several are null the exception
        // names the first one, for example cognitoPoolManager rather than appData.
        Intrinsics.checkNotNullParameter(cachedUserRepository, "cachedUserRepository");
        Intrinsics.checkNotNullParameter(cognitoPoolManager, "cognitoPoolManager");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(connectivityState, "connectivityState");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(appData, "appData");
        return new DefaultAuthenticationManager(cachedUserRepository, cognitoPoolManager, reconnectionManager,
                connectivityState, configRepository, trackers, appData);
    }

    /**
     * The parameter named appApi is a NetworkModule. It and AppData go to CognitoPoolManager
     * unchanged, after both are checked for null.
     */
    public final CognitoPoolManager provideCognitoPoolManager(NetworkModule appApi, AppData appData) {
        Intrinsics.checkNotNullParameter(appApi, "appApi");
        Intrinsics.checkNotNullParameter(appData, "appData");
        return new CognitoPoolManager(appApi, appData);
    }

    /**
     * Takes no arguments and needs nothing from the graph, so AccountFactory can call it without
     * any providers.
     */
    public final PaymentStatusStore provideAccountSettings() {
        return new PaymentManagerImpl();
    }

    public final UserApi provideUserApi(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new DefaultUserApi(serviceFactory);
    }

    /**
     * The repository wraps only the UserApi given. That API must already be built, as
     * CachedUserRepositoryFactory does through its provider.
     */
    public final UserRepository provideCachedUserRepository(UserApi userApi) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        return new DefaultUserRepository(userApi);
    }
}
