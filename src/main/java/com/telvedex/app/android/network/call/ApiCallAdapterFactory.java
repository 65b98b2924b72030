/*
 * Gives Retrofit an ApiCallAdapter whenever a service method returns ApiCall, using the first type
 * argument as the body type; for example, ApiCall<User> yields an adapter for User.
 */
package com.telvedex.app.android.network.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ApiCallAdapterFactory extends CallAdapter.Factory {
	@Override
	public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
		if (!Intrinsics.areEqual(rawClassOf(returnType), ApiCall.class)) {
			// For any other return type it returns null, so Retrofit goes on to its remaining
			// factories.
			return null;
		}

		Type rawObservableType = parameterUpperBound(0, (ParameterizedType)returnType);

		return new ApiCallAdapter<>(rawObservableType);
	}

	public static final Type parameterUpperBound(int index, ParameterizedType type) {
		return CallAdapter.Factory.getParameterUpperBound(index, type);
	}

	public static final Class rawClassOf(final Type type) {
		return CallAdapter.Factory.getRawType(type);
	}
}
