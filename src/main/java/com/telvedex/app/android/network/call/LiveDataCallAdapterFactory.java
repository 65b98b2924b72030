/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>: it checks the declared type and
 * builds a LiveDataCallAdapter for the inner body type T.
 */
package com.telvedex.app.android.network.call;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
	@Override
	public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
		if (!Intrinsics.areEqual(rawClassOf(returnType), LiveData.class)) {
			// Null tells Retrofit that this factory does not handle the type, so Retrofit tries
			// the other registered factories.
			return null;
		} else {
			Type rawObservableType = parameterUpperBound(0, (ParameterizedType)returnType);
			Class rawClassOf = rawClassOf(rawObservableType);
			// A LiveData of anything other than ApiResponse, such as LiveData<User>, is rejected
			// with an exception here.
			if (!Intrinsics.areEqual(rawClassOf, ApiResponse.class)) {
				throw new IllegalArgumentException("type must be a resource");
			} else if (!(rawObservableType instanceof ParameterizedType)) {
				throw new IllegalArgumentException("resource must be parameterized");
			} else {
				// For LiveData<ApiResponse<User>> this yields User, the type that Retrofit's
				// converter deserializes.
				Type bodyType = parameterUpperBound(0, (ParameterizedType)rawObservableType);
				return new LiveDataCallAdapter<>(bodyType);
			}
		}
	}

	public static final Type parameterUpperBound(int index, ParameterizedType type) {
		return CallAdapter.Factory.getParameterUpperBound(index, type);
	}

	public static final Class rawClassOf(final Type type) {
		return CallAdapter.Factory.getRawType(type);
	}
}
