/*
 * Wraps an Amazon Cognito user pool to run sign-up, sign-in, sign-out, sign-up confirmation and
 * password flows, and keeps the signed-in user's session and details in memory. Each email-based
 * call first asks the app's API for the pool user id and a pending-verification flag through
 * checkUserVerification and lookupUserId, which post the answer to the main executor before the
 * pool call starts. Sign-in and refresh go through requestSession. On success it calls
 * fetchUserDetails, which builds a CognitoSessionInfo, stores it and broadcasts it to the
 * registered CognitoPoolListeners. Failures go to per-call callbacks and often also to listeners'
 * onAuthError. CognitoErrorMapper turns raw Cognito error text into localized messages.
 */
package com.telvedex.app.android.cognito;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.response.UserVerificationResponse;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appdata.AppData.AppDataInjectable;
import com.telvedex.app.android.auth.model.UserInfo;
import com.telvedex.app.android.logging.Logging;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.di.AppFlags;
import com.telvedex.app.android.paging.network.NetworkModule;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implements AppDataInjectable, so the context, executors and reconnection manager are all looked
 * up through the injected AppData rather than held here.
 */
public final class CognitoPoolManager implements AppDataInjectable {

    /**
     * Holds no state, so this single static instance can localize Cognito messages for any caller
     * without a manager instance.
     */
    public static final CognitoErrorMapper Companion = new CognitoErrorMapper(null);
    /**
     * Set once in the static initializer to the class's simple name and used as the tag for every
     * log line in this class, including the mapper's.
     */
    private static final String logTag;
    /**
     * Latest assembled snapshot; it is written only in fetchUserDetails and cleared only in
     * signOut, and getSessionInfo returns it as is.
     */
    private CognitoSessionInfo sessionInfo;
    /**
     * Session from the latest getSession success; fetchUserDetails refuses to build a snapshot
     * while this is null.
     */
    private CognitoUserSession cognitoSession;
    /**
     * Details from the latest successful details fetch; the offline failure path takes them into
     * the rebuilt snapshot and then resets this field to null.
     */
    private CognitoUserDetails userDetails;
    private final NetworkModule api;
    private AppData appData;
    /**
     * A plain ArrayList handed out as is by getListeners, so registering or removing a listener
     * means mutating this list directly.
     */
    private final List<CognitoPoolListener> listeners;
    /**
     * Created once in the constructor; every pool operation in this class goes through this one
     * instance.
     */
    private final CognitoUserPool userPool;

