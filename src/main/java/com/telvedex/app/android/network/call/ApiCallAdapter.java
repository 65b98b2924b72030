/*
 * Wraps each Retrofit Call in a new ApiCall and reports the body type that Retrofit must convert
 * responses to.
 */
package com.telvedex.app.android.network.call;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ApiCallAdapter<R> implements CallAdapter<R, ApiCall<R>> {
	private final Type responseType;

	@Override
	public Type responseType() {
		return this.responseType;
	}

	@Override
	public ApiCall<R> adapt(Call<R> call) {
		return new ApiCall<>(call);
	}

	public ApiCallAdapter(Type responseType) {
		super();
		this.responseType = responseType;
	}
}
