/*
 * Loads a value for the UI. It first reads a local copy on the IO executor. Unless shouldFetch
 * declines, it then waits for a connectivity result and runs the ApiCall that a subclass builds in
 * createCall. Every outcome is wrapped in a Resource and published through one EventLiveData:
 * loading at construction, then success, error, noInternet or cancel. Work moves between
 * executors: IO for loadFromDb, main for observers and setValue, the pool for enqueue, and the
 * serial executor for convertResult. The canceled flag and currentCall are shared with cancel(),
 * which stops work that has not yet passed the canceled checks.
 */
package com.telvedex.app.android.core.framework.resource;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.call.ApiResponse;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.core.util.NullSafeEquality;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public abstract class NetworkBoundResource<ResultType> {
    private static final String TAG;

    static {
        String simpleName = NetworkBoundResource.class.getSimpleName();
        TAG = simpleName;
    }

    private final ReconnectionManager reconnectionManager;
    private final AppExecutors appExecutors;
    private final EventLiveData<Resource<ResultType>> resultLiveData;
    /**
     * Set by cancel(). It is checked before the connectivity observer is registered and again when
     * that observer fires, so a resource canceled in time creates no call.
     */
    private boolean canceled;
    /**
     * Holds the last call built in handleReconnect so that cancel() can cancel it; it stays null
     * until the first connectivity result arrives.
     */
    private ApiCall<ResultType> currentCall;

    public NetworkBoundResource(final ReconnectionManager reconnectionManager,
                                final AppExecutors appExecutors) {
        this.reconnectionManager = reconnectionManager;
        this.appExecutors = appExecutors;
        this.resultLiveData = new EventLiveData<>();
        // postValue works from any thread, so construction is not tied to the main thread; the
        // loading state carries no data yet.
        this.resultLiveData.postValue(Resource.factory.loading(null));
        // The local read and the fetch decision run on the IO executor, so loadFromDb and
        // shouldFetch may block without stalling the main thread.
        appExecutors.getIoExecutor().execute((Runnable)

                new Runnable() {
                    public final void run() {
                        final ResultType cached = NetworkBoundResource.this.loadFromDb();
                        NetworkBoundResource.this.processResult(cached);
                    }
                });
    }

    public final EventLiveData<Resource<ResultType>> getResultLiveData() {
        return this.resultLiveData;
    }

    /**
     * Marks the resource canceled, cancels the call in flight if one was created, and publishes a
     * cancel Resource.
     */
    public final void cancel() {
        this.canceled = true;
        final ApiCall<ResultType> call = this.currentCall;
        if (call != null) {
            call.cancel();
        }
        this.resultLiveData.postValue(Resource.factory.cancel());
    }

    /**
     * Always null here, so handleReconnect falls back to the shared pool executor to enqueue the
     * call.
     */
    protected final Executor getBackgroundExecutor() {
        return null;
    }

    /**
     * The default has no local copy, so processResult receives null; with shouldFetch returning
     * true by default, it goes to the network.
     */
    protected ResultType loadFromDb() {
        return null;
    }

    private void postResult(final ResultType first) {
        this.appExecutors.getMainExecutor().execute(new LoadRunnable(first));
    }

    protected abstract ApiCall<ResultType> createCall(final ResultType first);

    protected final ResultType extractResult(final ApiResponse<ResultType> response) {
        return (ResultType) response.getBody();
    }

    protected void onFetchFailed(final Resource<ResultType> error) {
    }

    protected ResultType convertResult(final ResultType first) {
        return (ResultType) first;
    }

    protected boolean shouldFetch(final ResultType first) {
        return true;
    }

    /**
     * Example: with the defaults, a null from loadFromDb and a true from shouldFetch lead to a
     * network fetch. If shouldFetch returns false and the cached value is null, nothing more is
     * posted and observers keep the loading state.
     */
    private void processResult(final ResultType first) {
        if (this.shouldFetch(first)) {
            this.postResult(first);
        } else {
            final Resource.Factory factory = Resource.factory;
            if (first != null) {
                this.postResultValue(factory.success(first));
            }
        }
    }

    /**
     * Runs on the main executor and skips a resource that NullSafeEquality finds equal to the
     * value getResultLiveData().getValue() returns.
     */
    private void postResultValue(final Resource<ResultType> resource) {
        this.appExecutors.getMainExecutor().execute((Runnable)
                new Runnable() {

                    @Override
                    public final void run() {
                        if (!NullSafeEquality.instance.areEqualNullSafe(
                                NetworkBoundResource.this.getResultLiveData().getValue(), resource)) {
                            NetworkBoundResource.this.getResultLiveData().setValue(resource);
                        }
                    }
                });
    }

    /**
     * Maps one ApiResponse to a Resource in this order: success, then a 500, then a connection
     * failure against the backend host, then any other error.
     */
    private void handleNetworkData(final ApiResponse<ResultType> response, final ResultType first, final ApiCall<ResultType> call) {
        if (response != null) {
            if (response.isSuccessful()) {
                final ResultType value = this.extractResult(response);
                // convertResult runs on the serial executor rather than on the observer's main
                // thread; postResultValue then hands the converted result back to the main
                // executor.
                this.appExecutors.getSerialExecutor().execute((Runnable)

                        new Runnable() {
                            public final void run() {
                                final ResultType result = NetworkBoundResource.this.convertResult(value);
                                NetworkBoundResource.this.postResultValue(Resource.factory.success(result));
                            }
                        });
            } else {
                final int code = response.getCode();
                // A 500 is reported as an internal server error and skips the message check below.
                if (code == 500) {
                    final ResultType last = this.extractResult(response);
                    final Resource fetchFailed = Resource.Factory.error$default(Resource.factory, "Internal server error", (Object) last, null, null, 12, null);
                    this.onFetchFailed(fetchFailed);
                    this.postResultValue(fetchFailed);
                    return;
                }
                final String message2 = response.getMessage();
                // Backend host unreachable: report no connection and retry the call once reconnected
                if (message2 != null && (StringsKt.contains(message2, "api.backend.example", false) || StringsKt.contains(message2, "test.backend.example", false)) && (StringsKt.contains(message2, "Failed to connect to", false) || StringsKt.contains(message2, "No address associated with hostname", false) || StringsKt.contains(message2, "Unable to resolve host", false))) {
                    // Example: a message containing the backend host and the phrase Unable to
                    // resolve host becomes noInternet and a pending retry, while the same phrase
                    // without a backend host falls through to the generic error below.
                    this.postResultValue(Resource.factory.noInternet());
                    this.reconnectionManager.addPendingCall(call);
                    ReconnectionManager.checkConnection$default(this.reconnectionManager, false, 1, null);
                } else {
                    // Other failures carry the response message, any body and the HTTP code, and
                    // onFetchFailed receives the same Resource before observers do.
                    final Resource failure = Resource.Factory.error$default(Resource.factory, response.getMessage(), this.extractResult(response), null, response.getCode(), 4, null);
                    this.onFetchFailed(failure);
                    this.postResultValue(failure);
                }
            }
        } else {
            // A null response is only logged, so observers keep whatever state they last received.
            Log.e(NetworkBoundResource.TAG, "NetworkBoundResource2.handleNetworkData: Api response is null");
        }
    }

    /**
     * Runs on the main executor after the local read. It asks the ReconnectionManager for a
     * connectivity LiveData and builds the call only once that LiveData delivers a value.
     */
    private final class LoadRunnable implements Runnable {

        final ResultType input;

        LoadRunnable(final ResultType input) {
            this.input = input;
        }

        @Override
        public final void run() {
            if (NetworkBoundResource.this.canceled) {
                return;
            }
            final LiveData<Boolean> connectionLiveData = ReconnectionManager.checkConnection$default(NetworkBoundResource.this.reconnectionManager, false, 1, null);

            // The observer removes itself after the first connectivity result
            final Ref.ObjectRef<Observer<Boolean>> observerRef = new Ref.ObjectRef<>();
            observerRef.element = null;
            // The assignment inside the argument stores the observer in observerRef before
            // observeForever registers it, so the observer can remove itself even when LiveData
            // delivers its current value during registration.
            connectionLiveData.observeForever(observerRef.element = new ReconnectObserver(observerRef, connectionLiveData));
        }

        private final class ReconnectObserver implements Observer<Boolean> {

            final Ref.ObjectRef<Observer<Boolean>> observerRef;
            final LiveData<Boolean> liveData;

            ReconnectObserver(final Ref.ObjectRef<Observer<Boolean>> observerRef, final LiveData<Boolean> liveData) {
                this.observerRef = observerRef;
                this.liveData = liveData;
            }

            public final void handleReconnect(final boolean connected) {
                if (NetworkBoundResource.this.canceled) {
                    NetworkBoundResource.this.postResultValue(Resource.factory.cancel());
                } else {
                    final ApiCall<ResultType> call = NetworkBoundResource.this.createCall(LoadRunnable.this.input);
                    NetworkBoundResource.this.currentCall = call;
                    // LiveData.observeForever must be called on the main thread, so the response
                    // forwarder is attached through the main executor.
                    NetworkBoundResource.this.appExecutors.getMainExecutor().execute((Runnable)

                            new Runnable() {

                                @Override
                                public final void run() {
                                    call.getLiveData().observeForever(new ResultForwarder(call));
                                }
                            });
                    // When connected, the call is enqueued off the main thread. Otherwise the call
                    // is handed to the ReconnectionManager as pending instead of being enqueued
                    // here.
                    if (connected) {
                        final Executor executor = NetworkBoundResource.this.getBackgroundExecutor();
                        (executor == null ? NetworkBoundResource.this.appExecutors.getPoolExecutor() : executor).execute((Runnable)

                                new Runnable() {

                                    @Override
                                    public final void run() {
                                        ApiCall.enqueue$default(call, null, 1, null);
                                    }
                                });

                        // Removing the observer after the first result keeps later connectivity
                        // changes from creating a second call.
                        final Observer<Boolean> observer = this.observerRef.element;
                        if (observer != null) {
                            this.liveData.removeObserver(observer);
                        }
                    } else {
                        NetworkBoundResource.this.postResultValue(Resource.factory.noInternet());
                        NetworkBoundResource.this.reconnectionManager.addPendingCall(call);

                        final Observer<Boolean> observer = this.observerRef.element;
                        if (observer != null) {
                            this.liveData.removeObserver(observer);
                        }
                    }
                }
            }

            @Override
            public void onChanged(final Boolean o) {
                this.handleReconnect(o);
            }
        }

        /**
         * Forwards each response the call's LiveData emits to handleNetworkData together with the
         * call, so that a connection failure can register that same call as pending.
         */
        private final class ResultForwarder implements Observer<ApiResponse<ResultType>> {

            final ApiCall<ResultType> call;

            ResultForwarder(final ApiCall<ResultType> call) {
                this.call = call;
            }

            @Override
            public final void onChanged(final ApiResponse<ResultType> response) {
                NetworkBoundResource.this.handleNetworkData(response, LoadRunnable.this.input, this.call);
            }
        }
    }
}