    public CognitoPoolManager(NetworkModule api, AppData appData) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(appData, "appData");
        this.api = api;
        // appData is assigned before createUserPool runs, because createUserPool reaches the
        // Context through provideContext(this).
        this.appData = appData;
        this.listeners = new ArrayList();
        this.userPool = createUserPool();
        // Runs last, after the pool exists, and hands this manager to the AppData through
        // setCognitoPoolManager.
        attach(getAppData());
    }

    private final void clearCache() {
        // Wipes the same preferences file that hasCachedTokens reads. apply() updates the
        // in-memory preferences at once and writes to disk asynchronously.
        getContext().getSharedPreferences("CognitoIdentityProviderCache", 0).edit().clear().apply();
    }

    /**
     * Builds the pool from string resources and a region. Any bad resource value therefore
     * surfaces while the manager is being constructed, not at the first pool call.
     */
    private final CognitoUserPool createUserPool() {
        Context context = getContext();
        String poolId = getPoolId();
        String appClientId = getAppClientId();
        String appClientSecret = getAppClientSecret();
        Regions poolRegion = getPoolRegion();
        return new CognitoUserPool(context, poolId, appClientId, appClientSecret, poolRegion);
    }

    private final String getPoolId() {
        // Unlike the other resource getters, this one returns the string without a non-null
        // assertion.
        return getContext().getString(R.string.aws_pool_id);
    }

    private final String getAppClientId() {
        String string = getContext().getString(R.string.aws_app_client_id);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.aws_app_client_id)");
        return string;
    }

    private final String getAppClientSecret() {
        String string = getContext().getString(R.string.aws_app_client_secret);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.aws_app_client_secret)");
        return string;
    }

    private final Regions getPoolRegion() {
        // Regions.fromName throws IllegalArgumentException for a name it does not know, so a wrong
        // aws_pool_region value fails construction of the manager.
        Regions fromName = Regions.fromName(getContext().getString(R.string.aws_pool_region));
        Intrinsics.checkNotNullExpressionValue(fromName, "Regions.fromName(context….string.aws_pool_region))");
        return fromName;
    }

    /**
     * Starts an asynchronous getSession for userId and routes each SDK callback to one of the
     * optional functions, any of which may be null. Credentials are supplied only through
     * onAuthenticationContinuation. On success the session is stored and fetchUserDetails takes
     * over, so onSessionInfo fires only after the details request finishes, not when the session
     * arrives.
     */
    private final void requestSession(final String userId, final Function1<? super AuthenticationContinuation, Unit> onAuthenticationContinuation, final Function1<? super CognitoSessionInfo, Unit> onSessionInfo, final Function0<Unit> onSuccessCallback, final Function1<? super String, Unit> onErrorMessage, final Function1<? super AmazonServiceException, Unit> onServiceError) {
        Log.d(logTag, "getSession: " + userId);
        final CognitoUser user = this.userPool.getUser(userId);
        // If the pool hands back no user object, nothing is started and none of the callbacks is
        // ever invoked.
        if (user != null) {
            user.getSessionInBackground(new AuthenticationHandler() {

                @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
                public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String authUserId) {
                    if (authenticationContinuation != null) {
                        Function1 continuationHandler = onAuthenticationContinuation;
                        // With no handler, the continuation is resumed without any authentication
                        // details being set. signIn passes a handler here and refreshUserDetails
                        // passes none.
                        if (continuationHandler == null) {
                            authenticationContinuation.continueTask();
                        } else {
                            continuationHandler.invoke(authenticationContinuation);
                        }
                    }
                }

                @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
                public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
                }

                @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
                public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
                    // This runs before the session is stored and before details are fetched, so
                    // code in it cannot yet see the new session through getSessionInfo.
                    Function0 successCallback = onSuccessCallback;
                    if (successCallback != null) {
                        successCallback.invoke();
                    }
                    // The session is stored even when it is null. Details are fetched only for a
                    // non-null session, and fetchUserDetails checks this stored value again.
                    access$setCognitoSession$p(CognitoPoolManager.this, cognitoUserSession);
                    if (cognitoUserSession != null) {
                        access$fetchUserDetails(CognitoPoolManager.this, user, onSessionInfo);
                    }
                }

                @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
                public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
                    if (challengeContinuation != null) {
                        // Any challenge is resumed without an answer instead of being passed to a
                        // caller.
                        challengeContinuation.continueTask();
                    }
                }

                @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
                public void onFailure(Exception exc) {
                    Log.e(access$getLogTag$cp(), "getSession.onFailure: " + exc);
                    // Service errors go only to onServiceError and skip the listeners. Any other
                    // failure goes first to every listener and then to onErrorMessage with the
                    // exception's message, or with null when exc is null.
                    if (exc instanceof AmazonServiceException) {
                        Function1 serviceErrorHandler = onServiceError;
                        if (serviceErrorHandler != null) {
                            serviceErrorHandler.invoke(exc);
                        }
                    } else {
                        Iterator<CognitoPoolListener> it = CognitoPoolManager.this.getListeners().iterator();
                        while (it.hasNext()) {
                            it.next().onAuthError(exc);
                        }
                        Function1 errorMessageHandler = onErrorMessage;
                        if (errorMessageHandler != null) {
                            errorMessageHandler.invoke(exc != null ? exc.getMessage() : null);
                        }
                    }
                }
            });
        }
    }

    // Each set bit of the mask (2, 4, 8, 16, 32) replaces the matching callback with null.
    static void requestSession$default(CognitoPoolManager cognitoPoolManager, String userId, Function1 onAuthenticationContinuation, Function1 onSessionInfo, Function0 onSuccessCallback, Function1 onErrorMessage, Function1 onServiceError, int mask, Object marker) {
        // Bit 1 is never checked, so userId always passes through. Example: mask 6 = 4 + 2 clears
        // onSessionInfo and onAuthenticationContinuation and keeps the other three callbacks.
        if ((mask & 2) != 0) {
            onAuthenticationContinuation = null;
        }
        if ((mask & 4) != 0) {
            onSessionInfo = null;
        }
        if ((mask & 8) != 0) {
            onSuccessCallback = null;
        }
        if ((mask & 16) != 0) {
            onErrorMessage = null;
        }
        if ((mask & 32) != 0) {
            onServiceError = null;
        }
        cognitoPoolManager.requestSession(userId, onAuthenticationContinuation, onSessionInfo, onSuccessCallback, onErrorMessage, onServiceError);
    }

    /**
     * Fetches attributes for cognitoUser in the background. On success it combines them with the
     * stored session into a new snapshot, stores it, notifies listeners through onSignedIn and
     * then calls onSessionInfo. The snapshot's user comes from getCurrentUser(), not from the
     * cognitoUser argument. A null argument throws synchronously instead of calling back.
     */
    private final void fetchUserDetails(final CognitoUser cognitoUser, final Function1<? super CognitoSessionInfo, Unit> onSessionInfo) {
        Log.d(logTag, "getUserDetails: " + cognitoUser);
        if (cognitoUser != null) {
            cognitoUser.getDetailsInBackground(new GetDetailsHandler() {

                @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
                public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                    Log.d(access$getLogTag$cp(), "getUserDetails.onSuccess: " + (cognitoUserDetails != null ? cognitoUserDetails.getAttributes() : null));
                    // The stored session, the pool's current user and the returned details must
                    // all be present. Otherwise every listener gets an IllegalStateException and
                    // the method returns before onSessionInfo.
                    if (access$getCognitoSession$p(CognitoPoolManager.this) == null || CognitoPoolManager.this.getCurrentUser() == null || cognitoUserDetails == null) {
                        Iterator<CognitoPoolListener> it = CognitoPoolManager.this.getListeners().iterator();
                        while (it.hasNext()) {
                            it.next().onAuthError(new IllegalStateException("Got empty user details / user details without an existing session or user"));
                        }
                        return;
                    }
                    // Stored so that a later offline failure can rebuild the snapshot from these
                    // details.
                    access$setUserDetails$p(CognitoPoolManager.this, cognitoUserDetails);
                    CognitoUser currentUser = CognitoPoolManager.this.getCurrentUser();
                    Intrinsics.checkNotNull(currentUser);
                    CognitoUserSession session = access$getCognitoSession$p(CognitoPoolManager.this);
                    Intrinsics.checkNotNull(session);
                    CognitoSessionInfo cognitoSessionInfo = new CognitoSessionInfo(currentUser, session, cognitoUserDetails);
                    access$setSessionInfo$p(CognitoPoolManager.this, cognitoSessionInfo);
                    // Listeners hear of the sign-in before the per-call onSessionInfo callback
                    // does.
                    for (CognitoPoolListener cognitoPoolListener : CognitoPoolManager.this.getListeners()) {
                        cognitoPoolListener.onSignedIn(cognitoSessionInfo);
                    }
                    Function1 sessionInfoHandler = onSessionInfo;
                    if (sessionInfoHandler != null) {
                        sessionInfoHandler.invoke(cognitoSessionInfo);
                    }
                }

                @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
                public void onFailure(Exception exc) {
                    Log.d(access$getLogTag$cp(), "getUserDetails.onFailure: " + exc);
                    // The offline branch needs both an UnknownHostException and
                    // AppFlags.isEnabled(). The exception may be thrown directly or be the direct
                    // cause of exc; one nested two levels deep does not count. Any other failure
                    // goes to the listeners unchanged.
                    if (((exc instanceof UnknownHostException) || (exc != null && (exc.getCause() instanceof UnknownHostException))) && AppFlags.isEnabled()) {
                        // Even on the offline branch, a missing stored session or current user
                        // only produces an error for the listeners.
                        if (access$getCognitoSession$p(CognitoPoolManager.this) == null || CognitoPoolManager.this.getCurrentUser() == null) {
                            Iterator<CognitoPoolListener> it = CognitoPoolManager.this.getListeners().iterator();
                            while (it.hasNext()) {
                                it.next().onAuthError(new IllegalStateException("Trying to get user details without an existing session or user"));
                            }
                        } else {
                        // Takes the details from the last successful fetch, which are null if none
                        // has succeeded; CognitoSessionInfo accepts null details.
                        CognitoUserDetails cachedDetails = access$getUserDetails$p(CognitoPoolManager.this);
                        access$setUserDetails$p(CognitoPoolManager.this, null);
                        CognitoUser currentUser = CognitoPoolManager.this.getCurrentUser();
                        Intrinsics.checkNotNull(currentUser);
                        CognitoUserSession session = access$getCognitoSession$p(CognitoPoolManager.this);
                        Intrinsics.checkNotNull(session);
                        CognitoSessionInfo cognitoSessionInfo = new CognitoSessionInfo(currentUser, session, cachedDetails);
                        access$setSessionInfo$p(CognitoPoolManager.this, cognitoSessionInfo);
                        for (CognitoPoolListener cognitoPoolListener : CognitoPoolManager.this.getListeners()) {
                            cognitoPoolListener.onSignedIn(cognitoSessionInfo);
                        }
                        }
                    } else {
                        Iterator<CognitoPoolListener> it2 = CognitoPoolManager.this.getListeners().iterator();
                        while (it2.hasNext()) {
                            it2.next().onAuthError(exc);
                        }
                    }
                    // Runs on every failure path with whatever sessionInfo now holds: the offline
                    // snapshot, an older snapshot, or null.
                    Function1 sessionInfoHandler = onSessionInfo;
                    if (sessionInfoHandler != null) {
                        sessionInfoHandler.invoke(CognitoPoolManager.this.getSessionInfo());
                    }
                }
            });
            return;
        }
        // Reached only when cognitoUser is null. The exception goes to whoever called
        // fetchUserDetails, which here is the session success handler.
        throw new IllegalStateException("Attempting to get user details with no current user".toString());
    }

    /**
     * Asks the app's API, not Cognito, which pool username belongs to email and whether it is
     * pending verification, using a NetworkBoundResource built from the reconnection manager and
     * executors. onResult gets the username and flag from convertResult, and onError gets the
     * failure message from onFetchFailed. Neither callback is moved to another executor here;
     * lookupUserId does that.
     */
    private final void checkUserVerification(final String email, final Function2<? super String, ? super Boolean, Unit> onResult, final Function1<? super String, Unit> onError) {
        final ReconnectionManager requestProvider = getRequestProvider();
        final AppExecutors executors = getExecutors();
        new NetworkBoundResource<UserVerificationResponse>(requestProvider, executors) {

            @Override // com.telvedex.app.android.core.framework.resource.NetworkBoundResource
            protected ApiCall<UserVerificationResponse> createCall(UserVerificationResponse userVerificationResponse) {
                // Requests the pending-verification record for the email the caller passed in.
                return CognitoPoolManager.this.getApi().getApiService().getPendingVerification(email);
            }

            @Override // com.telvedex.app.android.core.framework.resource.NetworkBoundResource
            protected UserVerificationResponse convertResult(UserVerificationResponse userVerificationResponse) {
                String username;
                // A null response skips onResult and goes straight to the base class.
                if (userVerificationResponse != null) {
                    CharSequence responseUsername = userVerificationResponse.getUsername();
                    // Falls back to the email when the response has no username. Example: a
                    // username of "" with email E gives E as the user id handed on.
                    if (responseUsername == null || responseUsername.length() == 0) {
                        username = email;
                    } else {
                        username = userVerificationResponse.getUsername();
                        Intrinsics.checkNotNull(username);
                    }
                    Function2 resultHandler = onResult;
                    if (resultHandler != null) {
                        // The flag comes straight from the response, so the email-based callers
                        // later decide what to do with it.
                        resultHandler.invoke(username, userVerificationResponse.isPendingVerification());
                    }
                }
                // The base class still sees every result, including null, after the callback has
                // run.
                super.convertResult(userVerificationResponse);
                return userVerificationResponse;
            }

            @Override // com.telvedex.app.android.core.framework.resource.NetworkBoundResource
            protected void onFetchFailed(Resource<UserVerificationResponse> resource) {
                Intrinsics.checkNotNullParameter(resource, "error");
                // onError runs before the base class handles the failure.
                Function1 errorHandler = onError;
                if (errorHandler != null) {
                    errorHandler.invoke(resource.getMessage());
                }
                super.onFetchFailed(resource);
            }
        };
    }

    // Resolves the user id for an email and hands the result to the callbacks on the main executor.
    private final void lookupUserId(final String email, final Function2<? super String, ? super Boolean, Unit> onResult, final Function1<? super String, Unit> onError) {
        // Both wrappers post to the main executor, so every caller's follow-up work, including the
        // Cognito background call it starts, is started from that executor.
        checkUserVerification(email, new Function2<String, Boolean, Unit>() {

            @Override
            public Unit invoke(String userId, Boolean pendingVerification) {
                // Unboxes the flag; a null Boolean here would throw NullPointerException.
                invoke(userId, pendingVerification.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(final String userId, final boolean pendingVerification) {
                // userId is the username from convertResult, which falls back to the email, and
                // the public callers already check the email for null.
                Intrinsics.checkNotNullParameter(userId, "userId");
                getExecutors().getMainExecutor().execute(new Runnable() {

                    @Override // java.lang.Runnable
                    public final void run() {
                        Function2 resultHandler = onResult;
                        if (resultHandler != null) {
                            resultHandler.invoke(userId, pendingVerification);
                        }
                    }
                });
            }
        }, new Function1<String, Unit>() {

            @Override
            public Unit invoke(final String message) {
                // The error message is passed through unchanged and may be null.
                getExecutors().getMainExecutor().execute(new Runnable() {

                    @Override // java.lang.Runnable
                    public final void run() {
                        Function1 errorHandler = onError;
                        if (errorHandler != null) {
                            errorHandler.invoke(message);
                        }
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Resolves the pool user id for email and asks the pool to change that user's password from
     * oldPassword to newPassword; genericHandler receives the SDK's outcome. The
     * pending-verification flag is ignored.
     */
    public final void changePassword(final String email, final String oldPassword, final String newPassword, final GenericHandler genericHandler) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(genericHandler, "genericHandler");
        lookupUserId(email, new Function2<String, Boolean, Unit>() {

            @Override
            public Unit invoke(String resolvedUserId, Boolean pendingVerification) {
                invoke(resolvedUserId, pendingVerification.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String resolvedUserId, boolean pendingVerification) {
                Intrinsics.checkNotNullParameter(resolvedUserId, "<anonymous parameter 0>");
                // The password change is addressed by the resolved id, the user that signed in.
                // A failed lookup is passed to genericHandler as a failure.
                access$getUserPool$p(CognitoPoolManager.this).getUser(resolvedUserId).changePasswordInBackground(oldPassword, newPassword, genericHandler);
            }
        }, new Function1<String, Unit>() {

            @Override
            public Unit invoke(String message) {
                // Wraps the lookup message in a plain Exception; a null message gives an Exception
                // with a null message.
                genericHandler.onFailure(new Exception(message));
                return Unit.INSTANCE;
            }
        });
    }

    @Override // com.telvedex.app.android.appdata.AppData.AppDataInjectable
    public AppData getAppData() {
        return this.appData;
    }

    @Override // com.telvedex.app.android.appdata.AppData.AppDataInjectable
    public void injectAppData(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "<set-?>");
        this.appData = appData;
    }

    /**
     * Confirms a sign-up with activationCode after resolving the pool user id for email. If the
     * API reports no pending verification, onSuccess runs at once and the code is never sent.
     * Otherwise confirmSignUpInBackground runs with forced alias creation on, and its result goes
     * to onSuccess, or to onError and then every listener.
     */
    public final void confirmSignUp(final String email, final String activationCode, final Function0<Unit> onSuccess, final Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(activationCode, "activationCode");
        lookupUserId(email, new Function2<String, Boolean, Unit>() {

            @Override
            public Unit invoke(String userId, Boolean pendingVerification) {
                invoke(userId, pendingVerification.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String userId, boolean pendingVerification) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                // Example: a response with pendingVerification false short-circuits here, so any
                // code, correct or not, leads to onSuccess.
                if (!pendingVerification) {
                    Function0 successHandler = onSuccess;
                    if (successHandler != null) {
                        successHandler.invoke();
                    }
                    return;
                }
                access$getUserPool$p(CognitoPoolManager.this).getUser(userId).confirmSignUpInBackground(activationCode, true, new GenericHandler() {

                    @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
                    public void onSuccess() {
                        Function0 successHandler = onSuccess;
                        if (successHandler != null) {
                            successHandler.invoke();
                        }
                    }

                    @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
                    public void onFailure(Exception exc) {
                        String errorMessage;
                        // AmazonServiceException.getErrorMessage gives the service's own text
                        // without the service, status and request details that getMessage appends.
                        if (exc instanceof AmazonServiceException) {
                            errorMessage = ((AmazonServiceException) exc).getErrorMessage();
                        } else {
                            errorMessage = exc != null ? exc.getMessage() : null;
                        }
                        Function1 errorHandler = onError;
                        if (errorHandler != null) {
                            errorHandler.invoke(errorMessage);
                        }
                        // The raw exception, possibly null, goes to the listeners after onError.
                        Iterator<CognitoPoolListener> it = CognitoPoolManager.this.getListeners().iterator();
                        while (it.hasNext()) {
                            it.next().onAuthError(exc);
                        }
                    }
                });
            }
        }, new Function1<String, Unit>() {

            @Override
            public Unit invoke(String message) {
                // A lookup failure gives onError the API's message, but the listeners only get a
                // fixed generic Exception, not the original cause.
                Function1 errorHandler = onError;
                if (errorHandler != null) {
                    errorHandler.invoke(message);
                }
                Iterator<CognitoPoolListener> it = CognitoPoolManager.this.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onAuthError(new Exception("Getting user id from email failed"));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * These static accessors let the anonymous handlers read and write private state. Each one
     * touches a single field or method directly and does no checking.
     */
    public static final CognitoUserPool access$getUserPool$p(CognitoPoolManager cognitoPoolManager) {
        return cognitoPoolManager.userPool;
    }

    public static final String access$getLogTag$cp() {
        return logTag;
    }

    public static final void access$fetchUserDetails(CognitoPoolManager cognitoPoolManager, CognitoUser cognitoUser, Function1 onSessionInfo) {
        cognitoPoolManager.fetchUserDetails(cognitoUser, onSessionInfo);
    }

    /**
     * Signs in by resolving the pool user id for email and then running requestSession with a
     * handler that supplies the password. onSuccess fires when Cognito returns a session, before
     * user details load; listeners get onSignedIn only after fetchUserDetails finishes. Service
     * errors go to onServiceError, and other failures and lookup failures go to onError.
     */
    public final void signIn(final String email, final String password, final Function0<Unit> onSuccess, final Function1<? super String, Unit> onError, final Function1<? super AmazonServiceException, Unit> onServiceError) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        lookupUserId(email, new Function2<String, Boolean, Unit>() {

            @Override
            public Unit invoke(String userId, Boolean pendingVerification) {
                invoke(userId, pendingVerification.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(final String userId, boolean pendingVerification) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                // Mask 4 clears only onSessionInfo, which is already passed as null here; the
                // other four callbacks pass through.
                requestSession$default(CognitoPoolManager.this, userId, new Function1<AuthenticationContinuation, Unit>() {

                    @Override
                    public Unit invoke(AuthenticationContinuation continuation) {
                        // The validation data carries the resolved user id under the key "userId"
                        // and is sent with the authentication request alongside the username and
                        // password.
                        Map<String, String> validationData = new LinkedHashMap<>();
                        validationData.put("userId", userId);
                        AuthenticationDetails authenticationDetails = new AuthenticationDetails(userId, password, validationData);
                        if (continuation != null) {
                            continuation.setAuthenticationDetails(authenticationDetails);
                            continuation.continueTask();
                        }
                        return Unit.INSTANCE;
                    }
                }, null, new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        Function0 successHandler = onSuccess;
                        if (successHandler != null) {
                            successHandler.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }, new Function1<String, Unit>() {

                    @Override
                    public Unit invoke(String message) {
                        Function1 errorHandler = onError;
                        if (errorHandler != null) {
                            errorHandler.invoke(message);
                        }
                        return Unit.INSTANCE;
                    }
                }, new Function1<AmazonServiceException, Unit>() {

                    @Override
                    public Unit invoke(AmazonServiceException exception) {
                        Function1 serviceErrorHandler = onServiceError;
                        if (serviceErrorHandler != null) {
                            serviceErrorHandler.invoke(exception);
                        }
                        return Unit.INSTANCE;
                    }
                }, 4, null);
            }
        }, new Function1<String, Unit>() {

            @Override
            public Unit invoke(String message) {
                Function1 errorHandler = onError;
                if (errorHandler != null) {
                    errorHandler.invoke(message);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Signs out in this process. It tells the SDK user to sign out, clears the three in-memory
     * fields, wipes the token cache file and then notifies every listener through onSignedIn with
     * null in place of a snapshot.
     */
    public final void signOut() {
        CognitoUser currentUser = getCurrentUser();
        if (currentUser != null) {
            currentUser.signOut();
        }
        this.cognitoSession = null;
        this.userDetails = null;
        this.sessionInfo = null;
        // Clears the whole file, not just one user's keys, so hasCachedTokens returns false
        // afterwards.
        clearCache();
        for (CognitoPoolListener cognitoPoolListener : this.listeners) {
            cognitoPoolListener.onSignedIn(null);
        }
    }

    /**
     * Re-runs requestSession for the current pool user without a credentials handler. The new
     * snapshot arrives through onSessionInfo and the listeners. With no current user, onError gets
     * a fixed message at once and no request starts.
     */
    public final void refreshUserDetails(Function1<? super CognitoSessionInfo, Unit> onSessionInfo, Function1<? super String, Unit> onError) {
        CognitoUser currentUser = getCurrentUser();
        String userId = currentUser != null ? currentUser.getUserId() : null;
        if (userId != null) {
            // 42 = 32 + 8 + 2 clears onServiceError, onSuccessCallback and
            // onAuthenticationContinuation and keeps onSessionInfo and onErrorMessage, so a
            // service error reaches no per-call callback.
            requestSession$default(this, userId, null, onSessionInfo, null, onError, null, 42, null);
        } else if (onError != null) {
            onError.invoke("Cognito is not signed in");
        }
    }

    /**
     * Starts the pool's forgot-password flow for the user resolved from email;
     * forgotPasswordHandler receives every SDK callback of that flow.
     */
    public final void forgotPassword(final String email, final ForgotPasswordHandler forgotPasswordHandler) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(forgotPasswordHandler, "forgotPasswordHandler");
        lookupUserId(email, new Function2<String, Boolean, Unit>() {

            @Override
            public Unit invoke(String userId, Boolean pendingVerification) {
                invoke(userId, pendingVerification.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String userId, boolean pendingVerification) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                // This one addresses the pool user by the resolved id. A failed lookup is
                // passed to forgotPasswordHandler as a failure.
                access$getUserPool$p(CognitoPoolManager.this).getUser(userId).forgotPasswordInBackground(forgotPasswordHandler);
            }
        }, new Function1<String, Unit>() {

            @Override
            public Unit invoke(String message) {
                forgotPasswordHandler.onFailure(new Exception(message));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Asks the pool to resend the sign-up code to the user resolved from email, whatever the
     * pending flag says. The delivery details from the success callback are dropped, since
     * onSuccess takes no argument. SDK failures go to onError and then to every listener; lookup
     * failures go to onError only.
     */
    public final void resendConfirmationCode(final String email, final Function0<Unit> onSuccess, final Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(email, "email");
        lookupUserId(email, new Function2<String, Boolean, Unit>() {

            @Override
            public Unit invoke(String userId, Boolean pendingVerification) {
                invoke(userId, pendingVerification.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String userId, boolean pendingVerification) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                access$getUserPool$p(CognitoPoolManager.this).getUser(userId).resendConfirmationCodeInBackground(new VerificationHandler() {

                    @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler
                    public void onSuccess(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
                        Function0 successHandler = onSuccess;
                        if (successHandler != null) {
                            successHandler.invoke();
                        }
                    }

                    @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler
                    public void onFailure(Exception exc) {
                        Function1 errorHandler = onError;
                        if (errorHandler != null) {
                            errorHandler.invoke(exc != null ? exc.getMessage() : null);
                        }
                        Iterator<CognitoPoolListener> it = CognitoPoolManager.this.getListeners().iterator();
                        while (it.hasNext()) {
                            it.next().onAuthError(exc);
                        }
                    }
                });
            }
        }, new Function1<String, Unit>() {

            @Override
            public Unit invoke(String message) {
                Function1 errorHandler = onError;
                if (errorHandler != null) {
                    errorHandler.invoke(message);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Completes a password reset by sending verificationCode and newPassword for the resolved
     * user; forgotPasswordHandler gets the SDK's success or failure.
     */
    public final void confirmPasswordReset(final String email, final String verificationCode, final String newPassword, final ForgotPasswordHandler forgotPasswordHandler) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(forgotPasswordHandler, "forgotPasswordHandler");
        lookupUserId(email, new Function2<String, Boolean, Unit>() {

            @Override
            public Unit invoke(String resolvedUserId, Boolean pendingVerification) {
                invoke(resolvedUserId, pendingVerification.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String resolvedUserId, boolean pendingVerification) {
                Intrinsics.checkNotNullParameter(resolvedUserId, "<anonymous parameter 0>");
                // As in forgotPassword, the pool user is fetched by the resolved id.
                // A failed lookup is passed to forgotPasswordHandler as a failure.
                access$getUserPool$p(CognitoPoolManager.this).getUser(resolvedUserId).confirmPasswordInBackground(verificationCode, newPassword, forgotPasswordHandler);
            }
        }, new Function1<String, Unit>() {

            @Override
            public Unit invoke(String message) {
                forgotPasswordHandler.onFailure(new Exception(message));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Registers userId in the pool with the password and five attributes taken from userInfo, and
     * no validation data. Unlike the email-based calls, no user-id lookup runs first. onSuccess
     * gets the new CognitoUser and the confirmed flag. Failures go to onError, which may be null,
     * then to the log, then to every listener, in that order.
     */
    public final void signUp(String userId, UserInfo userInfo, Function2<? super CognitoUser, ? super Boolean, Unit> onSuccess, Function1<? super Exception, Unit> onError) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The custom attribute is "1" when the newsletter opt-in is set and "0" otherwise.
        String newsletterValue = userInfo.getSignUpToNewsLetter() ? "1" : "0";
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        cognitoUserAttributes.addAttribute("email", userInfo.getEmail());
        cognitoUserAttributes.addAttribute("given_name", userInfo.getFirstName());
        cognitoUserAttributes.addAttribute("family_name", userInfo.getLastName());
        cognitoUserAttributes.addAttribute("birthdate", userInfo.getBirthDate());
        cognitoUserAttributes.addAttribute("custom:newsletter", newsletterValue);
        final Function1<? super Exception, Unit> errorHandler = onError;
        final Function2<? super CognitoUser, ? super Boolean, Unit> successHandler = onSuccess;
        this.userPool.signUpInBackground(userId, userInfo.getPassword(), cognitoUserAttributes, null, new SignUpHandler() {

            @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
            public void onSuccess(CognitoUser cognitoUser, SignUpResult signUpResult) {
                // A null SignUpResult gives null, not false, for the confirmed flag.
                successHandler.invoke(cognitoUser, signUpResult != null ? signUpResult.isUserConfirmed() : null);
            }

            @Override // com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
            public void onFailure(Exception exc) {
                if (errorHandler != null) {
                    errorHandler.invoke(exc);
                }
                Log.e(CognitoPoolManager.access$getLogTag$cp(), "signUp.onFailure: " + exc);
                Iterator<CognitoPoolListener> it = CognitoPoolManager.this.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onAuthError(exc);
                }
            }
        });
    }

    /**
     * A null from the pool would fail the assertion, and a user object whose id is null maps to
     * null here. Otherwise a second getCurrentUser call supplies the object that is returned.
     */
    public final CognitoUser getCurrentUser() {
        CognitoUser currentUser = this.userPool.getCurrentUser();
        Intrinsics.checkNotNullExpressionValue(currentUser, "pool.currentUser");
        if (currentUser.getUserId() == null) {
            return null;
        }
        return this.userPool.getCurrentUser();
    }

    public final CognitoSessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    /**
     * Returns the live list, not a copy. Adding or removing a listener inside one of the
     * notification loops makes the ArrayList iterator throw ConcurrentModificationException.
     */
    public final List<CognitoPoolListener> getListeners() {
        return this.listeners;
    }

    public static final CognitoUserSession access$getCognitoSession$p(CognitoPoolManager cognitoPoolManager) {
        return cognitoPoolManager.cognitoSession;
    }

    public static final void access$setCognitoSession$p(CognitoPoolManager cognitoPoolManager, CognitoUserSession cognitoUserSession) {
        cognitoPoolManager.cognitoSession = cognitoUserSession;
    }

    public static final CognitoUserDetails access$getUserDetails$p(CognitoPoolManager cognitoPoolManager) {
        return cognitoPoolManager.userDetails;
    }

    public static final void access$setUserDetails$p(CognitoPoolManager cognitoPoolManager, CognitoUserDetails cognitoUserDetails) {
        cognitoPoolManager.userDetails = cognitoUserDetails;
    }

    public static final void access$setSessionInfo$p(CognitoPoolManager cognitoPoolManager, CognitoSessionInfo cognitoSessionInfo) {
        cognitoPoolManager.sessionInfo = cognitoSessionInfo;
    }

    static {
        // Runs once at class load, so logTag is ready before any instance logs.
        String simpleName = CognitoPoolManager.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "CognitoPoolManager::class.java.simpleName");
        logTag = simpleName;
    }

    /**
     * Snapshot holding final references to the user, the session and, when known, the details;
     * equality and hashing cover all three.
     */
    public static final class CognitoSessionInfo {
        private final CognitoUserDetails details;
        private final CognitoUser user;
        private final CognitoUserSession session;

        public final CognitoUserSession getSession() {
            return this.session;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CognitoSessionInfo) {
                    CognitoSessionInfo cognitoSessionInfo = (CognitoSessionInfo) obj;
                    // Intrinsics.areEqual treats two nulls as equal. Given the constructor checks,
                    // only details can actually be null.
                    if (Intrinsics.areEqual(this.user, cognitoSessionInfo.user) && Intrinsics.areEqual(this.session, cognitoSessionInfo.session) && Intrinsics.areEqual(this.details, cognitoSessionInfo.details)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CognitoUser cognitoUser = this.user;
            int detailsHash = 0;
            // The hash is (user*31 + session)*31 + details, with null counted as 0. Example:
            // hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026. Int overflow simply wraps.
            int hashCode = (cognitoUser != null ? cognitoUser.hashCode() : 0) * 31;
            CognitoUserSession cognitoUserSession = this.session;
            int hashCode2 = (hashCode + (cognitoUserSession != null ? cognitoUserSession.hashCode() : 0)) * 31;
            CognitoUserDetails cognitoUserDetails = this.details;
            if (cognitoUserDetails != null) {
                detailsHash = cognitoUserDetails.hashCode();
            }
            return hashCode2 + detailsHash;
        }

        @Override
        public String toString() {
            return "CognitoSessionInfo(cognitoUser=" + this.user + ", session=" + this.session + ", details=" + this.details + ")";
        }

        /**
         * user and session are required and checked here. details may be null, as on the offline
         * path of fetchUserDetails.
         */
        public CognitoSessionInfo(CognitoUser cognitoUser, CognitoUserSession cognitoUserSession, CognitoUserDetails cognitoUserDetails) {
            Intrinsics.checkNotNullParameter(cognitoUser, "cognitoUser");
            Intrinsics.checkNotNullParameter(cognitoUserSession, "session");
            this.user = cognitoUser;
            this.session = cognitoUserSession;
            this.details = cognitoUserDetails;
        }
    }

    /**
     * Receives auth events. onSignedIn gets a snapshot after a details fetch or null from signOut,
     * and onAuthError may get a null exception straight from SDK failure callbacks.
     */
    public interface CognitoPoolListener {
        void onAuthError(Exception exception);

        void onSignedIn(CognitoSessionInfo cognitoSessionInfo);
    }

    public static final class CognitoErrorMapper {
        private CognitoErrorMapper() {
        }

        /**
         * Checks five resource substrings in a fixed order and returns the localized string of the
         * first match. With no match, it logs the raw message and returns the general error text.
         * Example: a message containing both the wrong-credential and attempt-limit texts gives
         * the wrong-credential string, because that check runs first.
         */
        public final String toLocalizedMessage(Context context, String message) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(message, "message");
            String wrongCredential = context.getString(R.string.cognito_error_user_wrong_credential);
            Intrinsics.checkNotNullExpressionValue(wrongCredential, "context.getString(R.stri…or_user_wrong_credential)");
            // ignoreCase is false, so a message whose casing differs from the resource text does
            // not match.
            if (StringsKt.contains(message, wrongCredential, false)) {
                String localized = context.getString(R.string.error_cognito_user_wrong_credential);
                Intrinsics.checkNotNullExpressionValue(localized, "context.getString(R.stri…to_user_wrong_credential)");
                return localized;
            }
            String attemptLimit = context.getString(R.string.cognito_error_attempt_limit);
            Intrinsics.checkNotNullExpressionValue(attemptLimit, "context.getString(R.stri…nito_error_attempt_limit)");
            if (StringsKt.contains(message, attemptLimit, false)) {
                String localized = context.getString(R.string.error_cognito_attempt_limit);
                Intrinsics.checkNotNullExpressionValue(localized, "context.getString(R.stri…or_cognito_attempt_limit)");
                return localized;
            }
            String userNotFound = context.getString(R.string.cognito_error_user_not_found);
            Intrinsics.checkNotNullExpressionValue(userNotFound, "context.getString(R.stri…ito_error_user_not_found)");
            if (StringsKt.contains(message, userNotFound, false)) {
                String localized = context.getString(R.string.error_cognito_user_not_found);
                Intrinsics.checkNotNullExpressionValue(localized, "context.getString(R.stri…r_cognito_user_not_found)");
                return localized;
            }
            String userNotAuthorized = context.getString(R.string.cognito_error_user_not_authorized);
            Intrinsics.checkNotNullExpressionValue(userNotAuthorized, "context.getString(R.stri…rror_user_not_authorized)");
            if (StringsKt.contains(message, userNotAuthorized, false)) {
                String localized = context.getString(R.string.error_cognito_user_not_authorized);
                Intrinsics.checkNotNullExpressionValue(localized, "context.getString(R.stri…nito_user_not_authorized)");
                return localized;
            }
            String invalidCode = context.getString(R.string.cognito_error_user_invalid_code);
            Intrinsics.checkNotNullExpressionValue(invalidCode, "context.getString(R.stri…_error_user_invalid_code)");
            if (StringsKt.contains(message, invalidCode, false)) {
                String localized = context.getString(R.string.error_cognito_user_invalid_code);
                Intrinsics.checkNotNullExpressionValue(localized, "context.getString(R.stri…ognito_user_invalid_code)");
                return localized;
            }
            // Only unmatched messages are logged, through the app logger rather than
            // android.util.Log.
            Logging.Logger logger = Logging.Companion;
            logger.tag(CognitoPoolManager.access$getLogTag$cp());
            logger.log("Couldn't map Cognito error to localised value. Error was: " + message);
            String generalError = context.getString(R.string.error_general_description);
            Intrinsics.checkNotNullExpressionValue(generalError, "context.getString(R.stri…rror_general_description)");
            return generalError;
        }

        /**
         * Lets the outer class create Companion even though the no-argument constructor is
         * private; the argument is ignored.
         */
        public CognitoErrorMapper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Looked up through AppDataProviders with this manager on every call; nothing is cached here.
     */
    public Context getContext() {
        return AppData.AppDataProvider.AppDataProviders.provideContext(this);
    }

    /**
     * Resolved on each call, like the context; lookupUserId uses its main executor to deliver
     * results.
     */
    public AppExecutors getExecutors() {
        return AppData.AppDataProvider.AppDataProviders.provideAppExecutors(this);
    }

    public final NetworkModule getApi() {
        return this.api;
    }

    /**
     * Resolved on each call and passed to the NetworkBoundResource in checkUserVerification.
     */
    public ReconnectionManager getRequestProvider() {
        return AppData.AppDataProvider.AppDataProviders.provideReconnectionManager(this);
    }

    /**
     * Registers this manager on the given AppData; the constructor calls it with the AppData it
     * received.
     */
    public void attach(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        appData.setCognitoPoolManager(this);
    }

    // True when the Cognito cache holds at least one token entry.
    public final boolean hasCachedTokens() {
        int tokenCount = 0;
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("CognitoIdentityProviderCache", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
        Map<String, ?> all = sharedPreferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "preferences.all");
        // An empty cache skips the loop and leaves the count at 0, so the method returns false.
        if (!all.isEmpty()) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                // ignoreCase is false, so a key such as "x.idToken" counts and "x.idtoken" does
                // not. Only whether the count ends above zero matters.
                if (StringsKt.contains(key, "Token", false)) {
                    tokenCount++;
                }
            }
        }
        return tokenCount > 0;
    }
}
