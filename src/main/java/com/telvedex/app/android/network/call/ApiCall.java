package com.telvedex.app.android.network.call;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a Retrofit Call so it can be enqueued again and cancelled, while every result goes to the
 * same LiveData.
 */
public final class ApiCall<R> {
	private Call<R> delegate;
	private boolean executed;
	private boolean canceled;
	private final MutableLiveData<ApiResponse<R>> liveData;

	// Default-argument bridge: bit 0 of mask set means onDone was omitted
	public static void enqueue$default(final ApiCall apiCall, Function1 onDone, int mask, Object marker) {
		if ((mask & 1) != 0) {
			onDone = null;
		}

		apiCall.enqueue(onDone);
	}

	/**
	 * Enqueues the call, cloning it first if it was already executed or canceled, and invokes the callback once done.
	 *
	 * @param onDone will be called after the result is received; not called when a failure follows a cancel.
	 */
	public final void enqueue(final Function1<? super ApiCall<R>, Unit> onDone) {
		Call<R> call;
		// A Call runs only once, so a used or cancelled one is cloned before it is enqueued again.
		if (!this.delegate.isCanceled() && !this.delegate.isExecuted()) {
			call = this.delegate;
		} else {
			call = this.delegate.clone();
		}

		this.delegate = call;
		// Reset so that canCancel() holds for the new request until one of its callbacks arrives.
		this.executed = false;
		this.canceled = false;
		this.delegate.enqueue(new Callback<R>() {
			@Override
			public void onResponse(Call<R> call, Response<R> response) {
				ApiCall.this.executed = true;
				ApiCall.this.getLiveData().postValue(new ApiResponse<>(response));
				Function1<? super ApiCall<R>, Unit> callback = onDone;
				if (callback != null) {
					callback.invoke(ApiCall.this);
				}

			}

			@Override
			public void onFailure(Call<R> call, Throwable t) {
				ApiCall.this.executed = true;
				// A failure that follows a cancel of this request skips both the LiveData and onDone.
				if (ApiCall.this.isCanceled() || call.isCanceled()) {
					return;
				}

				ApiCall.this.getLiveData().postValue(new ApiResponse<>(t));
				Function1<? super ApiCall<R>, Unit> callback = onDone;
				if (callback != null) {
					callback.invoke(ApiCall.this);
				}

			}
		});
	}

	public final void cancel() {
		if (this.canCancel()) {
			this.canceled = true;
			this.delegate.cancel();
		}

	}

	public final boolean canCancel() {
		// Cancellable only after the request has started and before any callback has arrived.
		return !this.executed && this.delegate.isExecuted();
	}

	public final boolean isCanceled() {
		return this.canceled;
	}

	public final MutableLiveData<ApiResponse<R>> getLiveData() {
		return this.liveData;
	}

	public final void setExecuted(final boolean executed) {
		this.executed = executed;
	}

	public ApiCall(Call<R> call) {
		super();
		this.delegate = call;
		this.liveData = new MutableLiveData<>();
	}
}
