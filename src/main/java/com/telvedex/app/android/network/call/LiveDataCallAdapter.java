package com.telvedex.app.android.network.call;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse.
 * @param <R> the response body type
 */
public final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
	/**
	 * This is the body type Retrofit converts to, that is the T inside LiveData<ApiResponse<T>>.
	 */
	private final Type responseType;

	@Override
	public Type responseType() {
		return this.responseType;
	}

	@Override
	public LiveData<ApiResponse<R>> adapt(Call<R> call) {
		// Each adapted call gets its own LiveData, and the request starts only when that LiveData
		// first becomes active.
		return new LiveDataCall<>(call);
	}

	public LiveDataCallAdapter(Type responseType) {
		super();
		this.responseType = responseType;
	}
}
